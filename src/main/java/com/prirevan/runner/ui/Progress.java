/*
 * Spawns a zero-sized UI entity whose ProgressRenderer draws a level progress bar, using the level
 * length given at construction.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.RenderingLayers;

public class Progress implements Spawner {
	
	private final float length;

	public Progress(float length) {
		this.length = length;
	}
	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		Entity entity = Entity.acquire(x, y, 0, 0);

		// The renderer subtracts 400 from this length before using it as the bar's full range.
		entity.addComponent(ProgressRenderer.acquire(length, RenderingLayers.UI));
		
		entity.registerForCreation();
		return entity;
	}
}
