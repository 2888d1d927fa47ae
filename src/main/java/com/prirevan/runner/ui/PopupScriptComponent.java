/*
 * Pooled component that gives popups a bounce-in: on load it moves the entity down and tweens it
 * back to where it was spawned, then queues the entity for removal.
 */
package com.prirevan.runner.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class PopupScriptComponent extends Component {
	/**
	 * Resting y, captured at load; for y = 500 the entity starts at 200 and the 2000-long
	 * easeOutBounce tween ends at 500.
	 */
	private float y;

	private final TweenCallback callback = new TweenCallback() {
		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Runs when the tween completes, so the popup is removed right after it settles.
			entity.registerForRemoval();
		}
	};
	
	@Override
	public void reset() {
		y = 0;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		y = entity.y;
		
		entity.y -= 300;

		Tween moveY = Tween.to(entity, EntityAccessor.POSITION, 2000).ease(TweenEquations.easeOutBounce).target(entity.x, y).setCallback(callback);
		moveY.start(Engine.tweenManager);
	}

	@Override
	public void onUnload() {
		super.onUnload();
	}

	public static PopupScriptComponent acquire() {
		return EnginePool.acquire(PopupScriptComponent.class);
	}
}
