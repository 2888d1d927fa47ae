/*
 * Converts lengths between pixels and Box2D metres with one fixed factor, dividing one way and
 * multiplying the other. A round trip returns the input, up to float rounding: 280 px is 1.4 m,
 * and 1.4 m is 280 px again.
 */
package com.prirevan.engine.core.physicssystem;

/**
 * Converts between pixels (the entities' units on the 800x480 camera) and Box2D metres.
 */
public final class UnitConv
{
	/**
	 * Pixels in one metre. The actor's rope joint sits at (0.33, 0.315) m in its body, the point
	 * its rope pose turns about, (66, 63) px; and the endless mode's 280 px gap between two levels
	 * must be jumpable at the run and jump speeds.
	 */
	private static final float PIXELS_PER_METRE = 200f;

	/**
	 * No instances; both conversions are static.
	 */
	private UnitConv()
	{
	}

	public static float pixel2phy(float pixels)
	{
		return pixels / PIXELS_PER_METRE;
	}

	public static float phy2pixel(float metres)
	{
		return metres * PIXELS_PER_METRE;
	}
}
