/*
 * Script for the endless cup. It zooms in on SHOW_DISTANCE and hides on HIDE_DISTANCE.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class EndlessCupScriptComponent extends ZoomInScriptComponent<EndlessAction> {

    public static EndlessCupScriptComponent acquire() {
        return EnginePool.acquire(EndlessCupScriptComponent.class);
    }

    /**
     * No zoom-complete handler is defined here; SHOW_DISTANCE is reported complete by the distance
     * number script once its counting ends.
     */
    @Override
    public void onStartPlayMsg(EndlessAction action) {
        switch (action) {
            case SHOW_DISTANCE:
                zoomIn();
                break;
            case HIDE_DISTANCE:
                hide();
                break;
            default:
                break;
        }

    }

}
