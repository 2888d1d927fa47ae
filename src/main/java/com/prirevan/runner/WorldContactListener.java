/*
 * Adapts Box2D's four contact callbacks to the actor's listener. Each pair is reordered so the
 * actor fixture comes first, and the boolean tells whether it was Box2D's fixture A. Every
 * callback returns at once while no listener is set, and a contact where neither fixture belongs
 * to the actor is dropped.
 */
package com.prirevan.runner;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.prirevan.runner.actor.ActorCollisionListener;

/**
 * The world's contact listener. Contacts that touch an actor fixture (the only fixtures whose user
 * data is a GameFixtureName) go to actorCollisionListener, actor fixture first.
 */
public class WorldContactListener implements ContactListener {

	/** Set by the actor while it is loaded. */
	public ActorCollisionListener actorCollisionListener;

	private static boolean isActor(Fixture fixture) {
		// Classified by the type of the user data, not its value; a fixture with null user data
		// counts as not an actor.
		return fixture.getUserData() instanceof GameFixtureName;
	}

	@Override
	public void beginContact(Contact contact) {
		if (actorCollisionListener == null) return;
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		// When both fixtures are actor fixtures, A wins, so the listener gets the contact once,
		// with A first.
		if (isActor(a)) actorCollisionListener.beginContact(a, b, true, contact);
		else if (isActor(b)) actorCollisionListener.beginContact(b, a, false, contact);
	}

	@Override
	public void endContact(Contact contact) {
		if (actorCollisionListener == null) return;
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		if (isActor(a)) actorCollisionListener.endContact(a, b, true, contact);
		else if (isActor(b)) actorCollisionListener.endContact(b, a, false, contact);
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		if (actorCollisionListener == null) return;
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		// Box2D calls this on every step while the fixtures touch, before solving, so a listener
		// can still disable the contact for this step.
		if (isActor(a)) actorCollisionListener.preSolve(a, b, true, contact, oldManifold);
		else if (isActor(b)) actorCollisionListener.preSolve(b, a, false, contact, oldManifold);
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		if (actorCollisionListener == null) return;
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		if (isActor(a)) actorCollisionListener.postSolve(a, b, true, contact, impulse);
		else if (isActor(b)) actorCollisionListener.postSolve(b, a, false, contact, impulse);
	}
}
