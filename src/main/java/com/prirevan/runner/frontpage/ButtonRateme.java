/*
 * Spawns the rate-me button with normal and pressed images. A click plays the press sound and
 * publishes START_RATEME for the platform layer.
 */
package com.prirevan.runner.frontpage;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.messages.SystemMsgAndroid;

public class ButtonRateme implements Spawner {

  private static Button.ClickListener listener = new Button.ClickListener() {

    @Override
    public void onClick() {
      Engine.audio.playSound("button-press.ogg");
      SystemMsgAndroid.newMsg(SystemMsgAndroid.START_RATEME).publish();
    }

  };

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    return Button.spawn(x, y, scale, Assets.getTextureRegion("button-rateme"),
        Assets.getTextureRegion("button-rateme-press"), listener, Button.Style.PRESSABLE);
  }

  @Override
  public void dispose() {
  }

}
