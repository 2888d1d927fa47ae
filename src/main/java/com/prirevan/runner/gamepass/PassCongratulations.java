/*
 * Spawns the congratulation banner: an entity drawn from the "pass-congratulations" region on the
 * UI layer at the caller's scale. A pooled script component is attached before the entity is
 * queued for creation.
 */
package com.prirevan.runner.gamepass;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassCongratulations implements Spawner {

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		TextureRegion renderingRegion = Assets.getTextureRegion("pass-congratulations");
		Entity entity = Entity.acquire(x, y, renderingRegion, scale);
		entity.addComponent(RenderComponent.acquire(renderingRegion, RenderingLayers.UI));
		entity.addComponent(PassCongratulationsScriptComponent.acquire());
		// Registering last means the entity is queued with both components in place.
		entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
	}

}
