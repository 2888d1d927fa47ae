/*
 * Builds the entity that shows the current coin count as a row of glyphs from the "pass-num"
 * region list. One region list feeds both the line text renderer and the script component's index
 * buffer, and the entity is registered for creation before it is returned.
 */
package com.prirevan.runner.gamepass.coins;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassCoinsNumberCurrent implements Spawner {
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        Array<TextureAtlas.AtlasRegion> textRegions = Assets.getTextureRegionList("pass-num");

        // The first glyph region sizes the entity, and the script component then treats that width
        // as the width of one digit.
        Entity entity = Entity.acquire(x, y, textRegions.first(), scale);
        entity.addComponent(LineTextRenderComponent.acquire(textRegions, RenderingLayers.UI));
        // The region count becomes the length of the script component's index buffer.
        entity.addComponent(PassCoinsNumberCurrentScriptComponent.acquire(textRegions.size));
        
        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose() {

    }
}
