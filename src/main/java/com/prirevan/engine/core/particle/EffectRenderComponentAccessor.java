/*
 * Maps tween type codes to EffectRenderComponent's public float fields, one value per code, so the
 * tween engine can read a start value and write each step.
 */
package com.prirevan.engine.core.particle;

import aurelienribon.tweenengine.TweenAccessor;

public class EffectRenderComponentAccessor implements TweenAccessor<EffectRenderComponent> {
	public final static int POSITION = 0;
	public final static int GROUP_ANGLE = 1;
	public final static int INDIVIDUAL_ANGLE = 2;
	public final static int INDIVIDUAL_SCALE = 3;
	public final static int ALPHA = 4;

	@Override
	public int getValues(EffectRenderComponent target, int tweenType, float[] returnValues) {
		int valueCount = 1;

		switch (tweenType) {
			case GROUP_ANGLE:
				returnValues[0] = target.groupAngle;
				break;
			case INDIVIDUAL_ANGLE:
				returnValues[0] = target.individualAngle;
				break;
			case INDIVIDUAL_SCALE:
				returnValues[0] = target.individualScale;
				break;
			case ALPHA:
				returnValues[0] = target.alpha;
				break;
			// POSITION and unknown codes report zero values, so there is nothing for the tween to
			// interpolate.
			default:
				valueCount = 0;
		}

		return valueCount;
	}

	@Override
	public void setValues(EffectRenderComponent target, int tweenType, float[] newValues) {
		switch (tweenType) {
			// POSITION is accepted and ignored; particle positions are tweened through
			// ParticleAccessor instead.
			case POSITION:
				break;
			case GROUP_ANGLE:
				target.groupAngle = newValues[0];
				break;
			case INDIVIDUAL_ANGLE:
				target.individualAngle = newValues[0];
				break;
			case INDIVIDUAL_SCALE:
				target.individualScale = newValues[0];
				break;
			case ALPHA:
				target.alpha = newValues[0];
				break;
		}
	}
}
