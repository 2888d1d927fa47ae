/*
 * Explosion render component: each instance sets up a single particle from the effect-white
 * texture in its constructor and draws on the actor-effects layer. Instances are obtained from the
 * engine pool through acquire.
 */
package com.prirevan.runner.effects;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.RenderingLayers;

/**
 * Explosion effect render component, a special case of {@link EffectRenderComponent}
 */
public class ExplosionEffectRenderComponent extends EffectRenderComponent {
	public ExplosionEffectRenderComponent() {
		// Particle setup happens in the constructor, not in acquire.
		initParticles(Assets.getTextureRegion("effect-white"), 1);
	}
	
	public static ExplosionEffectRenderComponent acquire() {
		return EnginePool.acquire(ExplosionEffectRenderComponent.class);
	}

	@Override
	public IRenderingLayerIndex getLayer() {
		return RenderingLayers.ACTOR_EFFECTS;
	}
}
