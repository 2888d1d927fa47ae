/*
 * Checks that ActorPhysicsCreator builds a full-height body again after switchBody(SLIP) has
 * lowered the one held in ActorVariable.actorBody. Heights come from top(), the highest vertex y
 * of the body's ACTOR_BODY polygon fixtures; a fresh Engine.world is set first since bodies are
 * made in it.
 */
package com.prirevan.runner.actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.prirevan.engine.core.Engine;
import com.prirevan.runner.GameFixtureName;

public class ActorPhysicsCreatorTest
{
	/** The top of the actor's solid fixture, in metres above the body. */
	static float top(Body body)
	{
		float top = 0;
		Vector2 v = new Vector2();
		for (Fixture f : body.getFixtureList()) {
			// User data is compared by identity, so only fixtures tagged ACTOR_BODY count; top
			// stays 0 if there are none.
			if (f.getUserData() != GameFixtureName.ACTOR_BODY) continue;
			PolygonShape shape = (PolygonShape) f.getShape();
			for (int i = 0; i < shape.getVertexCount(); i++) {
				shape.getVertex(i, v);
				top = Math.max(top, v.y);
			}
		}
		return top;
	}

	@Test
	public void aNewBodyStandsFullHeightAfterASlide()
	{
		Engine.world = new World(new Vector2(0, -10), true);
		ActorPhysicsCreator creator = new ActorPhysicsCreator();
		float full = top(creator.createBody(0, 0, 100, 100));
		creator.switchBody(ActorPhysicsCreator.Type.SLIP);
		assertTrue(top(ActorVariable.actorBody) < full);
		assertEquals(full, top(creator.createBody(0, 0, 100, 100)), 0.0001f);
		creator.dispose();
		Engine.world.dispose();
	}
}
