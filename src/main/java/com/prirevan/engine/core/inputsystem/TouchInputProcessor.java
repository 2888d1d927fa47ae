package com.prirevan.engine.core.inputsystem;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Log;

/**
 * A simple touch input processor. Touches are distributed to the layers, keys
 * are sent to the layers (back) or to the debugger.
 * 
 */
public class TouchInputProcessor implements InputProcessor
{
	/** TAG for logging */
	private static final String LOG_TAG = TouchInputProcessor.class
			.getSimpleName();

	/**
	 * A array containing the touchable layers from UI to LOW.
	 */
	private final TouchLayer[] layers;

	/**
	 * Creates a new simple touch input processor.
	 */
	public TouchInputProcessor()
	{
		// Initialize the touchables.
		layers = TouchLayer.values();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{

		// Layers are tried in enum order UI, HIGH, LOW, and the first layer that consumes the
		// touch ends the walk.
		for (TouchLayer layer : layers)
		{
			if (layer.touchDown(x, y, pointer))
			{
				// Consumed, stop here.
				return true;
			}
		}
		Log.debug(LOG_TAG, "TouchDown NOT consumed at x:%d y:%d", x, y);

		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		for (TouchLayer layer : layers)
		{
			if (layer.touchUp(x, y, pointer))
			{
				// Consumed, stop here
				return true;
			}
		}
		Log.debug(LOG_TAG, "TouchUp NOT consumed at x:%d y:%d", x, y);

		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyDown(int keycode)
	{

		// In debug builds B acts as BACK. An unconsumed back is reported as unhandled and never
		// reaches the debug keys.
		if (keycode == Input.Keys.BACK || Engine.isDebug && keycode == Input.Keys.B )
		{
			for (TouchLayer layer : layers)
			{
				if (layer.backKeyPressed(keycode))
				{
					// Consumed, stop here
					return true;
				}
			}
			// Back not consumed, do not continue to debug.
			return false;
		}

		if (Engine.isDebug)
		{
			// Process debug keys.
			switch (keycode)
			{
				// Enable render line
				case Input.Keys.A:
					SystemMsgDebug.newMsg(SystemMsgDebug.ENABLE_DEBUG_LINE)
							.publish();

					return true;
					// Disable render line.
				case Input.Keys.S:
					SystemMsgDebug.newMsg(SystemMsgDebug.DISABLE_DEBUG_LINE)
							.publish();
					return true;
				case Input.Keys.D:
					SystemMsgDebug.newMsg(
							SystemMsgDebug.ENABLE_COLLISION_LINE).publish();
					return true;
				case Input.Keys.F:
					SystemMsgDebug.newMsg(
							SystemMsgDebug.DISABLE_COLLISION_LINE).publish();
					return true;
				case Input.Keys.P:
					// Print statistics
					EnginePool.printStatistics();
					// This is break, not return, so P prints statistics and then is also published
					// as USER_DEBUG below.
					break;
				case Input.Keys.T:
					SystemMsgDebug.newMsg(SystemMsgDebug.PRINT_STATISTICS)
							.publish();
					return true;
				case Input.Keys.W:
					SystemMsgGameState.newMsg(SystemMsgGameState.GAME_PASS)
							.publish();
					return true;
				case Input.Keys.O:
					SystemMsgGameState.newMsg(SystemMsgGameState.GAME_OVER)
							.publish();
					return true;
				case Input.Keys.G:
					// Toggle gravity
					Vector2 gravity = Engine.world.getGravity();
					// Only vertical gravity toggles, between 0 and -10. A y of 0 or above becomes
					// -10.
					if (gravity.y < 0)
					{
						gravity.y = 0;
					}
					else
					{
						gravity.y = -10;
					}
					Engine.world.setGravity(gravity);
					return true;
			}

			// Any key not handled above is forwarded with its key code.
			SystemMsgDebug.newMsg(SystemMsgDebug.USER_DEBUG, keycode)
					.publish();
		}
		// Non-debug keys other than back are reported as consumed even though nothing acted on
		// them.
		return true;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y)
	{
		return false;
	}
}
