package com.prirevan.engine.core.inputsystem;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.utils.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Represents a Touchable layer. Each layer forwards the touch events to all
 * touchables, if all touchables do NOT consume event it is released to system
 * for further processing.
 * </p>
 * 
 * 
 */
public enum TouchLayer implements TouchListener
{
	/**
	 * The <b>UI</b> layer.
	 */
	UI,
	/**
	 * The <b>HIGH</b> layer.
	 */
	HIGH,
	/**
	 * The <b>LOW</b> layer.
	 */
	LOW;

	/** TAG for logging */
	private static final String TAG = TouchLayer.class.getSimpleName();

	/** The current touchables within this layer. */
	private final List<Touchable> touchables = new LinkedList<Touchable>();

	/**
	 * Adds a touchable to this layer.
	 * 
	 * @param touchable The new touchable.
	 */
	public void addTouchable(Touchable touchable)
	{
		touchables.add(touchable);
	}

	/**
	 * Removes a touchable from this layer.
	 * 
	 * @param touchable The touchable to be removed.
	 */
	public void removeTouchable(Touchable touchable)
	{
		touchables.remove(touchable);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer)
	{
		// This maps screen pixels to an 800x480 space with y up. For example, x=640 on a 1280-wide
		// screen gives 400, and y=180 on a 720-high screen gives 120, flipped to 360. Multiplying
		// before dividing keeps integer precision, and the remainder is truncated.
		int scaledY = y * 480 / Gdx.graphics.getHeight();
		int scaledX = x * 800 / Gdx.graphics.getWidth();
		// Flip Y axis (0 is at bottom of screen)
		int flippedY = 480 - scaledY;

		// Touchables are asked in the order they were added. The first to return true wins, and
		// later ones never see the event.
		for (Touchable touchable : touchables)
		{
			if (touchable.touchDown(scaledX, flippedY, pointer))
			{
				Log.debug(TAG, "TouchDown consumed at x:%d y:%d", scaledX,
						flippedY);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer)
	{
		int scaledY = y * 480 / Gdx.graphics.getHeight();
		int scaledX = x * 800 / Gdx.graphics.getWidth();
		// Flip Y axis (0 is at bottom of screen)
		int flippedY = 480 - scaledY;

		for (Touchable touchable : touchables)
		{
			if (touchable.touchUp(scaledX, flippedY, pointer))
			{
				Log.debug(TAG, "TouchUp consumed at x:%d y:%d", scaledX,
						flippedY);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean backKeyPressed(int keycode)
	{
		for (Touchable touchable : touchables)
		{
			if (touchable.backKeyPressed(keycode))
			{
				// Consumed, stop here
				return true;
			}
		}
		// Back NOT consumed
		return false;
	}

	/**
	 * Fling velocities are passed through without scaling or flipping.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button)
	{
		for (Touchable touchable : touchables)
		{
			if (touchable.fling(velocityX, velocityY, button))
			{
				// Fling consumed, stop here
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		// Flip Y axis (0 is at bottom of screen)
		float scaledDeltaY = -deltaY * 480 / Gdx.graphics.getHeight();
		// Only the deltas are scaled. x and y reach touchables in raw screen pixels, and deltaY is
		// negated so an upward drag is positive.
		float scaledDeltaX = 800 * deltaX / Gdx.graphics.getWidth();
		for (Touchable touchable : touchables)
		{
			if (touchable.pan(x, y, scaledDeltaX, scaledDeltaY))
			{
				// Pan consumed, stop here
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button)
	{
		boolean tapConsumed = false;

		// Unlike touchDown and touchUp, tap scales in float, so fractional positions survive.
		float scaledY = y * 480 / Gdx.graphics.getHeight();
		float scaledX = 800 * x / Gdx.graphics.getWidth();

		// Flip Y axis (0 is at bottom of screen)
		float flippedY = 480 - scaledY;

		for (Touchable touchable : touchables)
		{
			if (touchable.tap(scaledX, flippedY, count, button))
			{
				tapConsumed = true;
				Log.debug(TAG, "Tap consumed");
				// Tap consumed, stop here
				break;
			}
		}

		return tapConsumed;

	}

}
