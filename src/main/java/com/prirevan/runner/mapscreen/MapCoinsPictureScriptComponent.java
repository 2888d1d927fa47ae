/*
 * Maps the SHOW_COIN and HIDE_COIN director actions onto the inherited zoomIn() and hide() and
 * ignores every other action. Instances come from the engine pool.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class MapCoinsPictureScriptComponent extends ZoomInScriptComponent<MapAction> {
    @Override
    protected void onStartPlayMsg(MapAction msg) {
        switch (msg) {
            case SHOW_COIN:
                zoomIn();
                break;

            case HIDE_COIN:
                hide();
                break;
        }
    }

    public static MapCoinsPictureScriptComponent acquire() {
        return EnginePool.acquire(MapCoinsPictureScriptComponent.class);
    }
}
