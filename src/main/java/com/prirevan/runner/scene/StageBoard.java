/*
 * Spawns the stage board sign in non-endless levels. It builds an entity from the stage-board
 * texture, renders it on the top bar layer, adds a recycle script and queues the entity for
 * creation. In endless levels it builds nothing and returns null, so callers must handle a null
 * result.
 */
package com.prirevan.runner.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class StageBoard implements Spawner {

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

        Entity entity;
        if(LevelInfo.getInstance().currentLevel == Level.ENDLESS){
            entity = null;
        }else{
            TextureRegion textureRegion = Assets.getTextureRegion("stage-board");

            entity = Entity.acquire(x, y, textureRegion, scale);

            entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UP_BAR));
            entity.addComponent(RecycleScriptComponent.acquire());

            entity.registerForCreation();
        }

        return entity;
    }

    @Override
    public void dispose() {

    }
}
