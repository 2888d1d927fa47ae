/*
 * Spawns the distance number, drawn as a line of regions from the "pass-num" list on the UI layer.
 * The first region sets the entity's size, which the script treats as the width of one digit. The
 * size of the list becomes the length of the script's digit index buffer.
 */
package com.prirevan.runner.gamepass.endless;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.LineTextRenderComponent;
import com.prirevan.runner.RenderingLayers;

public class EndlessDistanceNumber implements Spawner {

    public EndlessDistanceNumber() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        Array<TextureAtlas.AtlasRegion> textures = Assets.getTextureRegionList("pass-num");
        Entity e = Entity.acquire(x, y, textures.first(), scale);
        e.addComponent(LineTextRenderComponent.acquire(textures, RenderingLayers.UI));
        // textures.size becomes the length of indexArray, the buffer IntSeparator fills with
        // digits.
        e.addComponent(EndlessDistanceNumberScriptComponent.acquire(textures.size));
        e.registerForCreation();
        return e;
    }

    @Override
    public void dispose() {
    }

}
