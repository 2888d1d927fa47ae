/*
 * Draws an entity's texture with variable opacity. Alpha starts at 1 and changes through
 * EntityMsgAlpha messages once onLoad subscribes, or through AlphaRenderComponentAccessor tweens.
 */
package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.utils.EnginePool;

/** Enable alpha rendering for this entity. */
public class AlphaRenderComponent extends RenderComponent implements EntityMsgAlpha.Handler {
	
	public float alpha = 1.0f;
	
	/** acquire a renderable for the given region */
	public static RenderComponent acquire(TextureRegion tr, IRenderingLayerIndex renderingLayerId) {
		// Delegates to createComponent, which takes a pooled instance; only the declared return
		// type differs.
		return createComponent(tr, renderingLayerId);
	}

	@Override
	public void reset() {
		// resets alpha to 1
		alpha = 1.0f;
	}

	@Override
	public void onLoad(Entity parent) {
		super.onLoad(parent);
		// add handler
		parent.subscribe(EntityMsgAlpha.class, this);
	}	

	@Override
	public void render(SpriteBatch batch) {
		// The batch is tinted only when alpha is not 1. Afterwards it is reset to opaque white, so
		// later sprites in the same batch are not faded.
		if(alpha != 1){
			batch.setColor(1f,1f,1f, alpha);
			super.render(batch);
			batch.setColor(1f,1f,1f, 1f);
		} else {
			super.render(batch);
		}
	}
	
	/** the entity will be rendered */
	public static AlphaRenderComponent createComponent(TextureRegion textureRegion, IRenderingLayerIndex renderingLayerId) {
		AlphaRenderComponent c = EnginePool.acquire(AlphaRenderComponent.class);
		c.textureRegion = textureRegion;
		c.renderingLayerId = renderingLayerId;
		return c;
	}

	@Override
	public void onUpdateAlpha(EntityMsgAlpha header, float alpha) {
		this.alpha = alpha;
	}
	
}
