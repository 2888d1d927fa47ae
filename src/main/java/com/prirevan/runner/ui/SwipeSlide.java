/*
 * Spawns a swipe hint entity at a fixed position, ignoring the given x, y and spawnType, with a
 * down-swipe script, and spawns a down arrow next to it through a held Arrow spawner. In the
 * endless level it spawns nothing and returns null.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class SwipeSlide implements Spawner
{
    private final Spawner arrow = new Arrow();

    @Override
    public void dispose()
    { }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType)
    {
        LevelInfo levelInfo = LevelInfo.getInstance();

        // Callers of spawn must handle the null returned in the endless level.
        if(levelInfo.currentLevel == Level.ENDLESS)
            return null;

        float x0 = 220.0f;
        float y0 = 340.0f;

        TextureRegion region = Assets.getTextureRegion("swipetoslide");

        Entity swipe = Entity.acquire(x0,y0,region,scale);
        swipe.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        swipe.addComponent(SwipeScriptComponent.acquire(Arrow.Type.DOWN));
        swipe.registerForCreation();
        // The arrow sits 130 right of and 100 below the hint, at (350, 240); only the hint entity
        // is returned.
        arrow.spawn(x0 + 130.0f,y0 - 100.0f,scale,Arrow.Type.DOWN);
        return swipe;
    }
}
