/*
 * Spawns the front-page instructions button. A click plays the press sound and switches to a
 * loading screen for the instruction resources. When that loading screen invokes its callback, the
 * game moves on to the instruction screen.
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
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.instruction.InstructionScreen;
import com.prirevan.runner.res.ResourceName;

public class ButtonInstructions implements Spawner {

  private static Button.ClickListener listener = new Button.ClickListener() {

    @Override
    public void onClick() {
      Engine.audio.playSound("button-press.ogg");
      gotoLoader();
    }

  };

  /**
   * The loading screen receives both the resource name and a callback. The loading screen decides
   * when the callback runs.
   */
  private static void gotoLoader() {
    SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN,
        new InGameLoadingScreen(ResourceName.INSTRUCTION, new Runnable() {

          @Override
          public void run() {
            // Publishes a second screen-change request, this time to a fresh InstructionScreen.
            gotoInstructionScreen();
          }

        })).publish();
  }

  private static void gotoInstructionScreen() {
    SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new InstructionScreen()).publish();
  }

  @Override
  public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
    return Button.spawn(x, y, scale, Assets.getTextureRegion("button-instruction"),
        Assets.getTextureRegion("button-instruction-press"), listener, Button.Style.PRESSABLE);
  }

  @Override
  public void dispose() {
  }

}
