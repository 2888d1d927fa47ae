/*
 * Spawns the route drawn over the map background. It is a "map-route" sprite on the actor-effects
 * layer, and its script makes it blink and shows or hides it on map messages.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameScale;
import com.prirevan.runner.RenderingLayers;

public class MapRoute implements Spawner {

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {
        TextureRegion texture = Assets.getTextureRegion("map-route");
        // The fixed GameScale.LOW_QUALITY_SCALE is used instead of the scaleable passed in, so the
        // placement's scale does not affect this sprite.
        Entity entity = Entity.acquire(x, y, texture, GameScale.LOW_QUALITY_SCALE);
        entity.addComponent(RenderComponent.acquire(texture, RenderingLayers.ACTOR_EFFECTS));
        entity.addComponent(MapRouteScriptComponent.acquire());
        entity.registerForCreation();

        return entity;
    }

    @Override
    public void dispose() {

    }
}
