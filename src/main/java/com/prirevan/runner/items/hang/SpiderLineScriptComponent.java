package com.prirevan.runner.items.hang;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Grows and shrinks the spider's thread in step with SpiderScriptComponent. It uses the same
 * DISTANCE and the same down and up durations.
 */
public class SpiderLineScriptComponent extends Component {

    private Timeline timeline;

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // The line starts with no height and only appears as the tween grows it.
        entity.height = 0;
        // the line grows down with the spider and shrinks back as it climbs, endlessly
        timeline = Timeline.createSequence()
                .push(Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, SpiderScriptComponent.DURATION_DOWN)
                        .target(entity.x, entity.y - SpiderScriptComponent.DISTANCE, entity.width, SpiderScriptComponent.DISTANCE))
                .push(Tween.to(entity, EntityAccessor.POSITION_AND_SIZE, SpiderScriptComponent.DURATION_UP)
                        .target(entity.x, entity.y, entity.width, 0))
                .repeat(Tween.INFINITY, 0)
                .start(Engine.tweenManager);
    }

    @Override
    public void onUnload() {
        // This assumes onLoad ran. Otherwise timeline is null and this throws. Killed, the manager
        // drops it and returns it to the pool on its next update.
        timeline.kill();
        super.onUnload();
    }

    @Override
    public void reset() {
        // Clears the reference so a pooled instance never kills another entity's timeline.
        timeline = null;
    }

    public static SpiderLineScriptComponent acquire() {
        return EnginePool.acquire(SpiderLineScriptComponent.class);
    }
}
