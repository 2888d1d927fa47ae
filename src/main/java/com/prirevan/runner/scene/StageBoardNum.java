/*
 * Spawns the number shown on a stage board, where the spawn type carries an integer that picks
 * which frame of the stage region list to draw. Like the board, it returns null in endless levels.
 * In other levels it renders on the top bar layer with a recycle script.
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

public class StageBoardNum implements Spawner{

    /**
     * This spawn type holds the frame index, and spawn requires an instance of this class outside
     * endless levels.
     */
    public static class Num implements SpawnType{
        public final int num;

        public Num(final int num){
            this.num = num;
        }
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {

        Entity entity;

        if(LevelInfo.getInstance().currentLevel == Level.ENDLESS){
            entity = null;
        }else{

            // A type of any other class throws ClassCastException here. A null type passes the
            // cast and then throws NullPointerException on the next line.
            Num num = (Num)type;

            // num must be a valid index into the stage list, for example 0 for its first frame.
            TextureRegion textureRegion = Assets.getTextureRegionList("stage").get(num.num);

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
