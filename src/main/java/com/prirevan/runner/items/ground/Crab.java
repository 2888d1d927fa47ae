/*
 * Configures an animated crab obstacle: a dynamic sensor body with a circle shape whose radius
 * scales with the sprite width, named CRAB in the OBSTACLE category. After the base spawn builds
 * the entity, three components are attached in order: an AnimationComponent sized by the same
 * scale, the CrabScriptComponent that starts the 'crab' loop, and the kickout handler.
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

public class Crab extends BasePhysicsModule {

    /**
     * Only the first 'crab' region is used for the body texture; libGDX Array.first throws
     * IllegalStateException if that list is empty.
     */
    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        Array<TextureRegion> list = Assets.getTextureRegionList("crab");
        return list.first();
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.CRAB;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( AnimationComponent.acquire(scale) );
        entity.addComponent( CrabScriptComponent.acquire() );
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

    /**
     * Uses 0.4 of the width, so a sprite 1.0 wide gets a radius of 0.4, a circle 0.8 across that
     * sits inside the sprite's edges.
     */
    @Override
    protected float getRadius( float w, float h ) {
        return 0.4f * w;
    }
}
