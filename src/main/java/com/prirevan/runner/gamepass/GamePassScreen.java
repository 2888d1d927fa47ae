/*
 * Sets up the level-pass screen when it is created. It requests an ad at the top, selects the
 * GAMEPASS spawn config and spawns the UI camera at the screen centre. Finally it records the win
 * of the current level together with its score.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;
import com.prirevan.runner.score.LevelInfo;

public class GamePassScreen implements IScreen {

	@Override
	public void dispose() {

	}

	@Override
	public void onCreate() {
		// Where to show ads
		SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();

		Engine.spawn.selectConfig(GameScreenConfig.GAMEPASS);
		// The camera is placed at half width and half height, with no scale and a null spawn type.
		new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);
		// Level and score are read from the LevelInfo singleton as they stand when the screen is
		// created.
		LevelInfo.winLevel(LevelInfo.getInstance().currentLevel, LevelInfo.getInstance().currentScore);
	}
}
