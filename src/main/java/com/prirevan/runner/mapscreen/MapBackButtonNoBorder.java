/*
 * Spawns the borderless back button on layer 20. A click plays the press sound and switches
 * directly to a new front page screen through a system message.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.frontpage.FrontpageScreen;

public class MapBackButtonNoBorder implements Spawner {

    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        return Button.spawn(
                x,
                y,
                scale,
                Assets.getTextureRegion("button-back-noborder"),
                Assets.getTextureRegion("button-back-noborder-press"),
                new Button.ClickListener() {
                    @Override
                    public void onClick() {
                        Engine.audio.playSound("button-press.ogg");
                        // This bypasses the director, so no BACK_CLICKED completion is published
                        // and any running map sequence is not notified. A fresh FrontpageScreen is
                        // built on each click.
                        SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish();
                    }
                },
                Button.Style.PRESSABLE,
                20);
    }
}
