/*
 * Controls a heart's zoom animation: it zooms in on load and again on SHOW_HEART, and hides on
 * HIDE_HEART. It never reports completion, so the transcript does not wait on it.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.ZoomInScriptComponent;

public class HeartPictureScriptComponent extends ZoomInScriptComponent<EndlessStartAction>
{
    public HeartPictureScriptComponent()
    {
        super();
    }

    public static HeartPictureScriptComponent acquire()
    {
        return EnginePool.acquire(HeartPictureScriptComponent.class);
    }

    @Override
    public void onLoad(Entity entity)
    {
        super.onLoad(entity);

        // Zooming on load animates a new heart without waiting for a SHOW_HEART message.
        zoomIn();
    }

    @Override
    public void onStartPlayMsg(EndlessStartAction action)
    {
        switch (action)
        {
            case SHOW_HEART:
                zoomIn();
                break;
            case HIDE_HEART:
                hide();
                break;
        }
    }
}
