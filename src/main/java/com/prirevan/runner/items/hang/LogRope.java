/*
 * Spawns the rope that a log hangs from, as a static body textured "log-rope" that reports itself
 * as a sensor and needs no per-frame physics update. It is an obstacle named LOG, the same name
 * Log uses, so a check on entity names cannot tell the rope from the log.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.BasePhysicsModule;

public class LogRope extends BasePhysicsModule {
    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("log-rope");
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected boolean isUpdatePhysicsNeeded() {
        return false;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.StaticBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.LOG;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }
}
