package com.prirevan.engine.core;

/**
 * Anything that is stepped once per frame.
 */
public interface IUpdatable
{
	/**
	 * @param delta seconds since the last frame
	 */
	public void update(float delta);
}
