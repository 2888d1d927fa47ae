/*
 * Names for the actor's foot sensor, body and hand sensor fixtures.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.units.FixtureName;

public enum GameFixtureName implements FixtureName
{
	ACTOR_FOOT_SENSOR,
	ACTOR_BODY,
	ACTOR_HAND_SENSOR;
}
