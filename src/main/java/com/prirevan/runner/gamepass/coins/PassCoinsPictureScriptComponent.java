/*
 * Zooms the coin picture in when the current coins are shown and hides it when they are hidden. It
 * ignores any other action. Instances come from EnginePool through acquire.
 */
package com.prirevan.runner.gamepass.coins;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.GamePassAction;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class PassCoinsPictureScriptComponent extends ZoomInScriptComponent<GamePassAction> {

    public static PassCoinsPictureScriptComponent acquire() {
        return EnginePool.acquire(PassCoinsPictureScriptComponent.class);
    }

    @Override
    public void onStartPlayMsg(GamePassAction id) {
        switch (id) {
            case SHOW_CURRENT_COINS:
                zoomIn();
                break;
            case HIDE_CURRENT_COINS:
                hide();
                break;
        }
    }
}
