/*
 * Fixed jump and running speeds for the actor.
 */
package com.prirevan.runner.actor;

public class ActorConfig {
	public static final float	JUMP_VELOCITY_Y				= 4.2f;
	public static final float	RUNNING_VELOCITY_X			= 1.9f;
}
