/*
 * Spawner for the wolf enemy: a dynamic, non-sensor, frictionless physics body with fixed
 * rotation, drawn with the first "wolf" region. spawn builds the entity through the base module.
 * It then removes the recycle script and adds an animation and a wolf script that gets the actor,
 * the body and the shared action tracker.
 */
package com.prirevan.runner.enemy;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.BasePhysicsModule;

public class Wolf extends BasePhysicsModule {
    private final Entity actor;
    private final ActionTracker tracker;
    private Body body;

    public Wolf(Entity actor, ActionTracker tracker) {
        this.actor = actor;
        this.tracker = tracker;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);

        entity.name = GameEntityName.WOLF;
        entity.category = GameEntityCategory.ENEMY;
        // Any recycle script attached by the base spawn is taken off the wolf.
        entity.removeComponent(RecycleScriptComponent.class);
        entity.addComponent(AnimationComponent.acquire(scale));
        // body holds whatever createBody last stored; if createBody has not run for this spawn,
        // the script gets the previous wolf's body or null.
        entity.addComponent(WolfScriptComponent.acquire(actor, body, tracker));
        return entity;
    }

    @Override
    protected Body createBody(float x, float y, float width, float height) {
        body = super.createBody(x, y, width, height);
        // Fixed rotation keeps the body from rotating when it collides or lands.
        body.setFixedRotation(true);
        return body;
    }

    @Override
    protected float getFriction() {
        return 0;
    }

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegionList("wolf").first();
    }

    @Override
    protected boolean isSensor() {
        return false;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        return GameEntityName.WOLF;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.ENEMY;
    }
}
