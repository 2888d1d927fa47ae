/*
 * Lets an entity be scaled around an outside point through SET_SCALE messages. onLoad saves the
 * entity's unscaled bounds and centre and then subscribes. Each onSetScale recomputes size and
 * position from those saved values, so a new scale replaces the previous one rather than
 * compounding on it.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class ScaleScriptComponent extends Component implements EntityMsgScale.Handler {
    private float x;
    private float y;
    private float w;
    private float h;
    private float ox;
    private float oy;

    @Override
    public void reset() {
        x = 0;
        y = 0;
        w = 0;
        h = 0;
        ox = 0;
        oy = 0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        x = entity.x;
        y = entity.y;
        w = entity.width;
        h = entity.height;
        // Centre of the unscaled entity; onSetScale moves it relative to the message's origin.
        ox = x + w / 2;
        oy = y + h / 2;

        entity.subscribe(EntityMsgScale.class, this);
    }

    @Override
    public void onSetScale(EntityMsgScale header, float scale, Vector2 origin) {
        // calculate new origin x(ox) and y(oy)
        final float diffOriginX = ox - origin.x;
        final float diffOriginY = oy - origin.y;

        // The distance from the origin is scaled. With ox 100, origin.x 200 and scale 1.3, the
        // offset goes from −100 to −130, so the new centre is at 70 and x = 70 − width/2.
        final float newDiffOriginX = scale * diffOriginX;
        final float newDiffOriginY = scale * diffOriginY;

        final float newOx = newDiffOriginX + origin.x;
        final float newOy = newDiffOriginY + origin.y;

        // set entity stuff
        entity.width = w * scale;
        entity.height = h * scale;

        entity.x = newOx - entity.width / 2;
        entity.y = newOy - entity.height / 2;
    }

    public static ScaleScriptComponent acquire() {
        return EnginePool.acquire(ScaleScriptComponent.class);
    }
}
