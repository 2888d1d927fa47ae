/*
 * Makes a touch-trail sprite grow slightly larger and then shrink to zero size over DURATION,
 * removing its entity when the tween completes.
 */
package com.prirevan.runner.effects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class TouchEffectScriptComponent extends Component {

	/**
	 * One callback per component, kept across pooling; it reads the inherited entity field when it
	 * fires rather than capturing the target.
	 */
	private final TweenCallback callback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			entity.registerForRemoval();
		}
	};

	private static final float DURATION = 400f;

	@Override
	public void onLoad(Entity target) {
		super.onLoad(target);

		// Enlarges whatever size the entity already has, so 40 by 40 becomes 48 by 48, and the
		// shrink starts from there.
		target.width *= 1.2f;
		target.height *= 1.2f;

		// shrink to nothing (tween type 1), then remove the entity
		Tween.to(target, EntityAccessor.SIZE, DURATION).target(0f, 0f).setCallback(callback).start(Engine.tweenManager);
	}

	@Override
	public void onUnload() {
		super.onUnload();
	}

	// =================================================================
	// Pooling
	// =================================================================

	@Override
	public void reset() {
	}

	public static TouchEffectScriptComponent acquire() {
		return EnginePool.acquire(TouchEffectScriptComponent.class);
	}
}
