/*
 * Builds the "+" label entity from the "pass-add" region with a popup script. It also stores the
 * entity in a static field of the number's script, which puts this label at the left end of the
 * centred row.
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

public class PassCoinsTextPlus implements Spawner{

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion region = Assets.getTextureRegion("pass-add");

        Entity entity = Entity.acquire(x, y, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        entity.addComponent(PassCoinsTextPlusScriptComponent.acquire());

        entity.registerForCreation();
        // This must happen before the number component loads, because its layout reads this
        // entity's width and sets its x.
        PassCoinsNumberCurrentScriptComponent.textPlus = entity;
        return entity;
    }

    @Override
    public void dispose() {

    }
}
