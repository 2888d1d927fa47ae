/*
 * Spawns the "beat all levels" banner on the UI layer, following the same pattern as the cup
 * spawner but with its own texture and script. The region gives both the entity's size and its
 * image, and the script component is attached before registration.
 */
package com.prirevan.runner.gamepass.cup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassYouBeatAll implements Spawner {

    public PassYouBeatAll() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion textureRegion = Assets.getTextureRegion("pass-you-beat-all-levels");
        Entity e = Entity.acquire(x, y, textureRegion, scale);
        e.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        e.addComponent(PassYouBeatAllScriptComponent.acquire());
        // Registration follows the component setup so the entity is complete when registered.
        e.registerForCreation();
        return e;
    }

    @Override
    public void dispose() {
    }

}
