package com.prirevan.engine.core.physicssystem;

/**
 * Converts between pixels (the entities' units on the 800x480 camera) and Box2D metres.
 */
public final class UnitConv
{
	/** Pixels in one metre. */
	private static final float PIXELS_PER_METRE = 100f;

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
