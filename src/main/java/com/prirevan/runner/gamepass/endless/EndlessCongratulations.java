package com.prirevan.runner.gamepass.endless;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

/**
 * Spawns the static congratulations banner on the UI layer, with no script attached, so it is
 * simply drawn and takes part in no play sequence.
 */
public class EndlessCongratulations implements Spawner {
    public EndlessCongratulations() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion textureRegion = Assets.getTextureRegion("pass-congratulations");
        Entity e = Entity.acquire(x, y, textureRegion, scale);
        e.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        e.registerForCreation();
        return e;
    }

    @Override
    public void dispose() {
    }

}
