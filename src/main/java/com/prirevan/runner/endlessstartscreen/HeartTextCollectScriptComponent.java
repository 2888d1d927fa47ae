/*
 * Pops the collect caption up on SHOW_COLLECT_TEXT, hides it on HIDE_COLLECT_TEXT, and reports
 * SHOW_COLLECT_TEXT done when the popup finishes.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.PopupTextScriptComponent;

public class HeartTextCollectScriptComponent extends PopupTextScriptComponent<EndlessStartAction>
{
    @Override
    public void onStartPlayMsg(EndlessStartAction action)
    {
        switch (action)
        {
            case SHOW_COLLECT_TEXT:
                popup(true);
                break;

            case HIDE_COLLECT_TEXT:
                hide();
                break;
        }
    }

    @Override
    protected void onPopupComplete()
    {
        // The transcript answers this by waiting through SHOW_COLLECT_TEXT_POST_DELAY before the
        // stars step.
        completePlay(EndlessStartAction.SHOW_COLLECT_TEXT);
    }

    public static HeartTextCollectScriptComponent acquire()
    {
        return EnginePool.acquire(HeartTextCollectScriptComponent.class);
    }
}
