/*
 * Lays out the loading screen with a background at the origin, then a progress bar holder and a
 * real-progress bar both placed at (191, 200). The configName argument is ignored, and every call
 * builds a new EntityBuilder.
 */
package com.prirevan.runner.loading;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.ingameloading.ProgressBar;
import com.prirevan.runner.ingameloading.ProgressBarHolder;

public class LoadingConfig implements IScreenConfig {

    @Override
    public EntityBuilder getBuilder(IScreenConfigName configName) {
        EntityBuilder entityBuilder = new EntityBuilder();

        entityBuilder.addPlacement(new Placement(0, 0, new LoadingBackground()));
        entityBuilder.addPlacement(new Placement(191, 200, new ProgressBarHolder()));
        // It has the same coordinates as the holder, so the bar lines up with its frame.
        entityBuilder.addPlacement(new Placement(191, 200, new ProgressBar(ProgressBar.Type.REAL)));

        return entityBuilder;
    }

    @Override
    public void dispose() {

    }
}
