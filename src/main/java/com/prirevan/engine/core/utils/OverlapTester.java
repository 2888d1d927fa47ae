/*
 * Tests a point against an axis-aligned rectangle given by its corner and size.
 */
package com.prirevan.engine.core.utils;

/**
 * Hit tests.
 */
public class OverlapTester
{
	/**
	 * @return true when the point lies inside the rectangle, edges included
	 */
	public static boolean pointsInRectangle(float px, float py, float rx, float ry, float rw, float rh)
	{
		// With rx 0 and rw 10, both px 0 and px 10 hit; a negative width or height never hits.
		return rx <= px && px <= rx + rw && ry <= py && py <= ry + rh;
	}
}
