/*
 * Sets up the game-over screen. onCreate asks the platform layer for a top ad, selects the
 * GAMEOVER spawn configuration, spawns a UI camera centred on the ScreenConfig width and height,
 * and starts the menu music, which dispose stops again.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;

public class GameOverScreen implements IScreen {

	@Override
	public void dispose() {
		Engine.audio.stopMusic("menu.ogg");
	}

	@Override
	public void onCreate() {		
		SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();
		Engine.spawn.selectConfig(GameScreenConfig.GAMEOVER);
		new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);
		Engine.audio.playMusic("menu.ogg");
	}

}
