/*
 * Plain mutable holder of four edges; nothing keeps left below right or bottom below top.
 */
package com.prirevan.engine.core.utils;

/**
 * The edges of an area, in world units.
 */
public class Region
{
	public float left, right, top, bottom;
}
