/*
 * Spawns a UI number entity from the "pass-num" region list, pairing a line text renderer with the
 * counting star script.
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

public class TotalStarNumber implements Spawner {
    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Array<TextureAtlas.AtlasRegion> regions = Assets.getTextureRegionList("pass-num");
        // The first region is given to the entity itself, while the whole list goes to the line
        // text renderer.
        Entity renderEntity = Entity.acquire(x, y, regions.first(), scale);
        renderEntity.addComponent(LineTextRenderComponent.acquire(regions, RenderingLayers.UI));
        // The script's index array is sized to the region count, giving one slot per region in the
        // list.
        renderEntity.addComponent(TotalStarNumberScriptComponent.acquire(regions.size));
        renderEntity.registerForCreation();

        return renderEntity;
    }
}
