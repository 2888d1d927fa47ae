/*
 * Spawns a single star image for a stage's rating, using the "ach-star" texture at the given
 * position and scale. It is registered for creation and returned, and the stage then adds it as a
 * child.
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

public class AchStar implements Spawner {
    private final Level level;

    public AchStar(Level level) {
        this.level = level;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final TextureRegion textureRegion = Assets.getTextureRegion("ach-star");
        final Entity entity = Entity.acquire(x, y, textureRegion, scale);

        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.ACTOR));

        // This component makes the star react to the stage's SET_SCALE messages; without it the
        // star would keep its spawn size.
        entity.addComponent(ScaleScriptComponent.acquire());

        entity.registerForCreation();

        return entity;
    }

}
