/*
 * Configures an animated eatter obstacle: a dynamic sensor body named EATTER in the OBSTACLE
 * category, textured with the first 'eatter' region. spawn builds the entity through the base
 * class, then attaches an AnimationComponent with the spawn scale, an EatterScriptComponent that
 * starts the looping animation, and the kickout handler that holds off gravity until a kick.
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

public class Eatter extends BasePhysicsModule {

    /**
     * list.first() throws IllegalStateException in libGDX when no 'eatter' regions are loaded.
     */
    @Override
    protected TextureRegion getTextureRegion( SpawnType type ) {
        Array<TextureRegion> list = Assets.getTextureRegionList("eatter");
        return list.first();
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    /**
     * The AnimationComponent is added before the script that plays the animation, the same order
     * every animated obstacle here keeps.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        entity.addComponent( AnimationComponent.acquire(scale) );
        entity.addComponent( EatterScriptComponent.acquire() );
        entity.addComponent( KickoutScriptComponent.acquire() );
        return entity;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected EntityName getEntityName( SpawnType type ) {
        return GameEntityName.EATTER;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }
}
