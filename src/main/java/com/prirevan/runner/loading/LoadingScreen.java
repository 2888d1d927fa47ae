/*
 * When created, it registers and selects the loading layout, spawns a UI camera at the centre of
 * the screen, and starts the menu music.
 */
package com.prirevan.runner.loading;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;

public class LoadingScreen implements IScreen {

    @Override
    public void dispose() {
    }

    @Override
    public void onCreate() {
        Engine.spawn.putConfig(GameScreenConfig.LOADING, new LoadingConfig());
        // Selection uses the key that was just registered, so the put must happen before the
        // select.
        Engine.spawn.selectConfig(GameScreenConfig.LOADING);

        new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

        Engine.audio.playMusic("menu.ogg");
    }
}
