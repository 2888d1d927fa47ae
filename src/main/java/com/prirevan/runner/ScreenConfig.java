/*
 * Holds the base screen size, 800 by 480, as mutable static fields.
 */
package com.prirevan.runner;

public class ScreenConfig {
	public static int WIDTH = 800;
	public static int HEIGHT = 480;
}
