/*
 * Spawns the "next" button of the level-pass screen by delegating to Button.spawn with its normal
 * and pressed texture regions. On click it plays the press sound and publishes a message that sets
 * the current screen to a new MapScreen.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.mapscreen.MapScreen;

public class PassButtonNext implements Spawner {

	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
		// Each spawned button gets its own listener instance.
		Button.ClickListener clickListener = new Button.ClickListener() {

			@Override
			public void onClick() {
				Engine.audio.playSound("button-press.ogg");
				SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MapScreen()).publish();
			}
		};

		// The caller's scale goes straight through, and the PRESSABLE style uses the second region
		// for the pressed look.
		return Button.spawn(x, y, scale, Assets.getTextureRegion("button-next"), Assets.getTextureRegion("button-next-press"), clickListener,
		    Button.Style.PRESSABLE);
	}
}
