/*
 * Spawns a pressable button that returns to the front page, showing the pressed texture while it
 * is held. On click the listener plays the press sound and publishes a SET_CURRENT_SCREEN message
 * carrying a new FrontpageScreen, so the switch itself is left to whatever handles that message.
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
import com.prirevan.runner.frontpage.FrontpageScreen;

public class ButtonMenu implements Spawner {
	
	@Override
	public void dispose() {
	}

	@Override
	public Entity spawn(float x, float y, Scaleable scale, SpawnType onSpawn) {
		return Button.spawn(
				x, y,
				scale,
				Assets.getTextureRegion("button-menu"),
				Assets.getTextureRegion("button-menu-press"),
				new Button.ClickListener() {

					@Override
					public void onClick() {
						Engine.audio.playSound("button-press.ogg");
						SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN,
								new FrontpageScreen())
								.publish();
					}
					
				},
				Button.Style.PRESSABLE
				);
	}
}
