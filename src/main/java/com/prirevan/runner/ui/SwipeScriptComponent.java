/*
 * Pooled component that, once loaded, waits, slides its entity 400 units up or down in a tween and
 * then queues the entity for removal.
 */
package com.prirevan.runner.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class SwipeScriptComponent extends Component {

	/**
	 * Set by acquire before the component loads, because onLoad reads it to choose the tween
	 * target.
	 */
	private boolean isUp;

	private final TweenCallback callback = new TweenCallback() {
		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			entity.registerForRemoval();
		}
	};
	
	@Override
	public void reset() {
		isUp = false;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		// The target is computed from the position at load: for y = 340 moving up it is 740,
		// reached over 500 after a 1200 delay.
		Tween.to(entity, EntityAccessor.POSITION, 500).target(entity.x, (isUp) ? entity.y + 400 : entity.y - 400)
				.delay(1200).setCallback(callback)
				.start(Engine.tweenManager);
	}

	public static SwipeScriptComponent acquire(Arrow.Type type) {
		SwipeScriptComponent scriptComponent = EnginePool.acquire(SwipeScriptComponent.class);
		scriptComponent.isUp = (type == Arrow.Type.UP) ? true : false;
		return scriptComponent;
	}
}
