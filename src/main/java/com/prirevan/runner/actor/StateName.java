/*
 * Keys for the states that StateHolder registers, one per state class.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.app.state.IStateName;

public enum StateName implements IStateName {
	
	STATE_ON_PLATFORM, 
	STATE_JUMP, 
	STATE_DROP_WATER, 
	STATE_SLIP, 
	STATE_DROP,
	STATE_ROPE,
	STATE_MIRROR;
	
}
