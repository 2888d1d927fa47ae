/*
 * Builds one level's card on the achievement screen: a season-themed panel, its stars, a badge and
 * a number. spawn compares the level with the static unlockLevel to choose lit or dimmed textures,
 * and it adds touch handling and stars only for unlocked levels. Every extra part is registered as
 * a child of the panel's AchStageScriptComponent so they all scale together. unlockLevel is shared
 * by all stages, so it must be assigned before any stage spawns.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.units.TouchComponent;
import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.main.season.Season;

public class AchStage implements Spawner {
    private static final float STAR_GAP = 0;
    /**
     * Read once when the class loads, so the "ach-star" region must already be available in Assets
     * at that point.
     */
    private static final float STAR_WIDTH = Assets.getTextureRegion("ach-star").getRegionWidth();
    public static Level unlockLevel;

    private final Level level;
    private final AchButton button;
    private final AchNum num;
    private final AchStar star;

    @Override
    public void dispose() {

    }

    public AchStage(Level level) {
        this.level = level;
        button = new AchButton(level);
        num = new AchNum(level);
        star = new AchStar(level);
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final boolean isUnlock;
        // Levels up to and including unlockLevel count as unlocked; for example, with unlockLevel
        // at ordinal 2, levels 0, 1 and 2 are lit.
        if (level.ordinal() <= unlockLevel.ordinal()) {
            isUnlock = true;
        } else {
            isUnlock = false;
        }

        TextureRegion textureRegion = null;
        switch (level.getSeason()) {
        case SPRING:
            if (isUnlock) {
                textureRegion = Assets.getTextureRegion("ach-spring");
            } else {
                textureRegion = Assets.getTextureRegion("ach-spring-off");
            }
            break;

        case SUMMER:
            if (isUnlock) {
                textureRegion = Assets.getTextureRegion("ach-summer");
            } else {
                textureRegion = Assets.getTextureRegion("ach-summer-off");
            }
            break;

        case AUTUMN:
            if (isUnlock) {
                textureRegion = Assets.getTextureRegion("ach-autumn");
            } else {
                textureRegion = Assets.getTextureRegion("ach-autumn-off");
            }
            break;
        }

        final Entity entity = Entity.acquire(x, y, textureRegion, scale);
        entity.addComponent(RenderComponent.acquire(textureRegion, RenderingLayers.ACTOR));
        entity.addComponent(ScaleScriptComponent.acquire());
        final AchStageScriptComponent achStageScriptComponent = AchStageScriptComponent.acquire(level);
        entity.addComponent(achStageScriptComponent);
        // Locked stages get no TouchComponent, so tapping them does nothing.
        if (isUnlock) {
            entity.addComponent(TouchComponent.acquire(achStageScriptComponent, TouchComponent.TouchScope.ENTITY_WITH_CAMERA, TouchLayer.HIGH));
        }
        entity.registerForCreation();

        if (isUnlock) {
            // The star row is centred 71 units right of and 18 units above the panel's corner,
            // with one star per star recorded for the level.
            addStars(x + 71, y + 18, LevelSettings.getStars(level.ordinal()), achStageScriptComponent);
        }

        // The badge sits just above the panel's left edge, and the number is inset 8 units into
        // the badge.
        float x1 = x - 13;
        float y1 = y + 144;
        // The unlock state is set on this stage's button spawner immediately before spawning,
        // since AchButton reads it inside spawn.
        button.setUnlock(isUnlock);
        final Entity buttonEntity = button.spawn(x1, y1, scale, spawnType);
        achStageScriptComponent.addChild(buttonEntity);

        final Entity numEntity = num.spawn(x1 + 8, y1 + 8, scale, spawnType);
        achStageScriptComponent.addChild(numEntity);
        return numEntity;
    }

    private void addStars(final float x, final float y, final int num, AchStageScriptComponent achStageScriptComponent) {
        // Gives the leftmost star's x so the row is centred on x. With three stars of width w and
        // no gap, starX = x − 1.5w, and the stars land at x − 1.5w, x − 0.5w and x + 0.5w. With
        // num 0 the loop does not run.
        final float starX = x - (STAR_WIDTH * num + (num - 1) * STAR_GAP) / 2f;
        for (int i = 0; i < num; i++) {
            // Stars are spawned unscaled; their later size comes from the stage's scale messages.
            final Entity starEntity = star.spawn(starX + (STAR_WIDTH + STAR_GAP) * i, y, Scale.NO_SCALE, null);
            achStageScriptComponent.addChild(starEntity);
        }
    }

}
