/*
 * Picks the transcript that drives the level-pass screen: the last-stage variant, which adds the
 * cup sequence after the coins, when the current level is Level._10, and the standard one
 * otherwise.
 */
package com.prirevan.runner.gamepass;

import com.prirevan.engine.core.director.Director;
import com.prirevan.engine.core.director.ITranscript;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class GamePassDirector extends Director {

	@Override
	protected ITranscript createTranscript() {

		if (LevelInfo.getInstance().currentLevel == Level._10) {
			return new GamePassLastStageTranscript();
		} else {
			return new GamePassTranscript();
		}
	}

}
