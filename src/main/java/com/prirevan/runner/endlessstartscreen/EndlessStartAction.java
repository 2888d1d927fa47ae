/*
 * Steps of the endless start screen's scripted sequence, sent as actions that components such as
 * the star picture react to.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.director.IGameAction;

public enum EndlessStartAction implements IGameAction {

	SHOW_COLLECT_TEXT,
	SHOW_COLLECT_TEXT_POST_DELAY,
	HIDE_COLLECT_TEXT,
	SHOW_HEART,
	HIDE_HEART,
	SHOW_TOTAL_STARS,
	HIDE_TOTAL_STARS,
	SHOW_TOTAL_LIVES
}
