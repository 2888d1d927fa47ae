/*
 * Loading screen that makes a resource available and then runs a callback. A Season resource goes
 * through SeasonResource: if that request returns true the loading UI is shown and this object, as
 * asset listener, runs the callback on completion; otherwise the callback is posted to the
 * application thread. Any other resource is loaded through the engine asset system with the
 * loading UI shown.
 */
package com.prirevan.runner.ingameloading;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.BaseAssetSystem;
import com.prirevan.engine.core.assetsystem.IResourceName;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.main.season.Season;
import com.prirevan.runner.res.SeasonResource;

public class InGameLoadingScreen implements IScreen, BaseAssetSystem.AssetListener {

    private final IResourceName resourceName;
    private final Runnable runnable;

    public InGameLoadingScreen(IResourceName resourceName, Runnable runnable) {
        this.resourceName = resourceName;
        this.runnable = runnable;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onCreate() {
        // For seasons, the return value of the request decides whether a loading screen is shown
        // at all.
        if (resourceName instanceof Season) {
            if (SeasonResource.request(resourceName, this)) {
                setupLoadingScreen();
            } else {
                // Posting defers the callback to the application thread instead of running it
                // inside onCreate.
                Gdx.app.postRunnable(runnable);
            }
        } else {
            Engine.assets.loadResource(resourceName, this);
            setupLoadingScreen();
        }
    }

    private void setupLoadingScreen() {
        // Selecting IN_GAME_LOADING spawns the background, holder and fake bar from
        // InGameLoadingConfig.
        Engine.spawn.selectConfig(GameScreenConfig.IN_GAME_LOADING);
        new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);
    }

    @Override
    public void onLoadingComplete() {
        runnable.run();
    }

    @Override
    public void onProgressUpdate(float prog) {
        FakeProgressBarScriptComponent.progress = prog;
    }

}
