/*
 * Spawns the camera entity at the given point, with zero size. It gets a follow script and a
 * system camera component, then is registered for creation; scale and type do not affect the
 * result.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.renderingsystem.BaseCameraSystem;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.CameraComponent;
import com.prirevan.engine.core.units.Entity;

public class GameCamera implements Spawner
{
	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type)
	{
		final Entity entity = Entity.acquire(x, y, 0, 0);
		// The script component moves the entity, and the camera component uses its position.
		entity.addComponent(GameCameraScriptComponent.acquire());
		entity.addComponent(CameraComponent.acquire(BaseCameraSystem.CameraType.SYSTEM));
		entity.registerForCreation();
		
		return entity;
	}
	
	@Override
	public void dispose() {}
}
