/*
 * Spawner that creates a zero-sized entity at the given point with a star particle render
 * component. It adds a StarEffectScriptComponent given that same renderer, then queues the entity
 * for creation and returns it.
 */
package com.prirevan.runner.effects;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class StarEffect implements Spawner {

	@Override
	public void dispose () {
	}

	@Override
	public Entity spawn (float x, float y, Scaleable scaling, SpawnType spawnType) {
		Entity entity = Entity.acquire(x, y, 0, 0);
		StarEffectRenderComponent drawRenderable = StarEffectRenderComponent.acquire();
		entity.addComponent(drawRenderable);
		entity.addComponent(StarEffectScriptComponent.acquire(drawRenderable));
		entity.registerForCreation();

		return entity;
	}
}
