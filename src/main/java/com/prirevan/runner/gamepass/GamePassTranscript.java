/*
 * Scripts the level-pass screen as a chain of actions. start lays out the star row and queues
 * SHOW_STAR after 100. Each completed action then plays the next and, for some, queues its delayed
 * completion. The chain ends with the menu and next buttons once the current coins are shown.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.AbstractTranscript;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.gameover.ButtonMenu;

public class GamePassTranscript extends AbstractTranscript {

	@Override
	public void start() {
		showStar();
	}

	private void showStar() {
		float x;
		float y = 200;
		PassStar passStar = new PassStar();
		// The width of the empty star sets the spacing; with width 100 on an 800-wide screen, x is
		// (800 - 500) / 2 = 150.
		float width = Assets.getTextureRegion("pass-star-empty").getRegionWidth();
		// center a row of five stars horizontally
		x = (ScreenConfig.WIDTH - 5 * width) / 2f;
		PassStar.Type[] starTypes = PassStar.Type.values();
		// A single PassStar spawner places one star for each PassStar.Type value and passes that
		// type as the spawn type.
		for (int i = 0; i < starTypes.length; i++) {
			passStar.spawn(x + i * width, y, Scale.NO_SCALE, starTypes[i]);
		}
		delay(GamePassAction.SHOW_STAR, 100);
	}

	@Override
	public void onActionCompleted(IGameAction iGameAction) {
		final GamePassAction gameAction = (GamePassAction) iGameAction;
		// Actions not listed here complete with no further effect in this class.
		switch (gameAction) {
			case SHOW_STAR:
				startPlay(GamePassAction.INCREASE_STAR);
				delay(GamePassAction.INCREASE_STAR, 2000);
				break;
			case INCREASE_STAR:
				startPlay(GamePassAction.MOVE_STAR);
				delay(GamePassAction.MOVE_STAR, 1000);
				break;
			case MOVE_STAR:
				startPlay(GamePassAction.SHOW_CURRENT_COINS);
				break;
			case SHOW_CURRENT_COINS:
				showButtons();
				break;
		}
	}

	private void showButtons() {
		new ButtonMenu().spawn(25, 20, Scale.NO_SCALE, null);
		new PassButtonNext().spawn(590, 20, Scale.NO_SCALE, null);
	}

}
