package com.prirevan.runner.effects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Script component for a energy effect
 * Different effects can be achieved by modifying parameters here
 */
public class EnergyEffectScriptComponent extends Component {

	/**
	 * Effect duration
	 */
	private final static float DURATION = 700f;

	@Override
	public void reset () {
	}

	@Override
	public void onLoad (Entity entity) {
		super.onLoad(entity);
		// The target centre is computed once at load, so later movement of the entity does not
		// change the point it shrinks into.
		Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, DURATION)
				// shrink towards the entity's center
				.target(entity.x + entity.width/2f, entity.y+entity.height/2f, 0f, 0f)
				.setCallback(callback)
				.start(Engine.tweenManager);
	}
	
	@Override
	public void onUnload () {
		super.onUnload();
	}
	
	/**
	 * call back called when effect is finished
	 */
	private final TweenCallback callback = new TweenCallback() {
		// This runs only when the tween completes. Nothing else in this component removes the
		// entity.
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			entity.registerForRemoval();
		}
	};


	public static EnergyEffectScriptComponent acquire () {
		return EnginePool.acquire(EnergyEffectScriptComponent.class);
	}
}
