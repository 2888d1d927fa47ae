/*
 * Configures a bamboo-shoot obstacle through the hooks of BasePhysicsModule: one named texture
 * region, a dynamic sensor body, the BAMBOO_SHOOT name and the OBSTACLE category. The base class's
 * spawn builds the entity from these hooks, and the override then attaches a
 * KickoutScriptComponent, which cancels the body's gravity until an action message launches it.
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

public class BambooShoot extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        return Assets.getTextureRegion("bamboo-shoot");
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    /**
     * The kickout component can only be added after super.spawn, because the entity it is attached
     * to exists only once the base class returns it.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( KickoutScriptComponent.acquire());
        return entity;
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.BAMBOO_SHOOT;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }
}
