/*
 * Moves its entity on each physics step by velocity times delta, and turns angular velocity into
 * rendering messages. Velocities come from the acquire factory or from update-movement messages.
 * The physics system calls update once onLoad has registered the component. Rotation is not
 * applied here: each step with a nonzero va publishes an angle delta, which a RenderComponent on
 * the same entity adds to its angle.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.Moveable;
import com.prirevan.engine.core.utils.EnginePool;

public class MovementComponent extends Component implements Moveable, EntityMsgUpdateMovement.Handler {
    private float vx, vy, va;

    public MovementComponent() {
    }

    @Override
    public void reset() {
        vx = 0;
        vy = 0;
        va = 0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        Engine.physics.addMoveable(this);
        entity.subscribe(EntityMsgUpdateMovement.class, this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.physics.removeMoveable(this);
    }

    @Override
    public void update(float delta) {
        // Example: vx=120 and delta=0.5 move the entity 60 units to the right.
        entity.x += vx * delta;
        entity.y += vy * delta;

        // Skipping when va is 0 avoids a message every frame for entities that do not rotate.
        if (va != 0)
            EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE_DELTA, va * delta).publish(entity);
    }

    @Override
    public void onUpdateVelocity(EntityMsgUpdateMovement header, float x, float y) {
        // UPDATE_VX ignores y and UPDATE_VY ignores x, so a sender can change one axis and leave
        // the other as it is.
        switch (header) {
            case UPDATE_VELOCITY:
                this.vx = x;
                this.vy = y;
                break;
            case UPDATE_VX:
                this.vx = x;
                break;
            case UPDATE_VY:
                this.vy = y;
                break;
        }
    }

    @Override
    public void onUpdateGravity(EntityMsgUpdateMovement msg, float g) {
    }

    @Override
    public void onUpdateVA(EntityMsgUpdateMovement msg, float a) {
        switch (msg) {
            case UPDATE_VA:
                this.va = a;
                break;
        }
    }

    /**
     * va is not set here; it changes only through an UPDATE_VA message.
     */
    public static MovementComponent acquire(float vx, float vy) {
        MovementComponent component = EnginePool.acquire(MovementComponent.class);
        component.vx = vx;
        component.vy = vy;
        return component;
    }

    public static MovementComponent acquire() {
        return acquire(0, 0);
    }
}
