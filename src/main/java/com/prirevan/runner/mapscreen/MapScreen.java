/*
 * Builds the map screen. It selects the MAP spawn configuration, spawns a UI camera at the centre
 * of the screen's world size, and publishes a message asking the platform to start an ad at the
 * top.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;

public class MapScreen implements IScreen {
    @Override
    public void dispose() {

    }

    @Override
    public void onCreate() {
        Engine.spawn.selectConfig(GameScreenConfig.MAP);

        new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

        SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();
    }
}
