/*
 * Spawns the badge behind a stage's number, choosing the lit or the dimmed texture from the unlock
 * flag. The owning AchStage calls setUnlock right before each spawn. The entity gets a
 * ScaleScriptComponent so it follows the stage's scale messages.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;

public class AchButton implements Spawner {
    private final Level level;
    private boolean isUnlock;

    public AchButton(Level level) {
        this.level = level;
    }

    @Override
    public void dispose() {

    }

    public void setUnlock(boolean unlock) {
        this.isUnlock = unlock;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        TextureRegion btnTexture;
        // The flag is read only here, so a later setUnlock does not change badges that were
        // already spawned.
        if (isUnlock) {
            btnTexture = Assets.getTextureRegion("ach-button");
        } else {
            btnTexture = Assets.getTextureRegion("ach-button-off");
        }

        final Entity entity = Entity.acquire(x, y, btnTexture, scale);

        entity.addComponent(RenderComponent.acquire(btnTexture, RenderingLayers.ACTOR));

        entity.addComponent(ScaleScriptComponent.acquire());

        entity.registerForCreation();

        return entity;
    }

}
