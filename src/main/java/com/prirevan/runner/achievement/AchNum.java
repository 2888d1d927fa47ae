/*
 * Spawns the number image for one level, taking the texture at the level's ordinal in the
 * "ach-num" region list. That list therefore needs an entry for every level that gets a stage.
 * Like the other stage parts, it carries a ScaleScriptComponent and is registered for creation
 * before being returned.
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

public class AchNum implements Spawner {
    private final Level level;

    public AchNum(Level level) {
        this.level = level;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final TextureRegion textureRegion = Assets.getTextureRegionList("ach-num").get(level.ordinal());
        final Entity entity = Entity.acquire(x, y, textureRegion, scale);

        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.ACTOR));

        entity.addComponent(ScaleScriptComponent.acquire());

        entity.registerForCreation();

        return entity;
    }

}
