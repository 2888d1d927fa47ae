/*
 * Spawns a spider web as an obstacle drawn with the "spider-net" region on the ENEMIES_AND_TOOLS
 * layer. Unlike the thread, it gets no movement script, only a RecycleScriptComponent, so it stays
 * where it is placed.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.RenderingLayers;

public class SpiderNet implements Spawner {
    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        // The spawnType argument is ignored, so every web looks the same.
        TextureRegion texture = Assets.getTextureRegion("spider-net");
        Entity entity = Entity.acquire(x, y, texture, scaleable);
        entity.category = GameEntityCategory.OBSTACLE;
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.ENEMIES_AND_TOOLS));
        entity.addComponent(RecycleScriptComponent.acquire());
        entity.registerForCreation();
        return entity;
    }
}
