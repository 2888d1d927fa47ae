/*
 * Sets up and tears down the instruction screen. onCreate selects the INSTRUCTION spawn config,
 * spawns a UI camera centred on the screen, and publishes a message asking for an ad at the top.
 * dispose releases the INSTRUCTION resource.
 */
package com.prirevan.runner.instruction;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions;
import com.prirevan.runner.res.ResourceName;

public class InstructionScreen implements IScreen
{
	@Override
	public void onCreate()
	{
		Engine.spawn.selectConfig(GameScreenConfig.INSTRUCTION);

		UICamera camera = new UICamera();
		// The centre is half of the configured width and height; the camera gets no scale and a
		// null spawn type.
		camera.spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);

		// Start ad at the top
		SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, PlatformDimensions.Direction.TOP).publish();
	}

	@Override
	public void dispose()
	{
		Engine.assets.disposeResource(ResourceName.INSTRUCTION);
	}
}
