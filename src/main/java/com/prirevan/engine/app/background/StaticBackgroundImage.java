/*
 * Spawns a background entity that stays fixed horizontally on screen. The entity is sized to the
 * region times the scale and drawn by a plain RenderComponent on the given layer. A
 * StaticBackgroundImageScriptComponent moves it to the camera's left edge on every tick, while its
 * y stays as spawned.
 */
package com.prirevan.engine.app.background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;

public class StaticBackgroundImage implements Spawner {

	private final TextureRegion region;
	private final IRenderingLayerIndex renderingLayerId;

	public StaticBackgroundImage(TextureRegion region, IRenderingLayerIndex renderingLayer) {
		this.region = region;
		this.renderingLayerId = renderingLayer;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
		Entity entity = Entity.acquire(x, y, region.getRegionWidth() * scale.getScaleX(), region.getRegionHeight() * scale.getScaleY());
		entity.addComponent(RenderComponent.acquire(region, renderingLayerId));
		entity.addComponent(StaticBackgroundImageScriptComponent.acquire());

		// Registered only after both components are attached.
		entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
	}
}
