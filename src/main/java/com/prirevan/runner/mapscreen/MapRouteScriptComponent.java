/*
 * Makes the route blink by toggling its visibility every half second on a libGDX Timer owned by
 * the component. Blinking starts when the entity loads and stops on unload. HIDE_MAP stops
 * blinking and hides the route, while SHOW_MAP restarts blinking and shows it.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.utils.Timer;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class MapRouteScriptComponent extends DirectableScriptComponent<MapAction> {

    private final Timer timer = new Timer();
    // Toggles the route's visibility each time it runs, making it blink
    private final Timer.Task task = new Timer.Task() {
        // Starts false, so the first run after loading hides the route that was visible until
        // then.
        private boolean isVisible = false;

        @Override
        public void run() {
            entity.setVisibility(isVisible);
            isVisible = !isVisible;
        }
    };

    @Override
    public void reset() {
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // After a 0.5 s delay the task repeats every 0.5 s, so each visible or hidden phase lasts
        // half a second.
        timer.scheduleTask(task, 0.5f, 0.5f);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        // Clearing cancels the task, so it no longer toggles an entity that has been unloaded.
        timer.clear();
    }

    public static MapRouteScriptComponent acquire(){
        return EnginePool.acquire(MapRouteScriptComponent.class);
    }

    @Override
    protected void onStartPlayMsg(MapAction message) {
        switch (message){
            case HIDE_MAP:
                timer.clear();
                entity.setVisibility(false);
                break;
            case SHOW_MAP:
                // The task's flag is not reset here, so whether the first toggle after SHOW_MAP
                // hides or shows the route depends on where the previous cycle stopped.
                timer.scheduleTask(task, 0.5f, 0.5f);
                entity.setVisibility(true);
                break;
        }
    }
}
