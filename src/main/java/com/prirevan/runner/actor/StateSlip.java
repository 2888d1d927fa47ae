/*
 * Runs a timed slide. Activation queues the switch to the slip body and animation, zooms out
 * slightly, plays a sound, spawns a dash effect and starts a 1000-delay tween that returns the
 * actor to the on-platform state. An upward fling during the slide applies jump velocity once and
 * records the jump in the action tracker. Losing platform contact ends the slide early by killing
 * the timer and switching to the jump state. Deactivation removes the dash, kills the timer,
 * queues the return to the normal body and restores the zoom.
 */
package com.prirevan.runner.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.effects.DashEffect;
import com.prirevan.runner.enemy.ActionTracker;

public class StateSlip extends BaseState {

    private static final String LOG_TAG = StateSlip.class.getSimpleName();

    /**
     * Guards onFlingUp so only the first fling gives a jump impulse; cleared by active, reset and
     * END_CONTACT_PLATFORM.
     */
    private boolean isJumpOrdering = false;
    private DashEffect effect;
    private Tween tween;
    private Entity dash;

    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            stateHolder.setState(StateName.STATE_ON_PLATFORM);
        }
    };

    /**
     * Posted with Gdx.app.postRunnable, so the animation, body swap and rendering offset happen at
     * the start of a later frame rather than inside the current call.
     */
    private final Runnable enableSlip = new Runnable() {
        @Override
        public void run() {
            entity.playAnimation("man-slip", false, null);
            ActorVariable.physicsCreator.switchBody(ActorPhysicsCreator.Type.SLIP);
            // The horizontal rendering offset is undone by RESET_RENDERING_OFFSET in disableSlip.
            EntityMsgRendering.newMsg(EntityMsgRendering.SET_RENDERING_OFFSET, -46f, 0f).publish(entity);
        }
    };

    private final Runnable disableSlip = new Runnable() {
        @Override
        public void run() {
            ActorVariable.physicsCreator.switchBody(ActorPhysicsCreator.Type.NORMAL);
            EntityMsgRendering.newMsg(EntityMsgRendering.RESET_RENDERING_OFFSET, 0f, 0f).publish(entity);
        }
    };

    public StateSlip(StateHolder stateHolder) {
        super(stateHolder);
    }

    @Override
    public void setEntity(Entity entity) {
        super.setEntity(entity);
        // The dash effect is built once per entity, with offsets relative to that entity, and
        // reused for every slide.
        this.effect = new DashEffect(entity, -70, -20);
    }

    @Override
    public void reset() {
        isJumpOrdering = false;
    }

    @Override
    public boolean onFlingUp() {
        if (!isJumpOrdering) {
            Log.debug(LOG_TAG, "OnTouch, Jump");
            // Only vertical velocity changes, so the actor keeps its horizontal speed through the
            // jump.
            entity.phyModifyVy(ActorConfig.JUMP_VELOCITY_Y);
            Engine.audio.playSound("jump.ogg");
            ActorVariable.actionTracker.save(entity.x, entity.y, ActionTracker.Action.JUMP);
            isJumpOrdering = true;
        }
        return true;
    }

    @Override
    public void active() {
        isJumpOrdering = false;
        Gdx.app.postRunnable(enableSlip);
        SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 0.95f, 500).publish();
        Engine.audio.playSound("slip.mp3");
        // Kept so deactive and END_CONTACT_PLATFORM can cancel the timed return to
        // STATE_ON_PLATFORM.
        tween = Tween.call(callback).delay(1000).start(Engine.tweenManager);
        dash = effect.spawn(entity.x, entity.y, Scale.NO_SCALE, null);
    }

    @Override
    public void deactive() {
        dash.registerForRemoval();
        // Without the kill, a pending timer could still force STATE_ON_PLATFORM after the actor
        // has left this state.
        tween.kill();
        Gdx.app.postRunnable(disableSlip);
        SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 1f, 500).publish();
    }

    @Override
    public boolean triggerAction(StateAction action) {
        boolean result;
        switch (action) {
            case END_CONTACT_PLATFORM:
                // Only a timer that has not finished yet is killed before switching to the jump
                // state.
                if (!tween.isFinished()) {
                    tween.kill();
                }
                stateHolder.setState(StateName.STATE_JUMP);
                isJumpOrdering = false;
                result = true;
                break;
            default:
                result = super.triggerAction(action);
        }
        return result;
    }
}
