/*
 * Lets the tween engine animate a particle's x and y together under POSITION as two values; any
 * other code reports zero values and writes nothing.
 */
package com.prirevan.engine.core.particle;

import aurelienribon.tweenengine.TweenAccessor;

public class ParticleAccessor implements TweenAccessor<Particle> {
	public final static int POSITION = 0;

	@Override
	public int getValues(Particle target, int tweenType, float[] returnValues) {
		int valueCount = 0;

		switch (tweenType) {
			case POSITION:
				returnValues[0] = target.x;
				returnValues[1] = target.y;
				valueCount = 2;
				break;
		}

		return valueCount;
	}

	@Override
	public void setValues(Particle target, int tweenType, float[] newValues) {
		switch (tweenType) {
			case POSITION:
				target.x = newValues[0];
				target.y = newValues[1];
				break;
		}
	}
}
