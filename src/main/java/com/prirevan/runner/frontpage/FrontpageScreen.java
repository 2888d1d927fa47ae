/*
 * Sets up the front page by selecting the FRONTPAGE spawn config and spawning a UI camera centred
 * on the screen. It then asks the platform layer to show an ad at the bottom. dispose releases
 * nothing.
 */
package com.prirevan.runner.frontpage;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;

public class FrontpageScreen implements IScreen {

  @Override
  public void dispose() {
  }

  @Override
  public void onCreate() {
    Engine.spawn.selectConfig(GameScreenConfig.FRONTPAGE);

    // create the ui camera
    new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

    // setup the ads
    SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.BOTTOM).publish();
  }

}
