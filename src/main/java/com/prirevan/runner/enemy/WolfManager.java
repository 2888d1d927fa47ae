/*
 * Decides when a new wolf appears. After wolfDead, a tween with delay 2000 checks whether the
 * camera's left edge is still before 80% of the given length, and if so it clears the tracker and
 * enters SHOW_WOLF. In that state each tick peeks the tracker at the actor's x. On a JUMP it
 * schedules a spawn at the saved position after a 500 delay and goes idle.
 */
package com.prirevan.runner.enemy;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Entity;

public class WolfManager implements IUpdatable, Disposable {
    private final Entity actor;
    private final Wolf spawner;
    private Entity wolf;
    private final Vector2 pos = new Vector2();
    private final ActionTracker tracker;
    private final float length;
    private State state = State.IDLE;
    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            wolf = spawner.spawn(pos.x, pos.y, Scale.NO_SCALE, null);
            // GO is posted to run later on the application thread instead of being sent inside the
            // tween callback.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    wolfGo();
                }
            });
        }
    };
    private final TweenCallback deadCallback = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            if (Engine.systemCameraRegion.left < length) {
                showWolf();
            }
        }
    };

    public WolfManager(Entity actorEntity, Wolf spawner, Entity wolf, ActionTracker tracker, float length) {
        this.actor = actorEntity;
        this.spawner = spawner;
        this.wolf = wolf;
        this.tracker = tracker;
        // The manager ticks from construction until dispose deregisters it.
        Engine.script.registerTick(this);
        // A respawn is only allowed in the first 80% of the length: a length of 1000 gives a
        // cutoff of 800.
        this.length = 0.8f * length;
    }

    private void wolfGo() {
        EntityMsgWolf.newMsg(EntityMsgWolf.GO).publish(wolf);
    }

    private void showWolf() {
        // Clearing drops older actions, so only jumps saved after this point can place the next
        // wolf.
        tracker.clear();
        state = State.SHOW_WOLF;
    }

    public void wolfDead() {
        state = State.WOLF_DEAD;
        Tween.call(deadCallback).delay(2000).start(Engine.tweenManager);
    }

    @Override
    public void update(float delta) {
        switch(state) {

            case SHOW_WOLF:
                ActionTracker.Action action = tracker.peek(actor.x, pos);
                if (action == ActionTracker.Action.JUMP) {
                    Tween.call(callback).delay(500).start(Engine.tweenManager);
                    state = State.IDLE;
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void dispose() {
        Engine.script.deRegisterTick(this);
    }

    private static enum State {
        IDLE, SHOW_WOLF, WOLF_DEAD
    }
}
