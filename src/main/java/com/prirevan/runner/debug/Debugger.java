/*
 * Spawner that builds a zero-sized entity carrying only a DebuggerScriptComponent, which handles
 * debug key messages once loaded; dispose has nothing to release.
 */
package com.prirevan.runner.debug;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class Debugger implements Spawner {

	@Override
	public void dispose () {
	}

	@Override
	public Entity spawn (float x, float y, Scaleable scaling, SpawnType spawnType) {
		// factory method, create an entity with DebuggerScriptComponent
		final Entity result = Entity.acquire(0, 0, 0, 0);
		result.addComponent(DebuggerScriptComponent.acquire());
		// The returned entity is the same one queued here.
		result.registerForCreation();

		return result;
	}
}
