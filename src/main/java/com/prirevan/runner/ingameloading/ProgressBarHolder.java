/*
 * Spawner for the static frame behind the progress bar: it builds an entity from the
 * progress-holder texture with a UI-layer render component and registers it for creation, with no
 * script attached, so it does not change after spawning.
 */
package com.prirevan.runner.ingameloading;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class ProgressBarHolder implements Spawner {

    @Override
    public void dispose() {

    }

    /**
     * The type argument is unused; every call yields the same kind of entity at the given position
     * and scale.
     */
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        final TextureRegion region = Assets.getTextureRegion("progress-holder");
        final Entity entity = Entity.acquire(x, y, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        entity.registerForCreation();
        return entity;
    }
}
