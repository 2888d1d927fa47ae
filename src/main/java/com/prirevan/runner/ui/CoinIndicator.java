/*
 * Spawns the animated coin icon on the UI layer and writes its spawn point into the static
 * TARGET_X and TARGET_Y of both CoinScriptComponent and CrystalScriptComponent. Those fields are
 * shared by all instances, so any later read of them sees the most recently spawned indicator's
 * position.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.items.CoinScriptComponent;
import com.prirevan.runner.items.CrystalScriptComponent;

public class CoinIndicator implements Spawner {

    private static final IRenderingLayerIndex renderingLayerId = RenderingLayers.UI;

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float xPos, float yPos, Scaleable scale, SpawnType type) {
        // The first frame of the ui-coins list gives the entity's starting texture;
        // CoinIndicatorScriptComponent plays the whole animation on load.
        TextureRegion texture = Assets.getTextureRegionList("ui-coins").get(0);
        CoinScriptComponent.TARGET_X = xPos;
        CoinScriptComponent.TARGET_Y = yPos;
        CrystalScriptComponent.TARGET_X = xPos;
        CrystalScriptComponent.TARGET_Y = yPos;

        Entity entity = Entity.acquire(xPos, yPos, texture, scale);
        entity.addComponent(RenderComponent.acquire(texture, renderingLayerId));
        entity.addComponent(AnimationComponent.acquire(scale));
        entity.addComponent(CoinIndicatorScriptComponent.acquire());

        entity.registerForCreation();
        return entity;
    }
}
