/*
 * Spawns a UI entity that shows the "pass-add" texture with a popup script. It stores the entity
 * in a static field on HeartNumberScriptComponent so that component can reach it.
 */
package com.prirevan.runner.endlessstartscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class HeartTextPlus implements Spawner {
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        TextureRegion region = Assets.getTextureRegion("pass-add");

        Entity renderEntity = Entity.acquire(x, y, region, scale);
        renderEntity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        renderEntity.addComponent(HeartTextPlusScriptComponent.acquire());
        renderEntity.registerForCreation();

        // Each spawn overwrites this static reference, so only the latest spawned entity is
        // reachable through it.
        HeartNumberScriptComponent.textPlus = renderEntity;

        return renderEntity;
    }

    @Override
    public void dispose() {

    }
}
