/*
 * Spawns a zero-size entity at the origin that carries the touch listener script; the given
 * position, scale and spawn type are ignored.
 */
package com.prirevan.runner.effects;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class TouchEffectListener implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		Entity entity = Entity.acquire(0f, 0f, 0f, 0f);
		entity.addComponent(TouchEffectListenerScriptComponent.acquire());
		entity.registerForCreation();
		return entity;
	}

}
