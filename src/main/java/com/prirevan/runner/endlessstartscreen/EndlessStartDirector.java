/*
 * Spawns an entity that hosts a director script built around a new EndlessStartTranscript on each
 * spawn.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.director.DirectorScriptComponent;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class EndlessStartDirector implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		// Zero width and height, because the entity only hosts the director script.
		Entity e = Entity.acquire(x, y, 0, 0);
		e.addComponent(DirectorScriptComponent.acquire(new EndlessStartTranscript()));
		e.registerForCreation();
		return e;
	}

}
