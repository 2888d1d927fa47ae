/*
 * Lays out the achievement screen: a back-key handler, a back button, and one AchStage per level
 * placed left to right. From the same layout it also writes the horizontal limits into
 * AchCameraScriptComponent's static fields, so those limits match the stage positions each time
 * getBuilder runs.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;
import com.prirevan.runner.main.levels.Level;

public class AchievementConfig implements IScreenConfig {

    @Override
    public void dispose() {

    }

    @Override
    public EntityBuilder getBuilder(IScreenConfigName screenConfigName) {
        final EntityBuilder entityBuilder = new EntityBuilder();

        entityBuilder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));

        // back button
        float x = 308;
        float y = 35;
        entityBuilder.addPlacement(new Placement(x, y, new AchBackButton()));

        // levels
        x = 0;
        final TextureRegion textureRegion = Assets.getTextureRegion("ach-autumn");
        // Panels are centred vertically and then raised 20 units; the autumn texture's size is
        // used for every season's panel.
        y = (ScreenConfig.HEIGHT - textureRegion.getRegionHeight()) / 2 + 20;
        float gap = textureRegion.getRegionWidth() + 100;
        // Enum order sets the left-to-right order. The loop stops at ENDLESS, so neither it nor
        // any later level gets a stage.
        for (Level level : Level.values()) {
            if (level == Level.ENDLESS) {
                break;
            }

            entityBuilder.addPlacement(new Placement(x, y, new AchStage(level)));

            x += gap;
        }

        AchCameraScriptComponent.LEFT_MOST = 0 + textureRegion.getRegionWidth() / 2;
        // These are the centre x of the first and the last stage. For example, with width 300 and
        // four levels, gap is 400 and x ends at 1600, so RIGHT_MOST = 1600 − 400 + 150 = 1350.
        AchCameraScriptComponent.RIGHT_MOST = x - gap + textureRegion.getRegionWidth() / 2;

        return entityBuilder;
    }

}
