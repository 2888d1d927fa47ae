/*
 * Spawns the back button of the achievements screen: a pressable button built from a normal and a
 * pressed texture. Its click plays a sound and asks the screen system to switch to a new front
 * page screen. dispose has nothing to free.
 */
package com.prirevan.runner.achievement;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.frontpage.FrontpageScreen;

public class AchBackButton implements Spawner {

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        return Button.spawn(x, y, scale, Assets.getTextureRegion("button-back"), Assets.getTextureRegion("button-back-press"), new Button.ClickListener() {
            @Override
            public void onClick() {
                Engine.audio.playSound("button-press.ogg");
                // The switch is published as a system message, so the screen system carries it out
                // rather than this listener.
                SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish();
            }
        }, Button.Style.PRESSABLE);
    }
}
