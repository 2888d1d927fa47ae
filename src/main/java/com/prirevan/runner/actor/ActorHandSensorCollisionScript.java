/*
 * Attaches the actor to a rope when its hand sensor touches a FLY_ROPE_ATTACHABLE entity. It fills
 * a reused revolute joint definition that pins the actor's body to the rope's body at a fixed
 * point on the actor. It also switches off speed maintenance, triggers CONTACT_ROPE and messages
 * the rope entity. The joint itself is created in a posted runnable and stored in
 * ActorVariable.ropeJoint, which the foot sensor checks before restoring speed maintenance.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.runner.GameEntityName;

public class ActorHandSensorCollisionScript implements ActorCollisionListener {
	private final ActorScriptComponent	script;
	private final RevoluteJointDef		jointDef	= new RevoluteJointDef();
	/**
	 * Anchor in the actor body's local coordinates, converted to a world point when the joint is
	 * initialised.
	 */
	private final Vector2 localAnchor = new Vector2(0.33f, 0.315f);
	public ActorHandSensorCollisionScript(ActorScriptComponent script) {
		this.script = script;
	}

	@Override
	public void beginContact(final Fixture actorBody, final Fixture other, boolean isAFixture, Contact contact) {
		switch (FixtureHelper.getEntityName(other)) {
			case FLY_ROPE_ATTACHABLE:
				// The anchor's world position is taken at the moment of contact, even though the
				// joint is created later.
				jointDef.initialize(actorBody.getBody(), other.getBody(), actorBody.getBody().getWorldPoint(localAnchor));
				script.setIsMaintainSpeed(false);
				script.triggerAction(StateAction.CONTACT_ROPE);
				FixtureHelper.sendStandardMsgToEntity(other);
				// The joint is created later, outside the running world step
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						ActorVariable.ropeJoint = Engine.world.createJoint(jointDef);
						// After attaching, the actor is given a horizontal speed of 5.7 and no
						// vertical speed.
						actorBody.getBody().setLinearVelocity(5.7f, 0);// TODO adjust it
					}
				});
				break;
		}
	}

	/**
	 * Ending contact with the rope needs no handling here.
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
