/*
 * Spawns the map's "next" button. A click plays the press sound and publishes a SET_CURRENT_SCREEN
 * message to switch to an in-game loading screen for the selected level's season. The Runnable
 * handed to that loading screen publishes another SET_CURRENT_SCREEN message, which makes the main
 * game screen for the selected level current. Screens change only through these published
 * messages, not through direct calls.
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
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.main.MainScreen;

public class MapNextButton implements Spawner {
    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scaleable, SpawnType spawnType) {

        return Button.spawn(
                x, y,
                scaleable,
                Assets.getTextureRegion("button-next"),
                Assets.getTextureRegion("button-next-press"),
                new Button.ClickListener() {
                    @Override
                    public void onClick() {
                        Engine.audio.playSound("button-press.ogg");
                        SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, createLoadingScreen()).publish();
                    }
                },
                Button.Style.PRESSABLE);
    }

    private InGameLoadingScreen createLoadingScreen() {
        // MapTranscript.SELECTED_LEVEL is read here at click time and again inside run(), so the
        // main screen gets whichever level is selected when the Runnable executes.
        return new InGameLoadingScreen(MapTranscript.SELECTED_LEVEL.getSeason(), new Runnable() {
            @Override
            public void run() {
                SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MainScreen(MapTranscript.SELECTED_LEVEL)).publish();
            }
        });

    }
}
