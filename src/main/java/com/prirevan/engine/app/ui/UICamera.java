/*
 * Spawner for the UI camera: it creates a zero-size entity at the given position, attaches a
 * CameraComponent of the UI camera type and registers the entity for creation. It keeps no state,
 * and its dispose does nothing.
 */
package com.prirevan.engine.app.ui;

import com.prirevan.engine.core.renderingsystem.BaseCameraSystem;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.CameraComponent;
import com.prirevan.engine.core.units.Entity;

public class UICamera implements Spawner {

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
		Entity entity = Entity.acquire(x, y, 0, 0);
		final CameraComponent cameraComponent = CameraComponent.acquire(BaseCameraSystem.CameraType.UI);
        entity.addComponent(cameraComponent);
        
        entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
	}
}
