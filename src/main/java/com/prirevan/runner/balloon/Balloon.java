/*
 * Spawns floating balloon items as sensor dynamic bodies with gravity scale zero, named BALLOON in
 * the ITEM category. The spawn type must be a Balloon.Type: its ordinal picks the texture from the
 * "balloon" region list, and it is passed with that texture to BalloonScriptComponent, which
 * drives the balloon's drift and explosion. Each Type also sets how long a balloon waits before
 * exploding once triggered.
 */
package com.prirevan.runner.balloon;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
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

public class Balloon extends BasePhysicsModule {

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        Entity entity = super.spawn(x, y, scale, spawnType);
        // The cast fails with ClassCastException when spawnType is not a Balloon.Type, including
        // null.
        entity.addComponent(BalloonScriptComponent.acquire(getTextureRegion(spawnType), (Type) spawnType));
        // Registered only after the script component is attached, so it is present when the entity
        // is created.
        entity.registerForCreation();
        return entity;
    }

    @Override
    protected Body createBody(float x, float y, float width, float height) {
        Body body = super.createBody(x, y, width, height);
        // Zero gravity scale leaves the body moving only by the velocities the script component
        // sets.
        body.setGravityScale(0f);
        return body;
    }

    @Override
    protected TextureRegion getTextureRegion(SpawnType spawnType) {
        Type type = (Type) spawnType;
        // The ordinal indexes the region list, so constant order must match the list order and
        // every constant needs a region.
        return Assets.getTextureRegionList("balloon").get(type.ordinal());
    }

    @Override
    protected boolean isSensor() {
        // As a Box2D sensor the body reports contacts but gets no collision response.
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType spawnType) {
        return GameEntityName.BALLOON;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType spawnType) {
        return GameEntityCategory.ITEM;
    }

    public enum Type implements SpawnType {

        LIGHT_GREEN(0),
        DARK_GREEN(0),
        YELLOW(100),
        PURPLE(100),
        RED(100),
        PINK(200),
        BLUE(200);

        /**
         * Used by BalloonScriptComponent as the tween delay before exploding: LIGHT_GREEN and
         * DARK_GREEN wait 0, BLUE waits 200.
         */
        private final float delay;

        Type(float delay) {
            this.delay = delay;
        }

        public float getDelay() {
            return delay;
        }
    }
}
