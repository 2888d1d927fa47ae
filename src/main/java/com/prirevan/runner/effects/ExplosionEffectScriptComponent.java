package com.prirevan.runner.effects;

import aurelienribon.tweenengine.TweenEquations;

import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Explosion effect script component experiences following process
 * 1. anchor particle appears
 * 2. anchor particle size goes up
 */
public class ExplosionEffectScriptComponent extends Component {

	/**
	 * how long will particle size go up
	 */
	private final static float DURATION = 150f;
	

	private EffectRenderComponent effectRenderer;
	
	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		
		// Scale restarts at 0 on every load and grows linearly to 1.5 over DURATION.
		// effectRenderer must be set through acquire first, because reset clears it.
		effectRenderer.individualScale(0);
		effectRenderer.individualScaleTo(1.5f, DURATION, TweenEquations.easeNone, true);
	}
	
	@Override
	public void onUnload() {
		super.onUnload();
	}
	
	@Override
	public void reset() {
		effectRenderer = null;
	}
	
	public static ExplosionEffectScriptComponent acquire(EffectRenderComponent renderer) {
		ExplosionEffectScriptComponent result = EnginePool.acquire(ExplosionEffectScriptComponent.class);
		result.effectRenderer = renderer;
		return result;
	}
}
