/*
 * Spawns single fly-rope nodes as dynamic sensor bodies with density 0.5 and body-map support.
 * Nodes are drawn on the PRE_ACTOR layer and categorised as ITEM. The SpawnType must be a
 * FlyRopeNode.Type, which picks the entity name. After the base spawn, any RecycleScriptComponent
 * is taken off the new entity.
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

public class FlyRopeNode extends BasePhysicsModule {

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return Assets.getTextureRegion("fly-rope-node");
    }

    @Override
    protected IRenderingLayerIndex getRenderingLayerIndex(SpawnType type) {
        return RenderingLayers.PRE_ACTOR;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        // Removal of nodes is instead driven by FlyRopeNodeScriptComponent, which registers a node
        // for removal on its second SECONDARY_ACTION.
        entity.removeComponent(RecycleScriptComponent.class);
        return entity;
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected float getDensity() {
        return 0.5f;
    }

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        // A SpawnType of another class throws ClassCastException here, and a null type throws
        // NullPointerException at the switch.
        Type _type = (Type) type;
        EntityName name = null;
        switch (_type) {
            case ATTACHABLE:
                name = GameEntityName.FLY_ROPE_ATTACHABLE;
                break;
            case UNATTACHABLE:
                name = GameEntityName.FLY_ROPE_UNATTACHABLE;
                break;
        }
        return name;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.ITEM;
    }

    /**
     * ATTACHABLE nodes start as FLY_ROPE_ATTACHABLE. The node script renames them to UNATTACHABLE
     * on the first SECONDARY_ACTION.
     */
    public static enum Type implements SpawnType {
        ATTACHABLE, UNATTACHABLE;
    }
}
