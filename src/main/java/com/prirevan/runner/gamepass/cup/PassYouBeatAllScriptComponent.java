/*
 * Script for the "beat all levels" banner, reacting to game-pass play messages.
 */
package com.prirevan.runner.gamepass.cup;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.GamePassAction;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class PassYouBeatAllScriptComponent extends ZoomInScriptComponent<GamePassAction> {

    public static PassYouBeatAllScriptComponent acquire() {
        return EnginePool.acquire(PassYouBeatAllScriptComponent.class);
    }

    @Override
    protected void onZoomComplete() {
        completePlay(GamePassAction.SHOW_CUP);
    }

    @Override
    public void onStartPlayMsg(GamePassAction action) {
        // SHOW_CUP zooms the banner in and HIDE_CUP hides it; other actions do nothing.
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
