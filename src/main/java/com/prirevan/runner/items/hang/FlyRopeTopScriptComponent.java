/*
 * Pooled script that gives a fly rope top two steps of life. Once loaded it listens for entity
 * actions, and each SECONDARY_ACTION moves the entity one step along: attachable, then
 * unattachable, then removed.
 */
package com.prirevan.runner.items.hang;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class FlyRopeTopScriptComponent extends Component implements GameMsgEntityAction.Handler {

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        entity.subscribe(GameMsgEntityAction.class, this);
    }

    @Override
    public void onStandardAction(GameMsgEntityAction header, Message msg) {
        switch (header) {
            case SECONDARY_ACTION:
                // Any name other than FLY_ROPE_ATTACHABLE, including the unattachable name set
                // just below, makes this secondary action remove the entity. Other action headers
                // fall through and change nothing.
                if (entity.name == GameEntityName.FLY_ROPE_ATTACHABLE) {
                    entity.name = GameEntityName.FLY_ROPE_UNATTACHABLE;
                } else {
                    entity.registerForRemoval();
                }

                break;
        }
    }

    @Override
    public void reset() {

    }

    public static FlyRopeTopScriptComponent acquire() {
        return EnginePool.acquire(FlyRopeTopScriptComponent.class);
    }
}
