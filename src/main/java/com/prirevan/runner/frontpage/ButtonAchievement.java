/*
 * Spawns the front-page achievements button with normal and pressed images. A click plays the
 * press sound and publishes a request to switch to a new AchievementScreen.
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
import com.prirevan.runner.achievement.AchievementScreen;

public class ButtonAchievement implements Spawner {

  /**
   * A single static listener is shared by every button this spawner creates, so it must not hold
   * per-button state.
   */
  private static Button.ClickListener listener = new Button.ClickListener() {

    @Override
    public void onClick() {
      Engine.audio.playSound("button-press.ogg");
      SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new AchievementScreen()).publish();
    }

  };

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    return Button.spawn(x, y, scale, Assets.getTextureRegion("button-achievements"),
        Assets.getTextureRegion("button-achievements-press"), listener, Button.Style.PRESSABLE);
  }

  @Override
  public void dispose() {
  }

}
