/*
 * Delays the start until frame times settle. update keeps the last five deltas, and once their
 * average is within 20% of the current delta, or after about 60 frames, stable starts a one-second
 * repeating timer and marks physics stable. The first tick shows the sign, plays the sound and
 * sends ACTOR_GO; the second removes the entity. onUnload stops the ticks and clears the timer.
 */
package com.prirevan.runner.ui;

import com.badlogic.gdx.utils.Timer;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgTrigger;

public class CountDownGoScriptComponent extends Component implements IUpdatable{

    private boolean isStable;
    private boolean isRemove;
    private int index;
    private int frames;

    @Override
    public void reset() {
        index = 0;
        frames = 0;

        isStable = false;
        isRemove = false;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        entity.setVisibility(false);
        Engine.script.registerTick(this);
    }

    @Override
    public void onUnload() {
        super.onUnload();

        Engine.script.deRegisterTick(this);
        timer.clear();
    }

    public static CountDownGoScriptComponent acquire() {
        return EnginePool.acquire(CountDownGoScriptComponent.class);
    }

    private final Timer timer = new Timer();
    private final Timer.Task callback = new Timer.Task() {
        @Override
        public void run() {
            if (isRemove) {
                entity.registerForRemoval();
            } else {
                Engine.audio.playSound("go.mp3");
                entity.setVisibility(true);
                GameMsgTrigger.newMsg(GameMsgTrigger.ACTOR_GO).publish();
                isRemove = true;
            }
        }
    };

    private final float[] past5deltas = new float[5];
    @Override
    public void update(float delta) {
        if (isStable) return;

        // Ring buffer: index wraps at 5, so each new delta overwrites the oldest.
        past5deltas[index++] = delta;
        if (index >= 5) index = 0;

        // Post-increment means the test first passes on the seventh call, when all five slots
        // already hold real deltas.
        if (frames++ > 5) {
            final float avg = getAvarageDelta();
            // With a current delta of 0.016, an average between 0.0128 and 0.0192 counts as
            // stable.
            if (avg > delta * 0.8f && avg < delta * 1.2f){
                stable();
            } else if (frames > 60) {
                stable();
            }
        }
    }

    private void stable() {
        timer.scheduleTask(callback, 1, 1);
        isStable = true;
        Engine.physics.setStable(true);
    }

    private float getAvarageDelta() {
        float s = 0f;
        for (int i = 0; i < 5; i++) {
            s += past5deltas[i];
        }
        return s / 5;
    }
}
