/*
 * Pooled record of one tracked action and the x and y where it was saved. acquire fills a pooled
 * instance, and reset clears all three fields.
 */
package com.prirevan.runner.enemy;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Poolable;

public class SaveAction implements Poolable {
    public float x;
    public float y;
    public ActionTracker.Action action;

    @Override
    public void reset() {
        x = 0;
        y = 0;
        action = null;
    }

    public static SaveAction acquire(float x, float y, ActionTracker.Action action) {
        SaveAction saveAction = EnginePool.acquire(SaveAction.class);
        saveAction.x = x;
        saveAction.y = y;
        saveAction.action = action;
        return saveAction;
    }
}
