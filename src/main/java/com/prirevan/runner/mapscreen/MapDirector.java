/*
 * Spawns a zero-sized entity whose only job is to carry a DirectorScriptComponent running a new
 * MapTranscript on each spawn.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.director.DirectorScriptComponent;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class MapDirector implements Spawner {

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        // Width and height are zero because the entity gets no render component and draws nothing.
        Entity entity = Entity.acquire(x, y, 0, 0);
        entity.addComponent(DirectorScriptComponent.acquire(new MapTranscript()));
        entity.registerForCreation();
        return entity;
    }
}
