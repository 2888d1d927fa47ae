/*
 * Spawns a pressable submit button from a normal and a pressed texture. A click plays the press
 * sound and publishes a system message asking to submit the player's current score. The click
 * listener is created anew for each spawned button.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.score.LevelInfo;

public class ButtonSubmit implements Spawner {

    @Override
    public void dispose() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        Entity entity = Button.spawn(x, y,
                                     scale, Assets.getTextureRegion("button-submit"),
                                     Assets.getTextureRegion("button-submit-press"),
                                     new Button.ClickListener() {
                                         @Override
                                         public void onClick() {
                                             Engine.audio.playSound("button-press.ogg");
                                             // The score is read from LevelInfo at click time, not
                                             // at spawn time, so the message carries the value
                                             // current when the button is pressed.
                                             SystemMsgAndroid.newMsg(SystemMsgAndroid.SUBMIT_SCORE, LevelInfo.getInstance().currentScore).publish();
                                         }
                                     }, Button.Style.PRESSABLE);
        return entity;
    }
}
