/*
 * Spawns the entity that draws the coin count as a row of digit images taken from the "pass-num"
 * region list. The same list feeds both the line-text renderer and the script, whose digit buffer
 * is sized to the list's length.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class MapCoinsTextNumber implements Spawner {

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        Array<TextureAtlas.AtlasRegion> textureRegionList = Assets.getTextureRegionList("pass-num");
        // The first region fixes the entity's size, and the script later treats that width as the
        // width of every digit.
        Entity entity = Entity.acquire(x, y, textureRegionList.first(), scaleable);
        entity.addComponent(LineTextRenderComponent.acquire(textureRegionList, RenderingLayers.UI));
        // With one region per digit image, the list size sets how many slots the script's digit
        // buffer gets.
        entity.addComponent(MapCoinsTextNumberScriptComponent.acquire(textureRegionList.size));
        entity.registerForCreation();
        return entity;
    }

    @Override
    public void dispose() {

    }
}
