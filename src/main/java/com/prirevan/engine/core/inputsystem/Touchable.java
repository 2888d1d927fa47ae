package com.prirevan.engine.core.inputsystem;

/**
 * <p>
 * An interface for touchable components.
 * </p>
 * 
 */
public interface Touchable extends TouchListener
{
	/**
	 * @return The layer in which the touch listener belongs.
	 */
	public TouchLayer getLayer();
}
