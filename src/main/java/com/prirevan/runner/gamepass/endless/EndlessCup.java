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
 * Spawns the cup for the endless result screen, reusing the game-pass cup texture but attaching
 * the endless cup script, so it responds to distance actions instead of cup actions.
 */
public class EndlessCup implements Spawner {

    public EndlessCup() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion textureRegion = Assets.getTextureRegion("pass-cup");
        Entity e = Entity.acquire(x, y, textureRegion, scale);
        e.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        e.addComponent(EndlessCupScriptComponent.acquire());
        // Registered after both components are attached.
        e.registerForCreation();
        return e;
    }

    @Override
    public void dispose() {
    }

}
