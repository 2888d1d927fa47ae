/*
 * Screen for the endless pass: on creation it publishes a START_AD system message for the top
 * edge, switches the spawn system to the ENDLESS_PASS configuration, and spawns a UI camera.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;

public class EndlessPassScreen implements IScreen {

    @Override
    public void dispose() {

    }

    @Override
    public void onCreate() {
        SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();
        Engine.spawn.selectConfig(GameScreenConfig.ENDLESS_PASS);
        // Half the configured width and height put the camera at the screen centre.
        new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);
    }

}
