/*
 * Reacts to the actor's main body touching other fixtures, and does nothing while the world editor
 * runs. It first switches on the other fixture's entity category (enemies and obstacles), then
 * separately on its entity name (balloons, crystals, coins, mirrors). Both checks run, so a
 * fixture that has both a category and a name can trigger two reactions in one contact. Other
 * fixtures are looked up through FixtureHelper, and actor reactions go through the shared
 * ActorScriptComponent. The end, pre-solve and post-solve callbacks ignore every contact.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.prirevan.engine.core.Engine;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.messages.GameMsgActorAction;

public class ActorBodyCollisionScript implements ActorCollisionListener {
	private final ActorScriptComponent	script;

	public ActorBodyCollisionScript(ActorScriptComponent script) {
		this.script = script;
	}

	@Override
	public void beginContact(Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact) {
		if (Engine.isWorldEditor) {
			return;
		}
		GameEntityCategory category = FixtureHelper.getEntityCategory(other);
		// A null category skips the first switch, and categories without a case do nothing.
		if (category != null) {
			switch (category) {
				case ENEMY:
					script.triggerAction(StateAction.HIT_BY_OBSTACLE);
					break;
				case OBSTACLE:
					// While energy is active, the obstacle receives its standard message and the
					// actor is not hit.
					if (script.isOnEnergy()) {
						FixtureHelper.sendStandardMsgToEntity(other);
					} else {
						// The obstacle's entity is stored in the shared ActorVariable before
						// HIT_BY_OBSTACLE is triggered.
						ActorVariable.hittingObstacle = FixtureHelper.getEntity(other);
						script.triggerAction(StateAction.HIT_BY_OBSTACLE);
					}
					break;
			}
		}
		// Checked regardless of the category result above.
		GameEntityName name = FixtureHelper.getEntityName(other);
		if (name != null) {
			switch (name) {
				case BALLOON: {
					FixtureHelper.sendStandardMsgToEntity(other);
				}
					break;
				case CRYSTAL: {
					FixtureHelper.sendStandardMsgToEntity(other);
					Engine.audio.playSound("coin.ogg");
					script.triggerAction(StateAction.GOT_ENERGY);
				}
					break;
				// Coins publish a GET_COIN message instead of changing the actor's state.
				case COIN:
					FixtureHelper.sendStandardMsgToEntity(other);
					Engine.audio.playSound("coin.ogg");
					GameMsgActorAction.newMsg(GameMsgActorAction.GET_COIN).publish();
					break;
				case MIRROR: {
					script.triggerAction(StateAction.HIT_MIRROR);
				}
					break;
			}
		}
	}

	/**
	 * Contacts ending on the body need no handling.
	 */
	@Override
	public void endContact(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact) {
	}

	@Override
	public void preSolve(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact,
			Manifold oldManifold) {
	}

	@Override
	public void postSolve(Fixture actorBody, Fixture other, boolean isAFixture, Contact contact, ContactImpulse impulse) {
	}
}
