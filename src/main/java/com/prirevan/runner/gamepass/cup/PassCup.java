/*
 * Spawns the cup image on the UI layer, driven by a zoom-in script. The texture region serves both
 * as the entity's size source and as what is drawn. The script component is attached before the
 * entity is registered, so the entity arrives complete.
 */
package com.prirevan.runner.gamepass.cup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class PassCup implements Spawner {

    public PassCup() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion textureRegion = Assets.getTextureRegion("pass-cup");
        Entity e = Entity.acquire(x, y, textureRegion, scale);
        e.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        e.addComponent(PassCupScriptComponent.acquire());
        // Registration comes last, once both components are attached.
        e.registerForCreation();
        return e;
    }

    @Override
    public void dispose() {
    }

}
