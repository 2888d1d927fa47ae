/*
 * Spawner that creates a dash-effect sprite entity at the given position, drawn on the
 * actor-effects layer. The entity gets a FollowingScriptComponent tied to one parent with a fixed
 * offset. Parent and offsets are set once in the constructor, so every entity this spawner creates
 * follows the same parent.
 */
package com.prirevan.runner.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.FollowingScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class DashEffect implements Spawner {
    /**
     * The entity that every spawned dash is attached to, fixed for the life of this spawner.
     */
    private final Entity parent;
    private final float offsetX;
    private final float offsetY;

    @Override
    public void dispose() { }

    // only support for one parent
    public DashEffect(Entity parent, float offsetX, float offsetY) {
        this.parent = parent;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaling, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("dash-effect");
        Entity entity = Entity.acquire(x, y, texture, scaling);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.ACTOR_EFFECTS));
        // Each call attaches a new following script with the same parent and the same offsets.
        entity.addComponent(FollowingScriptComponent.acquire(parent, offsetX, offsetY));
        entity.registerForCreation();
        return entity;
    }
}
