/*
 * Spawns the two-state pause/continue button; each click plays the press sound, flips a pause flag
 * and publishes a PAUSE game-state message carrying that flag.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.app.ui.ButtonScriptComponent;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class PauseButton implements Spawner {

	public static ButtonScriptComponent component;

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		Entity entity = Button.spawn(x, y, scale,
				Assets.getTextureRegion("button-continue"), Assets.getTextureRegion("button-pause"), new Button.ClickListener() {

					// Each spawn creates its own listener, so every button has its own flag; it
					// starts false, so the first click publishes true.
					private boolean isPause;

					@Override
					public void onClick() {
						Engine.audio.playSound("button-press.ogg");
						isPause = !isPause;
						SystemMsgGameState.newMsg(SystemMsgGameState.PAUSE, isPause).publish();
					}
				}, Button.Style.TWOSTATE);
		// Overwritten on every spawn, so it refers to the script component of the most recently
		// spawned button.
		component = (ButtonScriptComponent) entity.searchComponent(ButtonScriptComponent.class);
		return entity;
	}

	@Override
	public void dispose() {
	}

}
