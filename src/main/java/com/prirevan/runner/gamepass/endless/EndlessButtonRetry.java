/*
 * Spawns a pressable try-again button for endless mode. Every spawned button shares one static
 * click listener. A click restores the lives counter to its starting value and then switches to a
 * new endless-level screen.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.endless.EndlessScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class EndlessButtonRetry implements Spawner {

    private static final Button.ClickListener clickListener = new Button.ClickListener() {
        public void onClick() {
            Engine.audio.playSound("button-press.ogg");
            // Lives are reset before the new screen is built and published, so the new run starts
            // with the full count rather than whatever remained.
            LevelInfo.getInstance().remainLives = LevelInfo.getInstance().startLives;
            // A fresh EndlessScreen is created on each click rather than reusing an old one.
            SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new EndlessScreen(Level.ENDLESS)).publish();
        }
    };

    @Override
    public void dispose() {
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        return Button.spawn(x, y,
                            scale, Assets.getTextureRegion("button-tryagain"),
                            Assets.getTextureRegion("button-tryagain-press"),
                            clickListener, Button.Style.PRESSABLE);
    }
}
