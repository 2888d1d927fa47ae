/*
 * Events from contacts and game logic, fed to the current state through triggerAction.
 */
package com.prirevan.runner.actor;

public enum StateAction {
	BEGIN_CONTACT_PLATFORM, 
	END_CONTACT_PLATFORM, 
	HIT_BY_OBSTACLE, 
	DROP_INTO_WATER, 
	GAMEPASS,
	CONTACT_ROPE,
	GOT_ENERGY,
	HIT_MIRROR
}
