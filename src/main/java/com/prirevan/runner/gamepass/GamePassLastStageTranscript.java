/*
 * Extends the standard pass sequence for the final level. The base handling runs first; then,
 * after SHOW_CURRENT_COINS, it waits 500 and hides the coins while showing the cup.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.core.director.IGameAction;

public class GamePassLastStageTranscript extends GamePassTranscript {

	@Override
	public void onActionCompleted(final IGameAction iGameAction) {
		// On SHOW_CURRENT_COINS the base class has already shown the buttons.
		super.onActionCompleted(iGameAction);
		final GamePassAction gameAction = (GamePassAction) iGameAction;

		switch (gameAction) {
			case SHOW_CURRENT_COINS:
				delay(GamePassAction.SHOW_CURRENT_COINS_POST_DELAY, 500);
				break;
			case SHOW_CURRENT_COINS_POST_DELAY:
				startPlay(GamePassAction.HIDE_CURRENT_COINS);
				startPlay(GamePassAction.SHOW_CUP);
				break;
			default:
				break;
		}
	}
}
