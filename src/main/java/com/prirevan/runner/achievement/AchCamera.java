/*
 * Spawns the achievement screen's system camera as a zero-sized entity. One
 * AchCameraScriptComponent instance is both attached as a component and handed to the
 * TouchComponent, so full-screen touches on the high touch layer reach that same script.
 */
package com.prirevan.runner.achievement;

import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.renderingsystem.BaseCameraSystem;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.CameraComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.TouchComponent;

public class AchCamera implements Spawner {

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final Entity entity = Entity.acquire(x, y, 0, 0);

        final AchCameraScriptComponent achCameraScriptComponent = AchCameraScriptComponent.acquire();
        entity.addComponent(achCameraScriptComponent);

        entity.addComponent(CameraComponent.acquire(BaseCameraSystem.CameraType.SYSTEM));

        // Full-screen scope means touches are not limited to the entity's bounds, which are zero
        // here.
        entity.addComponent(TouchComponent.acquire(achCameraScriptComponent, TouchComponent.TouchScope.FULL_SCREEN, TouchLayer.HIGH));

        entity.registerForCreation();

        return entity;
    }

}
