/*
 * Spawns a STILL-style button from the "twitter" image with no pressed image. A click plays the
 * press sound and publishes the same SHARE message as the Facebook button.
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

public class Twitter implements Spawner {

  private static Button.ClickListener listener = new Button.ClickListener() {

    @Override
    public void onClick() {
      Engine.audio.playSound("button-press.ogg");
      SystemMsgAndroid.newMsg(SystemMsgAndroid.SHARE).publish();
    }

  };

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    return Button.spawn(x, y, scale, Assets.getTextureRegion("twitter"), null, listener,
        Button.Style.STILL);
  }

  @Override
  public void dispose() {
  }

}
