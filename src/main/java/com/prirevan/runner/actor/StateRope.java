/*
 * Drives the actor while it hangs on a rope. Activation plays the hug animation, zooms the camera
 * in, moves the render origin to a custom point and spawns a cover entity. Each update keeps the
 * cover at a fixed offset from the actor and tilts both toward the rope's top. An upward fling
 * destroys the rope joint, schedules the rope top's recycle message, and switches to the jump
 * state with running and jump velocity. Deactivation removes the cover and restores the center
 * origin, the zero angle and the shared ActorVariable flags.
 */
package com.prirevan.runner.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.units.OriginType;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class StateRope extends BaseState {

    /**
     * Created in active and removed in deactive; update and deactive dereference it, so they rely
     * on active having run first.
     */
    private Entity cover;
    private final HugCover coverSpawner = new HugCover();

    public StateRope(StateHolder stateHolder) {
        super(stateHolder);
    }

    @Override
    public void active() {
        entity.playAnimation("man-hug-1", false, null);
        SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 1.6f, 500).publish();
        EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ORIGIN, OriginType.CUSTOM, 66f, 63f).publish(entity);
        // Uses the same offsets that update reapplies each frame, so the cover starts where it
        // will be kept.
        cover = coverSpawner.spawn(entity.x + HugCover.OFFSET_X, entity.y + HugCover.OFFSET_Y, Scale.NO_SCALE, null);
    }

    @Override
    public void deactive() {
        cover.registerForRemoval();
        // Puts back the center origin and, below, angle zero, undoing the custom pivot and tilt
        // that this state applied.
        EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ORIGIN, OriginType.CENTER).publish(entity);
        ActorVariable.script.setIsMaintainSpeed(true);
        EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, 0f).publish(entity);
        ActorVariable.isZoomOnJump = false;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        cover.x = entity.x + HugCover.OFFSET_X;
        cover.y = entity.y + HugCover.OFFSET_Y;

        // Tilt the actor and the cover so they hang along the rope
        float angle = (float) (90.0 - Math.toDegrees(Math.atan2(ActorVariable.ropeTop.y - entity.y - entity.height / 2, entity.x + entity.width / 2 - ActorVariable.ropeTop.x)));
        EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, angle).publish(entity);
        // The cover gets the same angle so it stays aligned with the actor.
        EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, angle).publish(cover);
    }

    @Override
    public boolean onFlingUp() {
        // Destroying the joint frees the actor's body; clearing the field records that no rope
        // joint remains.
        Engine.world.destroyJoint(ActorVariable.ropeJoint);
        ActorVariable.ropeJoint = null;
        // The current rope top is captured in the callback now, so a later change to
        // ActorVariable.ropeTop does not change which entity gets the recycle message 2000 later.
        Tween.call(new RopeRecycleCallback(ActorVariable.ropeTop)).delay(2000).start(Engine.tweenManager);
        stateHolder.setState(StateName.STATE_JUMP);
        entity.phyModifyVelocity(ActorConfig.RUNNING_VELOCITY_X, ActorConfig.JUMP_VELOCITY_Y);
        return true;
    }

    @Override
    public boolean triggerAction(StateAction type) {
        boolean result;
        switch (type) {
            // Obstacle hits are consumed here without reaching BaseState, so they have no effect
            // while on the rope; every other action falls through to the base handling.
            case HIT_BY_OBSTACLE:
                result = true;
                break;
            default:
                result = super.triggerAction(type);
        }
        return result;
    }

    /**
     * Sends SECONDARY_ACTION to the rope top it was built with once the delayed tween fires.
     */
    private static class RopeRecycleCallback implements TweenCallback {

        private final Entity ropeTop;

        public RopeRecycleCallback(Entity ropeTop) {
            this.ropeTop = ropeTop;
        }

        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            GameMsgEntityAction.newMsg(GameMsgEntityAction.SECONDARY_ACTION).publish(ropeTop);
        }
    }
}
