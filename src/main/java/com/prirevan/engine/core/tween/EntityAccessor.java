/*
 * Exposes an entity's x, y, width and height to the tween engine under five tween types, each
 * reading and writing a fixed subset in a fixed order.
 */
package com.prirevan.engine.core.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.prirevan.engine.core.units.Entity;

public class EntityAccessor implements TweenAccessor<Entity> {

	/**
	 * The constants are not declared in numeric order; POSITION is 0, and any value outside these
	 * five reads and writes nothing.
	 */
	public static final int SIZE = 1;
	public static final int POSITION_AND_SIZE = 2;
	public static final int POSITION = 0;
	public static final int X = 3;
	public static final int Y = 4;
	
	@Override
	public int getValues(Entity target, int tweenType, float[] returnValues) {
		int valueCount = 0;
		switch(tweenType){
		
			case SIZE:
				returnValues[0] = target.width;
				returnValues[1] = target.height;
				valueCount = 2;
				break;

			
			case POSITION:
				returnValues[0] = target.x;
				returnValues[1] = target.y;
				valueCount = 2;
				break;	

			// Fills four slots in the order x, y, width, height, so returnValues must hold at
			// least four floats; setValues reads newValues in the same order.
			case POSITION_AND_SIZE:
				returnValues[0] = target.x;
				returnValues[1] = target.y;
				returnValues[2] = target.width;
				returnValues[3] = target.height;
				valueCount = 4;
				break;
				
			case X:
				returnValues[0] = target.x;
				valueCount = 1;
				break;
				
			case Y:
				returnValues[0] = target.y;
				valueCount = 1;
				break;	

		}
		return valueCount;
	}

	@Override
	public void setValues(Entity target, int tweenType, float[] newValues) {
		switch(tweenType){
		case SIZE:
			target.width = newValues[0];
			target.height = newValues[1];
			break;

		case POSITION:
			target.x = newValues[0];
			target.y = newValues[1];
			break;	
			
		case POSITION_AND_SIZE:
			target.x = newValues[0];
			target.y = newValues[1];
			target.width = newValues[2];
			target.height = newValues[3];
			break;	
			
		case X:
			target.x = newValues[0];
			break;
			
		case Y:
			target.y = newValues[0];
			break;

	}
	}

}
