/*
 * Spawns a mirror item through the shared physics module, as a static sensor body named MIRROR in
 * the ITEM category, drawn from the mirror texture. In endless levels it builds nothing and
 * returns null, so callers must accept a null entity. In other levels it adds animation support
 * and a script that loops the mirror animation and later stops the camera.
 */
package com.prirevan.runner.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.BasePhysicsModule;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class Mirror extends BasePhysicsModule{

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {

        return Assets.getTextureRegionList("mirror").first();
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

        Entity entity;

        // Endless levels get no mirror, and the null return skips all of the setup below.
        if (LevelInfo.getInstance().currentLevel == Level.ENDLESS){
            entity = null;
        }else{
            // The base spawn builds the entity using the body settings from this class's
            // overrides, and the two components are then attached to what it returns.
            entity = super.spawn(x, y, scale, type);

            entity.addComponent(AnimationComponent.acquire(scale));
            entity.addComponent(MirrorScriptComponent.acquire());
        }


        return entity;
    }

    @Override
    protected boolean isUpdatePhysicsNeeded() {
        return false;
    }

    /**
     * A Box2D sensor reports contacts without any collision response, so bodies pass through the
     * mirror.
     */
    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.StaticBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.MIRROR;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.ITEM;
    }
}
