/*
 * Spawns a platform through the base Platform path, then gives it a kinematic body and a
 * FloatPlatformScriptComponent that changes its vertical velocity when action messages arrive.
 */
package com.prirevan.runner.platform;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Entity;

public class FloatPlatform extends Platform {

    public FloatPlatform() {
        // Kinematic bodies ignore gravity and forces and move only by the velocity they are given,
        // which the attached script changes.
        bodyDef.type = BodyDef.BodyType.KinematicBody;
    }

    @Override
    public Entity spawn(float initX, float initY, Scaleable initScale, SpawnType platformType) {
        Entity platform = super.spawn(initX, initY, initScale, platformType);
        platform.addComponent(FloatPlatformScriptComponent.acquire());
        return platform;
    }
}
