/*
 * Builds the achievement screen when it is created. It selects the achievement layout, spawns a
 * background at double scale, a UI camera at the screen centre and the AchCamera. It then records
 * the highest unlocked level for AchStage and asks the platform to show an ad at the top.
 */
package com.prirevan.runner.achievement;

import com.prirevan.engine.app.background.StaticBackgroundImage;
import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;

public class AchievementScreen implements IScreen {

    @Override
    public void dispose() {

    }

    @Override
    public void onCreate() {
        Engine.spawn.selectConfig(GameScreenConfig.ACHIEVEMENT);

        // background
        new StaticBackgroundImage(Assets.getTextureRegion("gameover-bg"), RenderingLayers.ACTOR).spawn(0, 0, Scale.SCALE_2, null);

        // camera
        new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

        // The camera starts at the first stage's centre x, which matches the LEFT_MOST value the
        // config computes.
        new AchCamera().spawn(Assets.getTextureRegion("ach-autumn").getRegionWidth() / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

        // AchStage reads this static value in spawn to decide which stages are lit or dimmed.
        AchStage.unlockLevel = Level.fromIntValue(LevelSettings.getUnlockedLevel());

        SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();
    }

}
