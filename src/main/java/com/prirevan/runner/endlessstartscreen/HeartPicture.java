/*
 * Spawns one heart picture: the "heart" region drawn on the UI layer, driven by a zoom-in script
 * component. EndlessStartTranscript calls it once per remaining life with positions it computes
 * itself.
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

public class HeartPicture implements Spawner
{
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType)
    {
        TextureRegion textureRegion = Assets.getTextureRegion("heart");
        Entity entity = Entity.acquire(x, y, textureRegion, scale);
        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        // The script zooms the heart in as soon as it loads, so each heart animates on creation.
        entity.addComponent(HeartPictureScriptComponent.acquire());
        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose()
    {
    }

}
