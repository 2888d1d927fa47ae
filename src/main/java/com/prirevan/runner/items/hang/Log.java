/*
 * Spawns a log as a static obstacle named LOG, textured "log" for any spawn type. It reports
 * itself as a sensor and needs no per-frame physics update. LogRope returns these same settings
 * and the same LOG name, so code keyed on the name treats the two alike.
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

public class Log extends BasePhysicsModule {
    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("log");
    }

    @Override
    protected boolean isUpdatePhysicsNeeded() {
        return false;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.LOG;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.StaticBody;
    }
}
