package com.prirevan.runner.actor;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * 
 * Interface used in box2d collision
 * 
 */
public interface ActorCollisionListener {
	/**
	 * Called when two fixtures begin to touch.
	 * 
	 * @param actorBody
	 *            Any fixture of the actor.
	 * @param other
	 *            The other fixture
	 * @param isAFixture
	 *            if actorBody is the Fixture A
	 * @param contact
	 */
	public void beginContact(final Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact);

	/**
	 * Called when two fixtures cease to touch.
	 * 
	 * @param actorBody
	 *            Any fixture of the actor.
	 * @param other
	 *            The other fixture
	 * @param isAFixture
	 *            if actorBody is the Fixture A
	 * @param contact
	 */
	public void endContact(final Fixture actorBody, Fixture other, boolean isAFixture, Contact contact);

	/**
	 * Called after a contact is updated. This allows you to inspect a contact before it goes to the solver. If you are careful, you can
	 * modify the contact manifold (e.g. disable contact). A copy of the old manifold is provided so that you can detect changes. Note: this
	 * is called only for awake bodies. Note: this is called even when the number of contact points is zero. Note: this is not called for
	 * sensors. Note: if you set the number of contact points to zero, you will not get an endContact callback. However, you may get a
	 * beginContact callback the next step.
	 */
	public void preSolve(final Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact, Manifold oldManifold);

	/**
	 * This lets you inspect a contact after the solver is finished. This is useful for inspecting impulses. Note: the contact manifold does
	 * not include time of impact impulses, which can be arbitrarily large if the sub-step is small. Hence the impulse is provided
	 * explicitly in a separate data structure. Note: this is only called for contacts that are touching, solid, and awake.
	 */
	public void postSolve(final Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact, ContactImpulse impulse);
}
