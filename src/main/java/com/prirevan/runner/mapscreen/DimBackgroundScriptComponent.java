/*
 * Dims an entity while the map is hidden and restores it when the map is shown. It is a pooled
 * script component that reacts to director play messages by publishing an alpha update to its own
 * entity. HIDE_MAP uses the target alpha given at acquisition, SHOW_MAP uses full opacity, and
 * every other action is ignored.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.units.EntityMsgAlpha;
import com.prirevan.engine.core.utils.EnginePool;

public class DimBackgroundScriptComponent extends DirectableScriptComponent<MapAction> {

    private float targetAlpha;

    @Override
    public void reset() {

    }

    /**
     * Sets the alpha after taking the instance from the pool, because reset() does not touch it.
     */
    public static DimBackgroundScriptComponent acquire(final float targetAlpha) {
        final DimBackgroundScriptComponent instance = EnginePool.acquire(DimBackgroundScriptComponent.class);
        instance.targetAlpha = targetAlpha;
        return instance;
    }

    @Override
    protected void onStartPlayMsg(MapAction msg) {
        switch (msg) {
            case HIDE_MAP:
                EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, targetAlpha).publish(entity);
                break;

            case SHOW_MAP:
                EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, 1f).publish(entity);
                break;
        }
    }
}
