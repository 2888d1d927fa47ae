/*
 * Pooled popup text component that reacts to endless-mode play messages: SHOW_DISTANCE pops it up
 * and HIDE_DISTANCE hides it through the inherited popup behaviour, while any other action is
 * ignored.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class EndlessDistanceTextScriptComponent extends PopupTextScriptComponent<EndlessAction> {
    @Override
    public void onStartPlayMsg(EndlessAction action) {
        switch (action) {
            case SHOW_DISTANCE:
                popup();
                break;
            case HIDE_DISTANCE:
                hide();
                break;
        }
    }

    /**
     * Takes an instance from the engine pool instead of constructing a new one.
     */
    public static EndlessDistanceTextScriptComponent acquire() {
        return EnginePool.acquire(EndlessDistanceTextScriptComponent.class);
    }
}
