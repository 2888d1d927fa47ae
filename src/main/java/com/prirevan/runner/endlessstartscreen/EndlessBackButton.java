/*
 * Spawns a back button whose click plays the press sound and publishes a message that makes a
 * fresh MapScreen current.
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
import com.prirevan.runner.mapscreen.MapScreen;

public class EndlessBackButton implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable spawnScaleComp, SpawnType spawnType) {
		// A new listener is built on each spawn, and the screen switch goes through the message
		// system rather than a direct call.
		return Button.spawn(x, y, spawnScaleComp, Assets.getTextureRegion("button-back"), Assets.getTextureRegion("button-back-press"), new Button.ClickListener() {

			@Override
			public void onClick() {
				Engine.audio.playSound("button-press.ogg");
				SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MapScreen()).publish();
			}
		}, Button.Style.PRESSABLE);
	}

}
