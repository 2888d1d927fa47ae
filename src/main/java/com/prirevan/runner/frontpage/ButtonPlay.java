/*
 * Spawns the front-page play button with normal and pressed images. A click plays the press sound,
 * stops the menu music and requests a switch to a new MapScreen.
 */
package com.prirevan.runner.frontpage;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.mapscreen.MapScreen;

public class ButtonPlay implements Spawner {

  private static Button.ClickListener listener = new Button.ClickListener() {

    @Override
    public void onClick() {
      Engine.audio.playSound("button-press.ogg");
      // Among the front-page buttons, only this one stops "menu.ogg"; the others leave the music
      // playing.
      Engine.audio.stopMusic("menu.ogg");
      SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MapScreen()).publish();
    }

  };

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    return Button.spawn(x, y, scale, Assets.getTextureRegion("button-play"),
        Assets.getTextureRegion("button-play-press"), listener, Button.Style.PRESSABLE);
  }

  @Override
  public void dispose() {
  }

}
