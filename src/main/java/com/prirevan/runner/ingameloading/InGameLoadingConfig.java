/*
 * Spawn configuration for the in-game loading screen: a background scaled by SCALE_2 at the
 * origin, then the progress holder and a fake progress bar placed at the same point.
 */
package com.prirevan.runner.ingameloading;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.gameover.GameOverBackground;

public class InGameLoadingConfig implements IScreenConfig {
    @Override
    public void dispose() {

    }

    @Override
    public EntityBuilder getBuilder(IScreenConfigName configName) {
        // A fresh builder on every call, so placements are not shared between requests.
        final EntityBuilder builder = new EntityBuilder();
        builder.addPlacement(new Placement(0, 0, new GameOverBackground(), Scale.SCALE_2));
        builder.addPlacement(new Placement(191, 200, new ProgressBarHolder()));
        // FAKE selects the constant-speed bar rather than the one driven by the shared progress
        // value.
        builder.addPlacement(new Placement(191, 200, new ProgressBar(ProgressBar.Type.FAKE)));
        return builder;
    }
}
