/*
 * Holds the seven actor states, keyed by StateName, and serves as a State itself by forwarding
 * update, fling, action and energy calls to the current state. Loading it onto an entity selects
 * STATE_JUMP. Calling active, deactive or setEntity on the holder itself throws
 * UnsupportedOperationException.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.app.state.AbstractStateHolder;
import com.prirevan.engine.core.units.Entity;

public class StateHolder extends AbstractStateHolder<State> implements State {
	
	public StateHolder() {
		super();
		
		addState(StateName.STATE_ON_PLATFORM, 	new StateOnPlatform(this));
		addState(StateName.STATE_JUMP, 			new StateJump(this));
		addState(StateName.STATE_DROP_WATER, 	new StateDropWater(this));
		addState(StateName.STATE_SLIP, 			new StateSlip(this));
		addState(StateName.STATE_DROP, 			new StateDrop(this));
		addState(StateName.STATE_ROPE, 			new StateRope(this));
		addState(StateName.STATE_MIRROR, 		new StateMirror(this));
	}
	
	@Override
	public void update(float delta) {
		state.update(delta);
	}
	
	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);
		// The actor starts airborne; a platform contact then moves it to STATE_ON_PLATFORM through
		// StateJump.
		setState(StateName.STATE_JUMP);
	}
	
	@Override
	public boolean onFlingUp() {
		return state.onFlingUp();
	}
	
	@Override
	public boolean onFlingDown() {
		return state.onFlingDown();
	}
	
	@Override
	public void active() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void deactive() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void setEntity(Entity entity) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean triggerAction(StateAction action) {
		return state.triggerAction(action);
	}
	@Override
	public boolean isOnEnergy() {
		return state.isOnEnergy();
	}

}
