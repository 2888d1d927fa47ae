/*
 * Configures a leather-ball obstacle: a dynamic circular sensor body with one named texture, named
 * LEATHERBALL in the OBSTACLE category. spawn builds the entity through the base class, then
 * attaches the kickout handler and then LeatherBallScriptComponent, which gives the ball a
 * negative horizontal velocity and a spin as it loads.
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

public class LeatherBall extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        return Assets.getTextureRegion("leatherball");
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
     * Unlike the other obstacles here, this one attaches the kickout handler before its own script
     * component.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( KickoutScriptComponent.acquire());
        entity.addComponent( LeatherBallScriptComponent.acquire() );
        return entity;
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.LEATHERBALL;
    }

    @Override
    protected Shape getShape() {
        return Shape.CIRCLE;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }
}
