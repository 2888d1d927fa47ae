/*
 * Spawns a next button that starts endless play in two steps. A click plays the press sound and
 * switches to a loading screen for the endless level's season, handing it a Runnable that, when
 * run, switches to a new EndlessScreen for Level.ENDLESS.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.endless.EndlessScreen;
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.main.levels.Level;

public class EndlessNextButton implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		return Button.spawn(x, y, spawnScaleComp, Assets.getTextureRegion("button-next"), Assets.getTextureRegion("button-next-press"), new Button.ClickListener() {

			@Override
			public void onClick() {
				Engine.audio.playSound("button-press.ogg");
				SystemMsgScreen
						.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new InGameLoadingScreen(Level.ENDLESS.getSeason(), new Runnable() {

							@Override
							public void run() {
								SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new EndlessScreen(Level.ENDLESS)).publish();
							}
						})).publish();
			}
		}, Button.Style.PRESSABLE);
	}

}
