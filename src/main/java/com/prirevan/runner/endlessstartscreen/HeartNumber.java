/*
 * Builds the entity that shows the remaining-lives number: it loads the "pass-num" region list,
 * sizes the entity from the first region, and hands the full list to a line-text renderer on the
 * UI layer.
 */
package com.prirevan.runner.endlessstartscreen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class HeartNumber implements Spawner
{
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType)
    {
        Array<TextureAtlas.AtlasRegion> textureRegions = Assets.getTextureRegionList("pass-num");
        Entity entity = Entity.acquire(x, y, textureRegions.first(), scale);
        entity.addComponent(LineTextRenderComponent.acquire(textureRegions, RenderingLayers.UI));
        // The region count sets the size of the script component's digit buffer.
        entity.addComponent(HeartNumberScriptComponent.acquire(textureRegions.size));
        // Registered only after both components are attached.
        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose()
    {
    }
}
