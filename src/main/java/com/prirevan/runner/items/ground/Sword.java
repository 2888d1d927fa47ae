/*
 * Spawns a sword as an obstacle with a dynamic sensor body. BasePhysicsModule builds the entity;
 * this class only supplies the texture, name, category and physics flags. Each spawned sword then
 * gets a KickoutScriptComponent.
 */
package com.prirevan.runner.items.ground;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.BasePhysicsModule;

public class Sword extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("sword");
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.SWORD;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        // The script is added after super.spawn returns, so it goes onto the finished entity.
        entity.addComponent(KickoutScriptComponent.acquire());
        return entity;
    }

    @Override
    protected boolean isSensor() {
        // A sensor fixture reports contacts but never pushes other bodies, so the sword overlaps
        // whatever touches it instead of blocking it.
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }
}
