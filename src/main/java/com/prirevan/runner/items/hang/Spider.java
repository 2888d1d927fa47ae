/*
 * Builds the spider obstacle as a static circular sensor body with body-map support, drawn with
 * the "spider" region. spawn calls reset, lets BasePhysicsModule build the entity and its body,
 * then attaches a SpiderScriptComponent bound to that body so the spider drops and climbs.
 */
package com.prirevan.runner.items.hang;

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

public class Spider extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion(SpawnType spawnType) {
        return Assets.getTextureRegion("spider");
    }

    @Override
    protected EntityName getEntityName(SpawnType spawnType) {
        return GameEntityName.SPIDER;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        reset();
        Entity entity = super.spawn(x, y, scale, spawnType);
        // The script needs the body that super.spawn created, so it can only be attached after
        // that call returns.
        entity.addComponent(SpiderScriptComponent.acquire(getBody(entity)));
        return entity;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType spawnType) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        // The simulation never moves a static body, so all of the spider's motion comes from the
        // script's position tween.
        return BodyDef.BodyType.StaticBody;
    }

    @Override
    protected Shape getShape() {
        return Shape.CIRCLE;
    }

    @Override
    protected float getRadius(float width, float height) {
        return super.getRadius(width, height);
    }
}
