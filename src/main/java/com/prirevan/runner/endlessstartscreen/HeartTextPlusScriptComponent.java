/*
 * Popup script for the plus text: it pops up when the start sequence sends SHOW_TOTAL_LIVES,
 * moving by a negative up distance, and ignores every other action.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class HeartTextPlusScriptComponent extends PopupTextScriptComponent<EndlessStartAction> {
    @Override
    protected float getUpDistance() {
        return -500;
    }

    @Override
    public void onStartPlayMsg(EndlessStartAction action) {
        switch(action) {
            case SHOW_TOTAL_LIVES:
                popup();
                break;
            default:
                break;
        }
    }

    /**
     * Instances come from the engine pool instead of being built with new.
     */
    public static HeartTextPlusScriptComponent acquire() {
        return EnginePool.acquire(HeartTextPlusScriptComponent.class);
    }
}
