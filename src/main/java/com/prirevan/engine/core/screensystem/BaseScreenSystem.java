package com.prirevan.engine.core.screensystem;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventSystem;

/**
 * Screen changes arrive as events and take effect on the next update() tick, not inside the event
 * handler.
 */
public class BaseScreenSystem implements IScreenSystem, SystemMsgScreen.Handler{
	//===========================================================
	// Data
	//===========================================================

	private IScreen currentScreen;
	private IScreen oldScreen;
	private boolean isUpdateNeeded = false;

	//===========================================================
	// Constructors
	//===========================================================

	public BaseScreenSystem() {
		EventSystem.subscribe(SystemMsgScreen.class, this);
	}

	//===========================================================
	// Implemented Methods
	//===========================================================

	@Override
	public void onScreenChange(SystemMsgScreen header, IScreen screen) {
		switch (header) {
		case SET_CURRENT_SCREEN:
			// Only one previous screen is held: the one shown. A screen set again before update()
			// was never created, so it is replaced, not disposed. update() disposes the old one
			// before the new screen's onCreate() runs.
			if (!this.isUpdateNeeded) {
				this.oldScreen = this.currentScreen;
			}
			this.currentScreen = screen;
			this.isUpdateNeeded = true;
			break;
		}
	}

	@Override
	public void update(final float delta) {
		// Order matters: dispose the old screen, clear all entities and tweens, then create the
		// new screen, so onCreate() starts with none left over.
		if(this.isUpdateNeeded){
			if(this.oldScreen != null){
				this.oldScreen.dispose();
				this.oldScreen = null;
			}
			Engine.entity.recycleAll();
			Engine.tweenManager.killAll();
			this.currentScreen.onCreate();
			this.isUpdateNeeded = false;
		}
	}

	@Override
	public void dispose(){
		// On desktop this does nothing. On other platforms it clears entities and tweens.
		if(Gdx.app.getType() != Application.ApplicationType.Desktop){
			Engine.entity.recycleAll();
			Engine.tweenManager.killAll();
		}
	}

}
