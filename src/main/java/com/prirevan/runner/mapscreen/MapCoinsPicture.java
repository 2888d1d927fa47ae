/*
 * Spawns the coins picture on the UI layer with a script that zooms it in on SHOW_COIN and hides
 * it on HIDE_COIN. The spawn type is ignored.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class MapCoinsPicture implements Spawner {

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {

        final TextureRegion region = Assets.getTextureRegion("pass-coins");

        // Unlike the endpoint effects, x and y are used as the corner, not the centre.
        final Entity entity = Entity.acquire(x, y, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        entity.addComponent(MapCoinsPictureScriptComponent.acquire());
        entity.registerForCreation();
        return entity;
    }

    @Override
    public void dispose() { }
}
