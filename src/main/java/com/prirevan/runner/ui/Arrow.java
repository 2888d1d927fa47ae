/*
 * Spawns an arrow entity on the UI layer with the "arrow" texture and passes its direction to
 * ArrowScriptComponent, which turns and moves it once loaded.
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

public class Arrow implements Spawner{


    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float xPos, float yPos, Scaleable scale, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("arrow");

        Entity entity = Entity.acquire(xPos, yPos, texture, scale);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.UI));
        // The cast requires an Arrow.Type. Any other SpawnType throws ClassCastException, while
        // null passes the cast and acquire treats it as DOWN.
        entity.addComponent(ArrowScriptComponent.acquire((Type) spawnType));

        entity.registerForCreation();
        return entity;
    }

    public enum Type implements SpawnType {
        UP, DOWN
    }
}
