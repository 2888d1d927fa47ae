/*
 * Spawns a one-shot water-spray entity. It sizes the entity from the first frame of the autumn
 * spray list, adds rendering on the water-spray layer, animation support and a script component,
 * then queues the entity for creation.
 */
package com.prirevan.runner.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class DropSpray implements Spawner{

    private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.WATER_SPRAY;

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

        // Only this first frame is read. It sets the entity's size and its initial render region,
        // whatever the current season is.
        TextureRegion textureRegion = Assets.getTextureRegionList("autumn-shuihua").get(0);

        Entity entity = Entity.acquire(x, y, textureRegion, scale);

        entity.addComponent(RenderComponent.acquire(textureRegion, renderingLayerId));
        entity.addComponent(AnimationComponent.acquire(scale));
        entity.addComponent(DropSprayScriptComponent.acquire());

        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose() {

    }
    
}
