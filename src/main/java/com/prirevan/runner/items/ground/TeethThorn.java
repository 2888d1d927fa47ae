/*
 * Spawns a teeth thorn as an obstacle with a dynamic sensor body. It has the same shape as Sword
 * and differs only in texture and entity name. The base spawn builds the entity, then a
 * KickoutScriptComponent is attached.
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

public class TeethThorn extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("teeth-thorn");
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.TEETH_THORN;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        // This runs after the base spawn, so the component goes onto a fully built entity.
        entity.addComponent(KickoutScriptComponent.acquire());
        return entity;
    }

    @Override
    protected boolean isSensor() {
        // As a sensor the thorn reports touches without stopping bodies, so contact is handled by
        // scripts rather than by collision response.
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }
}
