/*
 * Builds the coin picture entity on the UI layer from the "pass-coins" region, with a script that
 * zooms it in or hides it on game-pass actions. It is registered for creation before being
 * returned.
 */
package com.prirevan.runner.gamepass.coins;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassCoinsPicture implements Spawner {
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion region = Assets.getTextureRegion("pass-coins");

        Entity entity = Entity.acquire(x, y, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        entity.addComponent(PassCoinsPictureScriptComponent.acquire());
        
        entity.registerForCreation();

        return entity;
    }

    /**
     * Holds no resources of its own, so there is nothing to free.
     */
    @Override
    public void dispose() {

    }
}
