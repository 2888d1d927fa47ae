/*
 * Base for text that slides into place. onLoad records the loaded y and hides the entity, offset
 * by getUpDistance. popup shows it and tweens y back to the recorded value over 680 ms, calling
 * onPopupComplete at the end when asked. Subclasses may override the distance or that hook.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Entity;

public abstract class PopupTextScriptComponent<T extends IGameAction> extends
		DirectableScriptComponent<T> {

	public static final float UP_DISTANCE = 500;
	public static final float UP_DURATION = 680;
	private float y;

	private final TweenCallback callback = new TweenCallback() {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			onPopupComplete();
		}
	};

	@Override
	public void reset() {
		super.reset();
		y = 0;
	}

	protected void onPopupComplete() { }

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		// This y must be recorded before hide shifts the entity, or popup would return to the
		// shifted spot.
		y = entity.y;
		hide();
	}

	protected final void hide() {
		entity.setVisibility(false);
		// With the default 500, text loaded at y 300 starts at -200 and rises back to 300.
		entity.y -= getUpDistance();
	}
	
	protected float getUpDistance() {
		return UP_DISTANCE;
	}

	protected final void popup() {
		popup(false);
	}

	/**
	 * Only when isAddCallback is true does the finished tween call onPopupComplete.
	 */
	protected final void popup(boolean isAddCallback) {
		entity.setVisibility(true);
		// tween type 4 moves the entity along y
		Tween tween = Tween.to(entity, EntityAccessor.Y,
				UP_DURATION).target(y);
		
		if (isAddCallback) {
			tween.setCallback(callback);
		}

		tween.start(Engine.tweenManager);
	}
}
