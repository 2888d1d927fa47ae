/*
 * Keeps actions, with the position where each was saved, in a FIFO queue and hands them back in
 * order once a given x passes the saved x. consume removes the head and releases it to the pool.
 * peek copies the head's position into a vector without removing it. clear releases every entry.
 */
package com.prirevan.runner.enemy;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.utils.EnginePool;

import java.util.LinkedList;
import java.util.Queue;

public class ActionTracker {
    private final Queue<SaveAction> queue;

    public ActionTracker() {
        queue = new LinkedList<>();
    }

    public void save(float x, float y, Action action) {
        SaveAction saveAction = SaveAction.acquire(x, y, action);
        queue.offer(saveAction);
    }

    public Action consume(float x) {
        Action action;
        // Only the head is tested, so a later entry is never returned before every earlier one has
        // been consumed.
        if (!queue.isEmpty() && x > queue.peek().x) {
            SaveAction saveAction = queue.poll();
            action = saveAction.action;
            EnginePool.release(saveAction);
        } else {
            action = Action.NONE;
        }
        return action;
    }

    public void clear() {
        while (!queue.isEmpty()) {
            EnginePool.release(queue.poll());
        }
    }

    public Action peek(float x, Vector2 pos) {
        Action action;
        if (!queue.isEmpty() && x > queue.peek().x) {
            SaveAction saveAction = queue.peek();
            pos.x = saveAction.x;
            pos.y = saveAction.y;
            action = saveAction.action;
        } else {
            action = Action.NONE;
        }
        return action;
    }

    public static enum Action {
        JUMP, NONE
    }
}
