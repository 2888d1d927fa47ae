/*
 * Spawns the "distance" label image with its script component. It also publishes the spawned
 * entity through EndlessDistanceNumberScriptComponent.textDistance, so the number's script can
 * measure the label and move it when centring the pair.
 */
package com.prirevan.runner.gamepass.endless;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class EndlessDistanceText implements Spawner {

    public EndlessDistanceText() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion textureRegion = Assets.getTextureRegion("distance");
        Entity e = Entity.acquire(x, y, textureRegion, scale);
        e.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.UI));
        e.addComponent(EndlessDistanceTextScriptComponent.acquire());
        e.registerForCreation();
        // Must run before the number entity loads, because calculateXPositions dereferences this
        // field.
        EndlessDistanceNumberScriptComponent.textDistance = e;
        return e;
    }

    @Override
    public void dispose() {
    }

}
