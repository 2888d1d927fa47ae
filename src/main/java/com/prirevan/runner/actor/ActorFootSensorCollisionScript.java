/*
 * Tracks the platform under the actor's feet in the shared ActorVariable.touchingPlatforms.
 * Landing on a solid platform fixture records that fixture, messages its entity and triggers
 * BEGIN_CONTACT_PLATFORM. Leaving that same fixture clears the record and triggers
 * END_CONTACT_PLATFORM. Touching a rotating platform circle turns speed maintenance off, and
 * leaving it turns maintenance back on only when no rope joint is held.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;

public class ActorFootSensorCollisionScript implements ActorCollisionListener {
	private static final String			LOG_TAG	= "ActorFootSensor";
	private final ActorScriptComponent	script;

	public ActorFootSensorCollisionScript(ActorScriptComponent script) {
		this.script = script;
	}

	@Override
	public void beginContact(Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact) {
		// Sensor fixtures of platforms are ignored, so only solid ones count as ground.
		if (FixtureHelper.isKindOfCategory(other, GameEntityCategory.PLATFORM) && !other.isSensor()) {
			// A landing while a platform is already recorded is logged as an error, then the newer
			// fixture replaces the old one.
			if (ActorVariable.touchingPlatforms != null) {
				Log.error(LOG_TAG, "Logic error, actor has stood on another platform");
			}
			ActorVariable.touchingPlatforms = other;
			Log.debug(LOG_TAG, "Landing on a platform");
			FixtureHelper.sendStandardMsgToEntity(other);
			script.triggerAction(StateAction.BEGIN_CONTACT_PLATFORM);
		} else if (FixtureHelper.isKindOfEntity(other, GameEntityName.ROTATE_PLATFORM_CIRCLE)) {
			script.setIsMaintainSpeed(false);
		}
	}

	@Override
	public void endContact(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact) {
		if (FixtureHelper.isKindOfCategory(other, GameEntityCategory.PLATFORM) && !other.isSensor()) {
			// Compared by reference, so only the recorded fixture clears the state. Leaving any
			// other platform leaves touchingPlatforms unchanged.
			if (ActorVariable.touchingPlatforms == other) {
				ActorVariable.touchingPlatforms = null;
				Log.debug(LOG_TAG, "Leave a platform");
				script.triggerAction(StateAction.END_CONTACT_PLATFORM);
			} else if (ActorVariable.touchingPlatforms == null) {
				Log.error(LOG_TAG, "Leave a platform while we are standing on nothing");
			} else {
				Log.debug(LOG_TAG, "Leave an upper platform");
			}
		} else if (FixtureHelper.isKindOfEntity(other, GameEntityName.ROTATE_PLATFORM_CIRCLE)) {
			// While a rope joint exists, speed maintenance stays off.
			if (ActorVariable.ropeJoint == null) {
				script.setIsMaintainSpeed(true);
			}
		}
	}

	/**
	 * Pre- and post-solve are not used by the foot sensor.
	 */
	@Override
	public void preSolve(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact,
			Manifold oldManifold) {

	}

	@Override
	public void postSolve(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact, ContactImpulse impulse) {

	}
}
