/*
 * Pooled component that keeps an obstacle floating and launches it once when the entity receives a
 * STANDARD_ACTION message. onLoad subscribes to GameMsgEntityAction and zeroes gravity; the first
 * action changes velocity, spin and gravity and plays a sound, and isKicked makes later actions do
 * nothing until reset clears it for reuse.
 */
package com.prirevan.runner.items.ground;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class KickoutScriptComponent extends Component implements
        GameMsgEntityAction.Handler {

    private boolean isKicked;

    @Override
    public void reset() {
        isKicked = false;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        entity.subscribe(GameMsgEntityAction.class, this);
        // A gravity scale of 0 keeps the dynamic body from falling before the kick, and the kick
        // raises it to 1.5.
        entity.phySetGravityScale( 0f );
    }

    public static KickoutScriptComponent acquire() {
        return EnginePool.acquire(KickoutScriptComponent.class);
    }

    @Override
    public void onStandardAction( GameMsgEntityAction header, Message msg ) {
        switch (header) {
            case STANDARD_ACTION: {
                if (!isKicked) {
                    entity.phyModifyVelocity( 2f, 3f );
                    entity.phySetGravityScale( 1.5f );
                    entity.phyModifyVa( -5f );

                    Engine.audio.playSound("punch.ogg");

                    isKicked = true;
                }
                break;
            }
        }
    }
}
