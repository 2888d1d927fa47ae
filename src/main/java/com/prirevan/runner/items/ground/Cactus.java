/*
 * Configures a cactus obstacle whose texture is chosen by a SpawnType variant, on a dynamic sensor
 * body with a circular shape. The base class's spawn builds the entity from these hooks, and the
 * override then attaches a KickoutScriptComponent.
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

public class Cactus extends BasePhysicsModule {

    /**
     * Each constant picks the 'cactus' region at its own ordinal, so TYPE_1 (ordinal 0) uses the
     * first region, and any constant added later needs a matching region at its index.
     */
    public enum Type implements SpawnType {
        TYPE_1;
        public TextureRegion getTextureRegion() {
            return Assets.getTextureRegionList( "cactus" ).get( this.ordinal() );
        }
    }

    /**
     * Casts the spawn type to Cactus.Type, so any other SpawnType implementation fails with a
     * ClassCastException, and a null type fails with a NullPointerException.
     */
    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        return ((Type)type).getTextureRegion();
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.CACTUS;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type ) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( KickoutScriptComponent.acquire());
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
