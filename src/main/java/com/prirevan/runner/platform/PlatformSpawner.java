/*
 * Front spawner for all platform types. It keeps one Platform, one FloatPlatform and one
 * RotatePlatform, sends ROTATE to the rotate one, FLOAT to the float one and every other Type to
 * the plain Platform, and disposes all three together.
 */
package com.prirevan.runner.platform;

import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class PlatformSpawner implements Spawner {

    Platform platform = new Platform();

    FloatPlatform floatPlatform = new FloatPlatform();

    RotatePlatform rotatePlatform = new RotatePlatform();

    @Override
    public void dispose() {
        platform.dispose();
        floatPlatform.dispose();
        rotatePlatform.dispose();
    }

    @Override
    public Entity spawn(float initX, float initY, Scaleable initScale, SpawnType spawnType) {
        // The cast comes first, so a SpawnType that is not a PlatformType.Type throws
        // ClassCastException before any spawner is chosen.
        PlatformType.Type platType = (PlatformType.Type) spawnType;
        return PlatformType.Type.ROTATE == spawnType ?
                rotatePlatform.spawn(initX, initY, initScale, platType) :
                PlatformType.Type.FLOAT == spawnType ?
                        floatPlatform.spawn(initX, initY, initScale, platType) :
                        platform.spawn(initX, initY, initScale, platType);
    }
}
