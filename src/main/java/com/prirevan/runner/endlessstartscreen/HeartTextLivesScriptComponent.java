/*
 * Pops the lives label up on SHOW_TOTAL_LIVES; it never completes an action, since the number
 * component completes SHOW_TOTAL_LIVES after counting.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class HeartTextLivesScriptComponent extends PopupTextScriptComponent<EndlessStartAction>
{
    @Override
    public void onStartPlayMsg(EndlessStartAction action)
    {
        switch (action)
        {
            case SHOW_TOTAL_LIVES:
                popup();
                break;
        }
    }
    
    @Override
    protected float getUpDistance()
    {
        // Same value as the number and multiply components, so their popups share one setting.
        return -500.0f;
    }

    public static HeartTextLivesScriptComponent acquire()
    {
        return EnginePool.acquire(HeartTextLivesScriptComponent.class);
    }
}
