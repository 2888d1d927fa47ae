/*
 * The main game screen for endless play, which adds a lives readout to the inherited UI.
 */
package com.prirevan.runner.endless;

import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.ui.LivesIndicator;
import com.prirevan.runner.ui.LivesNumber;
import com.prirevan.runner.ui.MultipleIndicator;

public class EndlessScreen extends MainScreen {

	public EndlessScreen(Level level) {
		super(level);
	}

	@Override
	protected void createUI() {
		super.createUI();

		createLivesUI(5, 10);
	}

	/**
	 * Lays out the three parts from one anchor; with (5, 10) they land at (5, 10), (59, 22) and
	 * (87, 17).
	 */
	private void createLivesUI(int xPos, int yPos) {
		// heart ui
		new LivesIndicator().spawn(xPos, yPos, Scale.NO_SCALE, null);
		new MultipleIndicator().spawn(xPos + 54, yPos + 12, Scale.NO_SCALE, null);
		new LivesNumber().spawn(xPos + 82, yPos + 7, Scale.NO_SCALE, null);
	}
}
