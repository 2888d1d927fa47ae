/*
 * Passes taps, flings and pans to the touch layers in declaration order until one consumes the
 * gesture.
 */
package com.prirevan.engine.core.inputsystem;

import com.badlogic.gdx.input.GestureDetector.GestureAdapter;

/**
 * The gesture layer: hands taps, flings and pans to the touch layers in order until one takes it.
 * touchDown stays false, so the simple layer behind it still gets every touch.
 */
public class GestureInputProcessor extends GestureAdapter
{
	/**
	 * Cached once, since values() builds a new array on each call; the declaration order is the
	 * priority order.
	 */
	private final TouchLayer[] layers = TouchLayer.values();

	@Override
	public boolean tap(float x, float y, int count, int button)
	{
		for (TouchLayer layer : layers)
		{
			if (layer.tap(x, y, count, button))
			{
				return true;
			}
		}
		// No layer took it; returning false lets the gesture go to the next processor.
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button)
	{
		for (TouchLayer layer : layers)
		{
			if (layer.fling(velocityX, velocityY, button))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		for (TouchLayer layer : layers)
		{
			if (layer.pan(x, y, deltaX, deltaY))
			{
				return true;
			}
		}
		return false;
	}
}
