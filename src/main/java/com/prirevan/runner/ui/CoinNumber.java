/*
 * Spawns a UI-layer number display built from the "num" texture list: LineTextRenderComponent
 * draws regions by index, and CoinNumberScriptComponent fills those indexes from the running coin
 * total.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class CoinNumber implements Spawner {

    private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

    @Override
    public Entity spawn(float xPos, float yPos, Scaleable scale, SpawnType type) {
        Array<TextureAtlas.AtlasRegion>  numeral = Assets.getTextureRegionList("num");

        // The first numeral region is the entity's starting texture.
        Entity entity = Entity.acquire(xPos, yPos, numeral.get(0), scale);
        entity.addComponent(LineTextRenderComponent.acquire(numeral, renderingLayerId));
        // The digit index buffer gets one slot per numeral region in the list.
        entity.addComponent(CoinNumberScriptComponent.acquire(numeral.size));

        entity.registerForCreation();
        return entity;
    }

    @Override
    public void dispose() {

    }
}
