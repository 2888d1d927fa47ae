package com.prirevan.engine.core.inputsystem;

/**
 * <p>
 * This class represents a component that receives touch events.
 * </p>
 * 
 * <p>
 * This is either a {@link Touchable} layer i.e. {@link TouchLayer} or a
 * {@link Touchable} instance.
 * </p>
 * 
 */
public interface TouchListener
{
	/**
	 * Each method returns true when the event is consumed, which stops delivery to later
	 * touchables and layers.
	 */
	boolean backKeyPressed(int keycode);

	boolean fling(float velocityX, float velocityY, int button);

	boolean pan(float x, float y, float deltaX, float deltaY);

	boolean tap(float x, float y, int count, int button);

	public boolean touchDown(int x, int y, int pointer);

	public boolean touchUp(int x, int y, int pointer);
}
