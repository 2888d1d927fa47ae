/*
 * Pooled component that, once loaded onto an entity, listens for GameMsgEntityAction messages on
 * that entity and answers each one by passing -0.5 to the entity's phyModifyVy.
 */
package com.prirevan.runner.platform;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class FloatPlatformScriptComponent extends Component implements GameMsgEntityAction.Handler {

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        // Subscribing in onLoad ties the handler to the entity it is attached to, which can differ
        // each time the pooled instance is reused.
        entity.subscribe(GameMsgEntityAction.class, this);
    }

    @Override
    public void reset() {
    }

    public static FloatPlatformScriptComponent acquire() {
        return EnginePool.acquire(FloatPlatformScriptComponent.class);
    }

    @Override
    public void onStandardAction(GameMsgEntityAction header, Message msg) {
        entity.phyModifyVy(-0.5f);
    }
}
