/*
 * Progress bar that ignores reported loading progress and fills at a constant rate: each tick adds
 * SPEED times delta, so with SPEED 1 it is full once the deltas sum to 1, then stays capped.
 */
package com.prirevan.runner.ingameloading;

import com.prirevan.engine.core.utils.EnginePool;

public class FakeProgressBarScriptComponent extends BaseProgressBar {

    public static float SPEED = 1f;
    public static float progress = 0;

    private float fakeProgress;

    @Override
    public void reset() {
        // Clears the shared static progress as well as this instance's own value.
        progress = 0;
        fakeProgress = 0;
    }

    @Override
    public void update(float delta) {
        fakeProgress += SPEED * delta;
        if (fakeProgress >= 1f)
            fakeProgress = 1f;
        updateProgress(fakeProgress);
    }

    public static FakeProgressBarScriptComponent acquire() {
        return EnginePool.acquire(FakeProgressBarScriptComponent.class);
    }
}
