/*
 * Names the steps the level-pass transcripts pass to startPlay and delay, and switch on in
 * onActionCompleted.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.core.director.IGameAction;

public enum GamePassAction implements IGameAction {

	SHOW_STAR,
	INCREASE_STAR,
	MOVE_STAR,

	SHOW_CURRENT_COINS,
	SHOW_CURRENT_COINS_POST_DELAY,
	HIDE_CURRENT_COINS,

	SHOW_TOTAL_COINS,
	SHOW_TOTAL_COINS_POST_DELAY,
	MOVE_TOTAL_COINS,

	SHOW_HEART,
	SHOW_HEART_POST_DELAY,
	ADD_LIVES,
	ADD_LIVES_POST_DELAY,
	HIDE_HEART,

	SHOW_CUP,
	HIDE_CUP;

}
