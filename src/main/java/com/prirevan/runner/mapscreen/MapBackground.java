/*
 * Spawns the map background with (x, y) as its corner, not its centre. It goes on the
 * actor-effects layer with an alpha-capable renderer and the dim component, so it darkens to 0.32
 * alpha on HIDE_MAP and returns to full opacity on SHOW_MAP.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AlphaRenderComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.GameScale;
import com.prirevan.runner.RenderingLayers;

public class MapBackground implements Spawner {
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final TextureRegion region = Assets.getTextureRegion("map-bg");

        // The passed scale is ignored, and the background always uses GameScale.LOW_QUALITY_SCALE.
        final Entity entity = Entity.acquire(x, y, region, GameScale.LOW_QUALITY_SCALE);

        entity.addComponent(AlphaRenderComponent.createComponent(region, RenderingLayers.ACTOR_EFFECTS));
        entity.addComponent(DimBackgroundScriptComponent.acquire(0.32f));

        entity.registerForCreation();
        return entity;
    }

    @Override
    public void dispose() { }
}
