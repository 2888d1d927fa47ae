/*
 * Spawns the fixed "ui-lives" icon as a UI-layer entity with only a render component; with no
 * script, nothing changes it after creation.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

public class LivesIndicator implements Spawner {

    private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

    /**
     * The spawner keeps no resources of its own, so dispose has nothing to release.
     */
    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float xPos, float yPos, Scaleable scale, SpawnType type) {
        TextureRegion texture = Assets.getTextureRegion("ui-lives");

        Entity entity = Entity.acquire(xPos, yPos, texture, scale);
        entity.addComponent(RenderComponent.acquire(texture, renderingLayerId));

        entity.registerForCreation();
        return entity;
    }
}
