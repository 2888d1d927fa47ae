/*
 * Configures an animated geemer obstacle on a dynamic circular sensor body with zero friction.
 * spawn builds the entity through the base class, then adds an AnimationComponent, a
 * GeemerScriptComponent that plays the 'geemer' loop and passes a small horizontal velocity to the
 * body, and the kickout handler that cancels its gravity.
 */
package com.prirevan.runner.items.ground;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;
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

public class Geemer extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        Array<TextureRegion> list = Assets.getTextureRegionList("geemer");
        return list.first();
    }

    /**
     * Replaces the base class friction with 0; it is the only obstacle here that overrides
     * friction.
     */
    @Override
    protected float getFriction() {
        return 0f;
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.GEEMER;
    }

    /**
     * Components are attached only after super.spawn returns the entity, with the kickout handler
     * last, after the script that sets the velocity.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( AnimationComponent.acquire(scale) );
        entity.addComponent( GeemerScriptComponent.acquire() );
        entity.addComponent( KickoutScriptComponent.acquire() );
        return entity;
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
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected Shape getShape() {
        return Shape.CIRCLE;
    }
}
