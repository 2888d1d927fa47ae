/*
 * Particle render component for the star effect. Its constructor adds one particle for each region
 * in the star texture list, and it draws on the actor-effects layer. Instances are obtained
 * through acquire from the engine pool.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.particle.Particle;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.RenderingLayers;

/**
 * RenderComponent for a party of particles, basically effects
 */
public class StarEffectRenderComponent extends EffectRenderComponent {
	public StarEffectRenderComponent () {
		Array<TextureAtlas.AtlasRegion> atlasRegions = Assets.getTextureRegionList("star");
		// The particle count equals the number of star regions, so an empty list leaves the
		// component with no particles.
		for (TextureAtlas.AtlasRegion r : atlasRegions) {
			addParticle(Particle.acquire(r));
		}
	}

	public static StarEffectRenderComponent acquire () {
		return EnginePool.acquire(StarEffectRenderComponent.class);
	}

	@Override
	public IRenderingLayerIndex getLayer () {
		return RenderingLayers.ACTOR_EFFECTS;
	}
}
