/*
 * Pops up the coins caption on SHOW_COIN and hides it on HIDE_COIN, in step with the number's
 * script; any other MapAction is ignored.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class MapCoinsTextScriptComponent extends PopupTextScriptComponent<MapAction> {

    @Override
    public void onStartPlayMsg(MapAction message) {
        switch (message){
            case SHOW_COIN:
                popup();
                break;
            case HIDE_COIN:
                hide();
                break;
        }
    }

    public static MapCoinsTextScriptComponent acquire(){
        return EnginePool.acquire(MapCoinsTextScriptComponent.class);
    }
}
