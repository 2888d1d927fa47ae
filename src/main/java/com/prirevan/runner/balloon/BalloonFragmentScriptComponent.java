/*
 * Moves a fragment ballistically each tick. It is taken from the pool with a velocity and a
 * SlowMotion, registers for ticks while loaded, and applies constant downward gravity, slowing
 * time while the shared SlowMotion is active.
 */
package com.prirevan.runner.balloon;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class BalloonFragmentScriptComponent extends Component implements IUpdatable {

    private static final float GRAVITY = 100;

    private float vx;
    private float vy;
    private SlowMotion slowMotion;

    @Override
    public void reset() {
        vx = 0;
        vy = 0;
        slowMotion = null;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        Engine.script.registerTick(this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.script.deRegisterTick(this);
    }

    public static BalloonFragmentScriptComponent acquire(float vx, float vy, SlowMotion slowMotion) {
        BalloonFragmentScriptComponent component = EnginePool.acquire(BalloonFragmentScriptComponent.class);
        component.vx = vx;
        component.vy = vy;
        component.slowMotion = slowMotion;
        return component;
    }

    @Override
    public void update(float deltaTime) {
        // slowMotion must be non-null, as acquire sets it; during slow motion each step covers 0.6
        // of the elapsed time.
        if (slowMotion.isSlowMotion) {
            deltaTime *= 0.6f;
        }
        // Velocity is updated before position: with vy 50 and delta 0.1, vy becomes 40 and y rises
        // by 4.
        vy -= GRAVITY * deltaTime;
        entity.x += vx * deltaTime;
        entity.y += vy * deltaTime;
    }
}
