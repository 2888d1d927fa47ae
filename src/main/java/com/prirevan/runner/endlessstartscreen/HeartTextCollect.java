/*
 * Spawns the "collect" caption on the UI layer with a popup script component; that component's
 * popup completing SHOW_COLLECT_TEXT is what moves EndlessStartTranscript past its first step.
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

public class HeartTextCollect implements Spawner
{
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType)
    {
        TextureRegion textureRegion = Assets.getTextureRegion("collect");
        Entity entity = Entity.acquire(x, y, textureRegion, scale);
        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        // This component is the one in this package that completes SHOW_COLLECT_TEXT.
        entity.addComponent(HeartTextCollectScriptComponent.acquire());
        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose()
    {
    }

}
