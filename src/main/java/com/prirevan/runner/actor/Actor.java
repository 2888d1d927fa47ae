/*
 * Spawns the player actor as an entity whose texture is the first frame of the "man-run"
 * animation, and gives it render, movement, animation, touch, script and physics components before
 * registering it for creation. The physics body comes from one ActorPhysicsCreator, which is also
 * published through ActorVariable so other actor code can reach it. In the world editor the body
 * is spawned with gravity turned off. Components are added in a set order, with the Box2D
 * component after the script.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.MovementComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.units.TouchComponent;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.RenderingLayers;

public class Actor implements Spawner {
	private final IRenderingLayerIndex	renderingLayer		= RenderingLayers.ACTOR;
	private final ActorPhysicsCreator	physicsCreator		= new ActorPhysicsCreator();
	/**
	 * Static counter shared by every Actor instance and never reset here, so each spawned actor
	 * gets the next number: 0, then 1, and so on.
	 */
	private static int					index				= 0;

	public Actor() {
		// Static hand-off, so the creator from the most recently constructed Actor is the one
		// ActorVariable holds.
		ActorVariable.physicsCreator = physicsCreator;
	}

	@Override
	public Entity spawn(float x, float y, Scaleable renderScale, SpawnType spawnType) {
		TextureRegion texture = Assets.getTextureRegionList("man-run").get(0);
		Entity entity = Entity.acquire(x, y, texture, renderScale);
		entity.name = GameEntityName.ACTOR;
		entity.index = index++;

		// Body size in scaled units, for example a scale of 0.01 on a 100-pixel-wide region gives
		// a width of 1.0.
		float width = renderScale.getScaleX() * texture.getRegionWidth();
		float height = renderScale.getScaleY() * texture.getRegionHeight();

		entity.addComponent(RenderComponent.acquire(texture, renderingLayer));
		entity.addComponent(MovementComponent.acquire(0, 0));

		// The x passed in is shifted left by half the scaled width, while y is passed unchanged.
		Body body = physicsCreator.createBody(x - width / 2, y, width, height);
		if (Engine.isWorldEditor) {
			// With gravity scale 0 the actor does not fall while being placed in the editor.
			body.setGravityScale(0);
		}
		entity.addComponent(AnimationComponent.acquire(renderScale));

		ActorScriptComponent script = ActorScriptComponent.acquire(body);
		// The same script instance serves as the full-screen touch handler and as a component.
		entity.addComponent(TouchComponent.acquire(script, TouchComponent.TouchScope.FULL_SCREEN, TouchLayer.HIGH));
		entity.addComponent(script);
		// Unloaded after the script, whose state (a drop resets the sensor) still uses the body.
		entity.addComponent(Box2DComponent.acquire(body, true));

		// Registered only after every component is attached.
		entity.registerForCreation();
		return entity;
	}

	@Override
	public void dispose() {
		physicsCreator.dispose();
	}
}
