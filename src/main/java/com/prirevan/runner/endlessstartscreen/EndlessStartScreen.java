/*
 * On creation, selects the ENDLESS_START spawn config and spawns a UI camera at the centre of the
 * ScreenConfig area; dispose does nothing.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.GameScreenConfig;
import com.prirevan.runner.ScreenConfig;

public class EndlessStartScreen implements IScreen {

	@Override
	public void dispose() {
	}

	@Override
	public void onCreate() {
		Engine.spawn.selectConfig(GameScreenConfig.ENDLESS_START);
		new UICamera().spawn(ScreenConfig.WIDTH / 2, ScreenConfig.HEIGHT / 2, Scale.NO_SCALE, null);
	}

}
