/*
 * Spawner for the dust shown on a jump. It creates an entity from the first jump-yun frame, offset
 * from the given point, and renders it on the actor-effects layer. JumpAshScriptComponent then
 * steps through the later frames and removes the entity.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

/**
 * Jumping dust
 */
public class JumpAsh implements Spawner {

	/**
	 * position relative to hero position
	 */
	private final static float offsetX = 30f;
	/**
	 * With offsets 30 and -30, a spawn at (100, 200) places the dust at (130, 170).
	 */
	private final static float offsetY = -30f;
	/**
	 * Rendering layer of the dust
	 */
	private final static IRenderingLayerIndex renderingLayerId = RenderingLayers.ACTOR_EFFECTS;

	@Override
	public void dispose () {
	}

	@Override
	public Entity spawn (float x, float y, Scaleable scaling, SpawnType spawnType) {
		// Starts on frame 0, matching the script's index after reset, so the script's first step
		// shows frame 1.
		TextureRegion texture = Assets.getTextureRegionList("jump-yun").get(0);
		Entity entity = Entity.acquire(x + offsetX, y + offsetY, texture, scaling);
		entity.addComponent(RenderComponent.acquire(texture, renderingLayerId));
		entity.addComponent(JumpAshScriptComponent.acquire());
		entity.registerForCreation();

		return entity;
	}
}
