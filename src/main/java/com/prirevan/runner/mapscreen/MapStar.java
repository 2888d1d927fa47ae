/*
 * Spawns one star of a level's rating, drawn with the full texture by default. The spawn type
 * identifies which star slot this is, and the count given at construction decides, through the
 * script, whether that slot is switched to empty.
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
import com.prirevan.runner.gamepass.PassStar;

public class MapStar implements Spawner {

    private final int stars;

    public MapStar(int stars){
        this.stars = stars;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("pass-star-full");
        Entity entity = Entity.acquire(x, y, texture, scaleable);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.UI));
        // The cast requires the spawn type to be a PassStar.Type; any other type throws
        // ClassCastException here.
        entity.addComponent(MapStarScriptComponent.acquire((PassStar.Type) spawnType, stars));
        entity.registerForCreation();

        return entity;

    }
}
