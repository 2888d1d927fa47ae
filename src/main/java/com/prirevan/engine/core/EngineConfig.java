/*
 * Plain holder of the engine's start-up flags and picture scale.
 */
package com.prirevan.engine.core;

/**
 * Settings the game hands to the engine when it builds its root.
 */
public class EngineConfig
{
	public boolean isDebug;

	public boolean isWorldEditor;

	/** Copied into Engine.PICTURE_SCALE, whose default is 1. */
	public float pictureScale = 1f;
}
