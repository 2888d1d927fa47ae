/*
 * Spawns repeating scenery pieces and cycles through its atlas regions in order, one per spawn.
 * Each entity gets a render component on the configured layer and a script component. That script
 * scrolls the piece with parallax and calls back into this same spawner to place the next piece,
 * so a chain of pieces keeps itself going.
 */
package com.prirevan.runner.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;

public class SceneObject implements Spawner{

    /**
     * The list must hold at least one region, because spawn indexes into it unconditionally.
     */
    private final Array<TextureAtlas.AtlasRegion> regions;

    private final IRenderingLayerIndex renderingLayerId;

    private final float vx;

    /**
     * This is the fraction of an entity's width that must pass the camera's left edge before the
     * next piece is spawned.
     */
    private final float leftPercentage;

    /**
     * This is the index of the next region to use, and it wraps after the last one. For example,
     * with three regions successive spawns use 0, 1, 2, 0.
     */
    private int index;

    public SceneObject(final Array<TextureAtlas.AtlasRegion> regions, final IRenderingLayerIndex renderingLayerId,
                                final float vx, final float leftPercentage) {

        this.regions = regions;
        this.renderingLayerId = renderingLayerId;
        this.vx = vx;
        this.leftPercentage = leftPercentage;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

        Entity entity = Entity.acquire(x, y, regions.get(index), scale);

        entity.addComponent(RenderComponent.acquire(regions.get(index), renderingLayerId));
        entity.addComponent(SceneObjectScriptComponent.acquire(this, regions, vx, scale, leftPercentage));

        entity.registerForCreation();

        index++;
        if(index >= regions.size){
            index = 0;
        }

        return entity;
    }
}
