/*
 * Spawns the spider's thread as an obstacle drawn with the "spider-line" region on the
 * ENEMIES_AND_TOOLS layer. A SpiderLineScriptComponent stretches and shrinks the thread in time
 * with the spider, and a RecycleScriptComponent is attached as well.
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

public class SpiderLine implements Spawner {
    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("spider-line");
        // The same region sizes the entity and feeds its RenderComponent, so the drawn image and
        // the entity bounds start out matching.
        Entity entity = Entity.acquire(x, y, texture, scaleable);
        entity.category = GameEntityCategory.OBSTACLE;
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.ENEMIES_AND_TOOLS));
        entity.addComponent(SpiderLineScriptComponent.acquire());
        entity.addComponent(RecycleScriptComponent.acquire());
        // Registration comes last, after all three components have been added to the entity.
        entity.registerForCreation();
        return entity;
    }
}
