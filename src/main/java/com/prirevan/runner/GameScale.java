/*
 * Holds two fixed scales. The low-quality one is 10/7, about 1.43, which reverses a 0.7 scaling.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.spawnsystem.ImmutableScale;
import com.prirevan.engine.core.spawnsystem.Scale;

public class GameScale
{
	public static final Scale PRE_ZOOM_SCALE = Scale.SCALE_0_POINT_7;
	public static final ImmutableScale LOW_QUALITY_SCALE = new ImmutableScale(10f / 7f);
}
