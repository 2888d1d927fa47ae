/*
 * Pops the "+" label up when the current coins are shown and hides it when they are hidden. Other
 * actions leave it unchanged. acquire takes instances from EnginePool rather than constructing
 * them.
 */
package com.prirevan.runner.gamepass.coins;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.GamePassAction;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class PassCoinsTextPlusScriptComponent extends PopupTextScriptComponent<GamePassAction> {
    @Override
    public void onStartPlayMsg(GamePassAction id) {
        switch (id) {
            case SHOW_CURRENT_COINS:
                popup();
                break;
            case HIDE_CURRENT_COINS:
                hide();
                break;
        }
    }

    public static PassCoinsTextPlusScriptComponent acquire() {
        return EnginePool.acquire(PassCoinsTextPlusScriptComponent.class);
    }
}
