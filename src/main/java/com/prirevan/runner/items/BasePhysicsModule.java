/*
 * Template for spawners of physics-backed items. The constructor fills one reused body definition
 * and fixture definition from subclass hooks: body type, shape, sensor flag, density and friction.
 * spawn builds a pooled entity whose Box2D body is sized from the texture region times the scale,
 * and attaches render, recycle and origin-adjusting components. An optional map keeps each
 * entity's body for lookup until reset.
 */
package com.prirevan.runner.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePhysicsModule implements Spawner
{
	/**
	 * Static, so one counter is shared by every subclass; each spawned entity takes the next
	 * value.
	 */
	protected static int index = 0;
	private final BodyDef bodyDef = new BodyDef();
	private final PolygonShape polygonShape = new PolygonShape();
	private final CircleShape circleShape = new CircleShape();
	private final FixtureDef fixtureDef = new FixtureDef();
	private final Vector2 center = new Vector2();
	private final Vector2 size = new Vector2();
	/**
	 * Created only when isBodyMapSupported returns true; otherwise it stays null and getBody
	 * returns null.
	 */
	private Map<Entity, Body> bodyMap;
	
	public enum Shape
	{
		RECTANGLE, CIRCLE
	}
	
	public BasePhysicsModule()
	{
		// The hooks run during the superclass constructor, before subclass fields are assigned, so
		// overrides must not rely on those fields.
		if(isBodyMapSupported())
			bodyMap = new HashMap<Entity, Body>();
		
		bodyDef.type = getBodyType();

		// The shape is chosen once here, but createBody switches on getShape again, so the
		// override must return the same value every time.
		switch(getShape())
		{
			case RECTANGLE:
				fixtureDef.shape = polygonShape;
				break;
			case CIRCLE:
				fixtureDef.shape = circleShape;
				break;
			default:
				break;
		}

		fixtureDef.isSensor = isSensor();
		fixtureDef.density = getDensity();
		fixtureDef.friction = getFriction();
	}

	protected Shape getShape()
	{
		return Shape.RECTANGLE;
	}

	protected boolean isBodyMapSupported()
	{
		return false;
	}
	
	protected abstract boolean isSensor();

	protected abstract BodyDef.BodyType getBodyType();

	protected boolean isUpdatePhysicsNeeded()
	{
		return true;
	}

	protected float getDensity()
	{
		return 1.0f;
	}

	protected float getFriction()
	{
		return 0.2f;
	}

	protected IRenderingLayerIndex getRenderingLayerIndex(SpawnType type)
	{
		return RenderingLayers.ENEMIES_AND_TOOLS;
	}

	protected abstract TextureRegion getTextureRegion(SpawnType type);

	public void reset()
	{
		if(bodyMap != null)
			bodyMap.clear();
	}
	
	@Override
	public Entity spawn(float x, float y, Scaleable sModule, SpawnType spawnType)
	{
		Entity unit = Entity.acquire(x, y, getTextureRegion(spawnType), sModule);
		unit.name = getEntityName(spawnType);
		unit.index = index++;
		unit.category = getEntityCategory(spawnType);

		// Size is in pixels. Example: scale 0.5 with a 64x32 region gives 32x16.
		float width = sModule.getScaleX() * getTextureRegion(spawnType).getRegionWidth();
		float height = sModule.getScaleY() * getTextureRegion(spawnType).getRegionHeight();

		Body body = createBody(x, y, width, height);
		Box2DComponent b2d = Box2DComponent.acquire(body, isUpdatePhysicsNeeded());
		unit.addComponent(b2d);

		RenderComponent render = RenderComponent.acquire(getTextureRegion(spawnType), getRenderingLayerIndex(spawnType));
		unit.addComponent(render);

		RecycleScriptComponent script = RecycleScriptComponent.acquire();
		unit.addComponent(script);

		AdjustCenterScriptComponent adjust = AdjustCenterScriptComponent.acquire();
		unit.addComponent(adjust);

		unit.registerForCreation();
		
		// The body is recorded only after the entity is queued for creation, and it stays in the
		// map until reset clears it.
		if(bodyMap != null)
			bodyMap.put(unit, body);
		
		return unit;
	}

	protected abstract EntityCategory getEntityCategory(SpawnType spawnType);

	protected abstract EntityName getEntityName(SpawnType spawnType);

	public Body getBody(Entity entity)
	{
		
		return bodyMap != null ? bodyMap.get(entity) : null;
	}
	
	protected float getRadius(float width, float height)
	{
		// Example: 2 by 1 physics units gives a radius of 0.5, so the circle fits the shorter
		// side.
		return Math.min(width, height) / 2;
	}

	protected Body createBody(float x, float y, float width, float height)
	{
		// Pixel inputs are converted to physics units before any shape or position is set.
		x = UnitConv.pixel2phy(x);
		y = UnitConv.pixel2phy(y);
		width = UnitConv.pixel2phy(width);
		height = UnitConv.pixel2phy(height);

		bodyDef.position.set(x, y);
		// The shape is offset by half its size from the body position, so the given point becomes
		// the shape's lower-left corner.
		center.set(width / 2, height / 2);
		switch(getShape())
		{
			case RECTANGLE:
				size.set(width, height);
				// getSize can change the box size, but the box stays centred on the same point.
				getSize(size);
				polygonShape.setAsBox(size.x / 2, size.y / 2, center, 0);
				break;
			case CIRCLE:
				circleShape.setPosition(center);
				circleShape.setRadius(getRadius(width, height));
				break;
		}

		// The shared definitions are read here, so each call reconfigures them before creating its
		// body.
		Body body = Engine.world.createBody(bodyDef);
		body.createFixture(fixtureDef);

		return body;
	}

	protected void getSize(Vector2 size)
	{
	}

	@Override
	public void dispose()
	{
		// The fixture definition refers to these two shapes; they are released here.
		polygonShape.dispose();
		circleShape.dispose();
	}
}
