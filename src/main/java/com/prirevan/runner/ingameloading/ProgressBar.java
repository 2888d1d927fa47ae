/*
 * Spawner for the progress bar entity: each spawn builds an entity from the progress-bar texture,
 * adds a UI-layer render component, attaches the real or fake script component chosen at
 * construction, and registers the entity for creation.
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

public class ProgressBar implements Spawner {

    public enum Type implements SpawnType {REAL, FAKE}

    private final Type type;

    public ProgressBar(Type type) {
        this.type = type;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        final TextureRegion region = Assets.getTextureRegion("progress-bar");
        final Entity entity = Entity.acquire(x, y, region, scale);
        entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));
        switch (this.type) {
            case REAL:
                entity.addComponent(RealProgressBarScriptComponent.acquire());
                break;
            case FAKE:
                entity.addComponent(FakeProgressBarScriptComponent.acquire());
                break;
        }
        // Registered only after every component has been added.
        entity.registerForCreation();
        return entity;
    }
}
