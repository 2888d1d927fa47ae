/*
 * Removes its entity once the entity has moved fully off one side of the camera region, checked on
 * every script tick. With SPAWN_FROM_RIGHT the entity goes when its right edge passes the camera's
 * left edge. With SPAWN_FROM_LEFT it goes when its left edge passes the right edge. Nothing is
 * removed while the world editor is active.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.utils.EnginePool;

public class RecycleScriptComponent extends Component implements IUpdatable {
    public enum Type {
        SPAWN_FROM_LEFT, SPAWN_FROM_RIGHT
    }

    private Type type = Type.SPAWN_FROM_RIGHT;

    @Override
    public void reset() {
        type = Type.SPAWN_FROM_RIGHT;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        Engine.script.registerTick(this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.script.deRegisterTick(this);
    }

    @Override
    public void update(float delta) {
        validate();
    }

    protected void validate() {
        if (type == Type.SPAWN_FROM_RIGHT) {
            // Example: x=-50, width 40 and camera left 0 give a right edge of -10, which is below
            // 0, so the entity is removed.
            if (entity.x + entity.width < Engine.systemCameraRegion.left && !Engine.isWorldEditor)
                entity.registerForRemoval();
        } else if (type == Type.SPAWN_FROM_LEFT) {
            if (entity.x > Engine.systemCameraRegion.right && !Engine.isWorldEditor)
                entity.registerForRemoval();
        }
    }

    public static RecycleScriptComponent acquire(Type type) {
        RecycleScriptComponent component = EnginePool.acquire(RecycleScriptComponent.class);
        component.type = type;
        return component;
    }

    public static RecycleScriptComponent acquire() {
        return acquire(Type.SPAWN_FROM_RIGHT);
    }
}
