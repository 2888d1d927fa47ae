/*
 * Exposes an orthographic camera's zoom (one value) and x/y position (two values) to the tween
 * engine, as used by CameraComponent's zoom and translate tweens.
 */
package com.prirevan.engine.core.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class CameraAccessor implements TweenAccessor<OrthographicCamera>{
	
	public static final int ZOOM = 0;
	public static final int POSITION = 1;

	@Override
	public int getValues(OrthographicCamera target, int tweenType, float[] returnValues) {
		
		int valueCount = 0;
		switch(tweenType){
			case ZOOM:	
				returnValues[0] = target.zoom;
				valueCount = 1;
				break;
		
			case POSITION:
				returnValues[0] = target.position.x;
				returnValues[1] = target.position.y;
				
				valueCount = 2;
				break;
				
		
		}
		return valueCount;
	}

	@Override
	public void setValues(OrthographicCamera target, int tweenType, float[] newValues) {
		
		switch(tweenType){
		
			case ZOOM:
				target.zoom = newValues[0];
				// update(false) recomputes the camera matrices but not the frustum, so each
				// tweened step takes effect when the camera is next used.
				target.update(false);
				break;
		
			case POSITION:
				
				target.position.x = newValues[0];
				// Only x and y are tweened; z keeps whatever value it had.
				target.position.y = newValues[1];
				
				target.update(false);
				break;
				
		
		}
	}

}
