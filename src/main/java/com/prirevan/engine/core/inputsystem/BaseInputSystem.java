package com.prirevan.engine.core.inputsystem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.input.GestureDetector;
import com.prirevan.engine.core.eventsystem.EventSystem;

/**
 * <p>
 * The <b>Base Input System</b>.
 * </p>
 * 
 * <p>
 * A simple 2 layer input system:<br/>
 * 1) Gesture layer<br/>
 * 2) Simple layer <br/>
 * </p>
 * 
 */
public class BaseInputSystem implements IInputSystem, SystemMsgInput.Handler
{

	/**
	 * Initializes the Base input system.
	 */
	public BaseInputSystem()
	{

		// Register the handler
		EventSystem.subscribe(SystemMsgInput.class, this);

		// Create input multiplexer
		InputMultiplexer multiplexer = new InputMultiplexer();

		// add gesture input processor
		multiplexer.addProcessor(0, new GestureDetector(
				new GestureInputProcessor()));

		// finally simple touch input processor.
		multiplexer.addProcessor(1, new TouchInputProcessor());

		// Set the input multiplexer
		Gdx.input.setInputProcessor(multiplexer);

		// catch the back key
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime)
	{
		// Not used.
	}

	/**
	 * Each touchable names its own layer. Any header other than these two falls through with no
	 * effect.
	 */
	@Override
	public void onTouchableChange(SystemMsgInput header, Touchable touchable)
	{
		switch (header)
		{
			case ADD_TOUCHABLE:
				// There is no duplicate check, so a touchable added twice sits in the layer list
				// twice. Removal drops only one entry.
				touchable.getLayer().addTouchable(touchable);
				break;
			case REMOVE_TOUCHABLE:
				touchable.getLayer().removeTouchable(touchable);
				break;
		}
	}
}
