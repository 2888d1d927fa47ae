/*
 * Spawns the "go" sign on the UI layer. CountDownGoScriptComponent hides it, waits for frame times
 * to settle, then shows it, plays the sound, sends ACTOR_GO and later removes it.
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

public class CountDownGo implements Spawner {
    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float xPos, float yPos, Scaleable scale, SpawnType type) {
        TextureRegion texture = Assets.getTextureRegion("go");

        Entity entity = Entity.acquire(xPos,yPos,texture,scale);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.UI));
        entity.addComponent(CountDownGoScriptComponent.acquire());
        // The entity is created visible here and is hidden by the script in onLoad.
        entity.registerForCreation();

        return entity;
    }
}
