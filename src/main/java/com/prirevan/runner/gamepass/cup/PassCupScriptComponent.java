/*
 * Script for the cup entity, reacting to game-pass play messages.
 */
package com.prirevan.runner.gamepass.cup;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.GamePassAction;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class PassCupScriptComponent extends ZoomInScriptComponent<GamePassAction> {

    public static PassCupScriptComponent acquire() {
        return EnginePool.acquire(PassCupScriptComponent.class);
    }

    @Override
    protected void onZoomComplete() {
        completePlay(GamePassAction.SHOW_CUP);
    }

    @Override
    public void onStartPlayMsg(GamePassAction action) {
        // SHOW_CUP starts the zoom and HIDE_CUP hides the cup; any other action is ignored.
        switch (action) {
            case SHOW_CUP:
                zoomIn(true);
                break;
            case HIDE_CUP:
                hide();
                break;
            default:
                break;
        }
    }
}
