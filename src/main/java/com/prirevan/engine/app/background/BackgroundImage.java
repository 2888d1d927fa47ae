/*
 * Builds parallax background entities: each spawn creates an entity for the region and attaches a
 * BackgroundImageRenderComponent with the same region, layer, scale and position plus the scroll
 * factor vx, then registers the entity. The spawner holds only final settings, so one instance can
 * spawn any number of these entities.
 */
package com.prirevan.engine.app.background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

/**
 * Spawns a horizontally repeating {@link TextureRegion} that scrolls at a fraction (vx) of the camera movement.
 * 
 */

public class BackgroundImage implements Spawner {
	
	private final TextureRegion region;
	private final IRenderingLayerIndex renderingLayerId;
	/**
	 * Scroll factor handed to every spawned component; the tile origin follows the camera's left
	 * edge multiplied by this value.
	 */
	private final float vx;

	public BackgroundImage(TextureRegion texture, IRenderingLayerIndex renderingLayerId, float vx) {
		this.renderingLayerId = renderingLayerId;
		this.vx = vx;
		this.region = texture;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		Entity entity = Entity.acquire(x, y, region, scale);
        final BackgroundImageRenderComponent component = BackgroundImageRenderComponent.acquire(region, 
        		renderingLayerId, scale, x, y, vx);
        entity.addComponent(component);
        
        entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
	}
}
