/*
 * Exposes a Box2D body's position to the tween engine as two values, x then y, under tween type
 * POSITION.
 */
package com.prirevan.engine.core.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class BodyAccessor implements TweenAccessor<Body> {

	public static final int POSITION = 0;
	
	@Override
	public int getValues(Body target, int tweenType, float[] returnValues) {
		switch(tweenType){
			case POSITION:
				Vector2 pos = target.getPosition();
				returnValues[0] = pos.x;
				returnValues[1] = pos.y;
				return 2;
		
		}
		return 0;
	}

	@Override
	public void setValues(Body target, int tweenType, float[] newValues) {
		switch(tweenType){
			case POSITION:
				// Each tweened write also resets the body's angle to zero, because setTransform
				// takes an angle and 0 is passed.
				target.setTransform(newValues[0], newValues[1], 0);
				break;
		}
	}

}
