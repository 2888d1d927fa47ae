/*
 * Spawns a pressable "try again" button that restarts play. Every button this spawner makes shares
 * the one static listener, which plays the press sound and publishes SET_CURRENT_SCREEN with a new
 * MainScreen.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.score.LevelInfo;

public class ButtonRetry implements Spawner {

	private static final Button.ClickListener clickListener = new Button.ClickListener() {

		@Override
		public void onClick() {
			Engine.audio.playSound("button-press.ogg");
			// The level is read from LevelInfo when the button is clicked, not when it is spawned,
			// so the restart uses whatever currentLevel holds at the moment of the press.
			SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN,
					new MainScreen(LevelInfo.getInstance().currentLevel))
					.publish();
		}
		
	};
	
	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		return Button.spawn(
				x, y,
				scale,
				Assets.getTextureRegion("button-tryagain"),
				Assets.getTextureRegion("button-tryagain-press"),
				clickListener,
				Button.Style.PRESSABLE
				);
	}

}
