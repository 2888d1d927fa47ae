/*
 * Moves a spider's physics body down and back up forever with a tween timeline started on
 * Engine.tweenManager. acquire binds the body, onLoad builds the timeline from the entity's
 * position, and onUnload kills it. DISTANCE and the two durations are public so the thread's
 * script can move in step with the spider.
 */
package com.prirevan.runner.items.hang;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.tween.BodyAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class SpiderScriptComponent extends Component {

    /**
     * Measured in pixels, because it is subtracted from entity.y before conversion to physics
     * units.
     */
    public static final float DISTANCE = 123f;
    public static final float DURATION_DOWN = 1000f;
    /**
     * Ten times DURATION_DOWN, so each climb takes ten times as long as the drop.
     */
    public static final float DURATION_UP = 10000f;

    /**
     * Set only by acquire, so an instance must come from acquire before onLoad uses it.
     */
    private Body body;
    private Timeline timeline;

    @Override
    public void reset() {
        // Clearing both references means a pooled instance cannot reach a previous spider's body
        // or timeline.
        body = null;
        timeline = null;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // BodyAccessor positions are in physics units, so pixel coordinates are converted first. X
        // keeps the same value at both ends, so the spider moves only vertically.
        final float bodyX = UnitConv.pixel2phy(entity.x);
        final float bodyY = UnitConv.pixel2phy(entity.y);
        // For example, an entity at y 300 gets its low point at pixel 177 before conversion.
        final float bodyYTo = UnitConv.pixel2phy(entity.y - DISTANCE);
        // drop quickly, climb back slowly, endlessly
        timeline = Timeline.createSequence()
                .push(Tween.to(body, BodyAccessor.POSITION, DURATION_DOWN).target(bodyX, bodyYTo))
                .push(Tween.to(body, BodyAccessor.POSITION, DURATION_UP).target(bodyX, bodyY))
                .repeat(Tween.INFINITY, 0)
                .start(Engine.tweenManager);
    }

    @Override
    public void onUnload() {
        // This assumes onLoad started a timeline. Without it, this throws. Killed, the manager
        // drops it and returns it to the pool on its next update.
        timeline.kill();
        super.onUnload();
    }

    /**
     * Pooled instances have had reset clear their body, so the body is set here on every acquire.
     */
    public static SpiderScriptComponent acquire(Body body) {
        SpiderScriptComponent component = EnginePool.acquire(SpiderScriptComponent.class);
        component.body = body;
        return component;
    }
}
