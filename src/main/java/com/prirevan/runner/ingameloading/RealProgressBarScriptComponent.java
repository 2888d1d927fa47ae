/*
 * Progress bar driven by the shared static progress: each tick sets the bar width to that
 * fraction, and reset returns it to zero, which also empties any other live instance on its next
 * tick.
 */
package com.prirevan.runner.ingameloading;

import com.prirevan.engine.core.utils.EnginePool;

public class RealProgressBarScriptComponent extends BaseProgressBar {

    public static float progress = 0;

    @Override
    public void update(float delta) {
        updateProgress(progress);
    }

    @Override
    public void reset() {
        progress = 0;
    }

    public static RealProgressBarScriptComponent acquire() {
        return EnginePool.acquire(RealProgressBarScriptComponent.class);
    }
}
