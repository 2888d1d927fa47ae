package com.prirevan.engine.core.units;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.Collidable;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.utils.EnginePool;

/** 
 * Enables a given entity to be controlled by box2D physics. Will remove it's body from world when it gets unloaded. Remember to also set the body orign to match your texture.<br>
 * <br> there will not be a MsgNewPosition to this entity as the value will be updated directly to the parent.
 */
public class Box2DComponent extends Component implements Collidable, EntityMsgPhysics.Handler {

	
	/** the box2d body of this component */
	private Body body;
	/** the updated position coordinates of this body */
	private float x;
	private float y;
	/** angle */
	private float angle;
	/** should update our parent position. for example, if you are controlling the position of a rendercomponent manually, set this to false */
	private boolean isUpdateParentPosition = true;
	
	@Override
	public void reset() {
		// Clear stuff
		body = null;
		x = 0f;
		y = 0f;
		angle = 0f;
		isUpdateParentPosition = true;
	}
	
	@Override
	public void onLoad(Entity parent) {
		super.onLoad(parent);
		// add ourselfs to this parent
		parent.subscribe(EntityMsgPhysics.class, this);
		// add the body's user data
		body.setUserData(parent);
		// set as active, just in case
		body.setActive(true);
		// if we are suppose to update parent position, add ourselfs to the physial list
		if(isUpdateParentPosition){
			// Registered with physics only when this component drives the parent position.
			// onUnload removes it under the same flag.
			Engine.physics.addCollidable(this);
		}
	}
	
	@Override
	public void onUnload() {
		// The body is destroyed whether or not this component was registered as collidable.
		super.onUnload();
		// remove body
		Engine.world.destroyBody(body);
		// remove from collidable
		if(isUpdateParentPosition){
			// Same flag as in onLoad, so the add and remove calls stay paired.
			Engine.physics.removeCollidable(this);
		} 
	}
	
	/** Create an entity controlled by physics. The body of this entity WILL BE DELETED when this entity expires */
	public static Box2DComponent acquire(Body body, boolean isUpdateParentPosition) {
		Box2DComponent component = EnginePool.acquire(Box2DComponent.class);
		component.body = body;
		component.isUpdateParentPosition = isUpdateParentPosition;
		return component;
	}
	
	@Override
	public void update(float delta) {
		if(body != null){
			Vector2 vector2 = body.getPosition();
			x = vector2.x;
			y = vector2.y;
			final boolean wasRotated = angle != 0;
			angle = body.getAngle();
			// Box2D positions are in physics units and are converted to pixels before they reach
			// the entity.
			entity.updateNewPosition(UnitConv.phy2pixel(x), UnitConv.phy2pixel(y));
			// Radians are converted to degrees for rendering. A zero angle publishes no message,
			// unless the body was rotated before, so the picture turns back upright too.
			if(angle != 0 || wasRotated) EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, (float) Math.toDegrees(angle)).publish(entity);
		}
		
	}

	@Override
	public void onModifyVelocity(EntityMsgPhysics header, float a, float b) {
		// The current velocity is read first so MODIFY_VX and MODIFY_VY keep the other axis.
		// MODIFY_VX takes a and MODIFY_VY takes b.
		Vector2 vel = body.getLinearVelocity();
		switch(header){
			case MODIFY_VELOCITY:
				vel.x = a;
				vel.y = b;
				break;
			case MODIFY_VX:
				vel.x = a;
				break;
			case MODIFY_VY:
				vel.y = b;
				break;
		}
		body.setLinearVelocity(vel);
	}

	@Override
	public void onApplyForce(EntityMsgPhysics header, float a, float b) {
		// The force is applied at the centre of mass, so it adds no spin.
		body.applyForceToCenter(a, b, true);
	}

	@Override
	public void onSetGravityScale(EntityMsgPhysics header, float gravityScale) {
		body.setGravityScale(gravityScale);
		
	}

	@Override
	public void onSetTransform(EntityMsgPhysics header, float x, float y, float angle) {
		switch(header){
			case SET_TRANSFORM_X:
				// Only the named axis changes. The other coordinate and the angle are read back
				// from the body.
				body.setTransform(x, body.getPosition().y, body.getAngle());
				break;
			case SET_TRANSFORM_Y:
				body.setTransform(body.getPosition().x, y, body.getAngle());
				break;
			case SET_TRANSFORM:
				body.setTransform(x, y, angle);
				break;
		}
	}

	@Override
	public void onModifyAngularVelocity(EntityMsgPhysics header, float velocity) {
		switch(header){
			case MODIFY_VA:
				body.setAngularVelocity(velocity);
				break;
		}
	}
	
	@Override
	public void onSetActive(EntityMsgPhysics header) {
		switch(header){
			case SET_ACTIVE:
				body.setActive(true);
				break;
			case SET_INACTIVE:
				body.setActive(false);
				break;
		}
	}



}
