/*
 * Spawns the static top anchor of a fly rope: a sensor body drawn in the pre-actor layer, always
 * using the "fly-rope-top" texture whatever spawn type is passed. Body creation is left to the
 * shared physics module. The entity's recycle script is then swapped for
 * FlyRopeTopScriptComponent, which on each secondary action first renames the entity from
 * attachable to unattachable and then removes it.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.items.BasePhysicsModule;

public class FlyRopeTop extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("fly-rope-top");
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }

    @Override
    protected boolean isUpdatePhysicsNeeded() {
        return false;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        // The RecycleScriptComponent that the base spawn leaves on the entity is taken off before
        // the rope-top script is added, so that script is the one this method leaves attached.
        entity.removeComponent(RecycleScriptComponent.class);
        entity.addComponent(FlyRopeTopScriptComponent.acquire());
        return entity;
    }

    @Override
    protected IRenderingLayerIndex getRenderingLayerIndex(SpawnType type) {
        return RenderingLayers.PRE_ACTOR;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.StaticBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        // Every rope top starts out attachable; FlyRopeTopScriptComponent changes this name on the
        // first secondary action it receives.
        return GameEntityName.FLY_ROPE_ATTACHABLE;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.ITEM;
    }

}
