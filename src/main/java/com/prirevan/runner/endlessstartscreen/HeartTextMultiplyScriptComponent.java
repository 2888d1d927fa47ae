/*
 * Pops the multiply caption up on SHOW_TOTAL_STARS and hides it on HIDE_TOTAL_STARS; unlike the
 * number component it sets no end value and completes no action.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;

public class HeartTextMultiplyScriptComponent extends CountingPopupTextScriptComponent<EndlessStartAction>
{
    @Override
    public void onStartPlayMsg(EndlessStartAction action)
    {
        switch (action)
        {
            case SHOW_TOTAL_STARS:
                popup();
                break;
            case HIDE_TOTAL_STARS:
                hide();
                break;
        }
    }

    @Override
    protected float getUpDistance()
    {
        // Shares -500 with the lives label and number so the captions pop up alike.
        return -500.0f;
    }
    
    public static HeartTextMultiplyScriptComponent acquire()
    {
        return EnginePool.acquire(HeartTextMultiplyScriptComponent.class);
    }
}
