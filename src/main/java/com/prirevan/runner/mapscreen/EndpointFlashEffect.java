/*
 * Spawns a white flash sprite on the actor layer, centred on (x, y). Its script removes the sprite
 * after a delay and reports FLASH_CURRENT_LEVEL complete. The spawn type is ignored.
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

public class EndpointFlashEffect implements Spawner {
    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion region = Assets.getTextureRegion("endpoint-white-effect");

        // Unlike the fade effect, the centring offset multiplies the region size by the scale. For
        // example, a 64-pixel region at scale 0.5 starts 16 units left of x.
        Entity entity = Entity.acquire(
                x - region.getRegionWidth()*scale.getScaleX()/2,
                y - region.getRegionHeight()*scale.getScaleY()/2,
                region,
                scale);

        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.ACTOR));
        entity.addComponent(EndpointFlashEffectScriptComponent.acquire());
        entity.registerForCreation();
        return entity;
    }
}
