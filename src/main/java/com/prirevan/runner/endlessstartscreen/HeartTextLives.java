/*
 * Spawns the "lives" label on the UI layer with its popup script, and publishes the entity through
 * HeartNumberScriptComponent.textLives.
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

public class HeartTextLives implements Spawner
{
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType)
    {
        TextureRegion textureRegion = Assets.getTextureRegion("lives");
        Entity entity = Entity.acquire(x, y, textureRegion, scale);
        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        entity.addComponent(HeartTextLivesScriptComponent.acquire());
        entity.registerForCreation();

        // The number component moves this label to just after its digits when it loads, so this
        // spawn must happen before the HeartNumber spawn, or the shared field is still null.
        HeartNumberScriptComponent.textLives = entity;

        return entity;
    }

    @Override
    public void dispose()
    {
    }

}
