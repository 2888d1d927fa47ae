/*
 * Exposes an AlphaRenderComponent's alpha to the tween engine as one value under the single tween
 * type ALPHA.
 */
package com.prirevan.engine.core.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.prirevan.engine.core.units.AlphaRenderComponent;

public class AlphaRenderComponentAccessor implements TweenAccessor<AlphaRenderComponent> {

	public static final int ALPHA = 0;
	
	@Override
	public int getValues(AlphaRenderComponent target, int tweenType,
			float[] returnValues) {
		switch(tweenType){
		
			case ALPHA:
				returnValues[0] = target.alpha;
				return 1;
				
		}
		// Any other tween type reports zero values, and setValues ignores it too.
		return 0;
	}

	@Override
	public void setValues(AlphaRenderComponent target, int tweenType,
			float[] newValues) {
		switch(tweenType){
		
			case ALPHA:
				target.alpha = newValues[0];
				break;
		}
	}

}
