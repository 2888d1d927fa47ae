/*
 * Spawns a temporary lock-icon entity centred on (x, y) and attaches the fade script, which later
 * swaps it to the unlock icon and removes it. The spawn type is ignored.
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

public class EndpointFadeInOutEffect implements Spawner {

    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        // Offsets by half the unscaled region size, unlike the flash effect, which multiplies the
        // size by the scale first.
        TextureRegion region = Assets.getTextureRegion("map-lock");

        Entity entity = Entity.acquire(x - region.getRegionWidth()/2, y - region.getRegionHeight()/2, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        entity.addComponent(EndpointFadeInOutEffectScriptComponent.acquire());
        entity.registerForCreation();
        return entity;
    }
}
