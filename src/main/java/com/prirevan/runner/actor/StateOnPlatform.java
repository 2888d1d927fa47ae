/*
 * Grounded actor state. On entry it plays the looping run animation and footsteps and spawns a
 * jump-ash effect at the actor's position. A fling up applies one jump velocity per stay on the
 * platform and records the jump in the action tracker; a fling down switches to STATE_SLIP. Losing
 * platform contact leads to STATE_JUMP. On exit the rendering offset is zeroed and the footsteps
 * stop.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.effects.JumpAsh;
import com.prirevan.runner.enemy.ActionTracker;

public class StateOnPlatform extends BaseState {
	
	private static final String LOG_TAG = "StateOnPlatform";
	/**
	 * Guards against repeated jumps: set by the first fling up, cleared on entry, on reset and on
	 * END_CONTACT_PLATFORM, so further flings before leaving the ground do nothing.
	 */
	private boolean isJumpOrdering = false;
	private final boolean isOnSwing;
	private final JumpAsh jumpAshSpawner = new JumpAsh();
	
	public StateOnPlatform(StateHolder stateHolder) {
		super(stateHolder);
		isOnSwing = false;
	}
	
	@Override
	public void reset() {
		isJumpOrdering = false;
	}
	
	@Override
	public boolean onFlingUp() {
		
		if (!isJumpOrdering){
			Log.debug(LOG_TAG, "OnTouch, Jump");
			entity.phyModifyVy(ActorConfig.JUMP_VELOCITY_Y);
			Engine.audio.playSound("jump.ogg");
			ActorVariable.actionTracker.save(entity.x, 
											 entity.y, 
											 ActionTracker.Action.JUMP);
			isJumpOrdering = true;
		}
		
		// Returns true even when the jump is ignored, so the fling still counts as handled.
		return true;
	}
	
	@Override
	public boolean onFlingDown() {
		Log.debug(LOG_TAG, "OnFlingDown, Slip");
		stateHolder.setState(StateName.STATE_SLIP);
		return true;
	}
	
	@Override
	public void active() {
		isJumpOrdering = false;
		entity.playAnimation("man-run", true, null);
		Engine.audio.playSound("feet.mp3");
		
		jumpAshSpawner.spawn(entity.x, 
							 entity.y, 
							 Scale.NO_SCALE, 
							 null);
	}
	
	@Override
	public void deactive() {
		EntityMsgRendering.newMsg(EntityMsgRendering.SET_RENDERING_OFFSET, 0f, 0f)
					.publish(entity);
		
		Engine.audio.stopSound("feet.mp3");
	}

	@Override
	public boolean triggerAction(StateAction action) {
		boolean isTriggered = true;
		if (!super.triggerAction(action)) {
			switch (action) {
				case END_CONTACT_PLATFORM:
					stateHolder.setState(StateName.STATE_JUMP);
					isJumpOrdering = false;
					break;
				// Any other action that BaseState rejects is logged and reported as unhandled.
				default:
					Log.error(LOG_TAG, "Logic error happend on action: %s", action);
					isTriggered = false;
					break;
			}
		}
		return isTriggered;
		
	}
}
