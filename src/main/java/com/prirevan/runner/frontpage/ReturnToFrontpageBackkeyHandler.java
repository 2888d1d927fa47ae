/*
 * Spawner for an entity that handles only the back key. spawn joins a BackKeyScriptComponent,
 * which points back at this spawner, with a full-screen TouchComponent on the UI layer, so a back
 * press reaches onBackKey through the component. A subclass changes what back does by overriding
 * that one method alone.
 */
package com.prirevan.runner.frontpage;

import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.TouchComponent;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Spawns a zero-sized entity that answers the back key only: back goes to the front page. Taps,
 * pans and flings pass on to the other touchables.
 */
public class ReturnToFrontpageBackkeyHandler implements Spawner {

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final Entity entity = Entity.acquire(x, y, 0, 0);

        final BackKeyScriptComponent component = EnginePool.acquire(BackKeyScriptComponent.class);
        // Must be set before the first back press, since backKeyPressed calls through it; reset
        // clears it when the component goes back to the pool.
        component.handler = this;
        entity.addComponent(component);

        // The same component is both a part of the entity and the listener the TouchComponent
        // calls.
        entity.addComponent(TouchComponent.acquire(component, TouchComponent.TouchScope.FULL_SCREEN, TouchLayer.UI));

        // Creation is deferred: the entity joins on the entity system's next update, and back is
        // not handled before then.
        entity.registerForCreation();

        return entity;
    }

    /** What the back key does on this screen. */
    protected void onBackKey() {
        // Only publishes; the switch happens wherever SET_CURRENT_SCREEN is handled, with a new
        // FrontpageScreen on each press.
        SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish();
    }

    /** Hands the back key to the spawner that made it, and consumes it. */
    public static class BackKeyScriptComponent extends Component implements TouchListener {

        private ReturnToFrontpageBackkeyHandler handler;

        @Override
        public void reset() {
            handler = null;
        }

        @Override
        public boolean backKeyPressed(int keycode) {
            handler.onBackKey();
            // Returning true consumes the key, so it is not passed on.
            return true;
        }

        @Override
        public boolean fling(float velocityX, float velocityY, int button) {
            return false;
        }

        @Override
        public boolean pan(float x, float y, float deltaX, float deltaY) {
            return false;
        }

        @Override
        public boolean tap(float x, float y, int count, int button) {
            return false;
        }

        @Override
        public boolean touchDown(int x, int y, int pointer) {
            return false;
        }

        @Override
        public boolean touchUp(int x, int y, int pointer) {
            return false;
        }
    }
}
