/*
 * Spawns the "coins" caption shown beside the selected level's coin count on the map screen. It is
 * a UI-layer sprite driven by a popup script. The created entity is also stored in a static field
 * so that the number's script can lay out both entities as one row.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class MapCoinsText implements Spawner {

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("pass-coins-text");
        Entity entity = Entity.acquire(x, y, texture, scaleable);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.UI));
        entity.addComponent(MapCoinsTextScriptComponent.acquire());
        entity.registerForCreation();

        // The number's calculateXPositions reads this entity's width and sets its x, so this field
        // must be set before a SHOW_COIN message reaches that script.
        MapCoinsTextNumberScriptComponent.textCoins = entity;

        return entity;
    }

    @Override
    public void dispose() {

    }
}
