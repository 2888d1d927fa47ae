/*
 * Configures an ivory obstacle from one named texture region, on a dynamic sensor body, named
 * IVORY in the OBSTACLE category. The base class's spawn builds the entity from these hooks, and
 * the override then attaches a KickoutScriptComponent so the piece floats until an action message
 * launches it.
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

public class Ivory extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        return Assets.getTextureRegion("ivory");
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.IVORY;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    /**
     * The kickout component is added only after super.spawn has returned the entity, and it is the
     * only component this obstacle gets.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( KickoutScriptComponent.acquire());
        return entity;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }
}
