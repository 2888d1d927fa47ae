/*
 * Shows the value of the static currentScore on its entity's line-text renderer once, in onLoad,
 * using the same digit-buffer message as the best-score script.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.util.IntSeparator;

public class CurrentScoreScriptComponent extends Component {

	private int[] indexArray;
	/**
	 * Shared by all instances. It must be written before the entity loads, because it is read only
	 * in onLoad and later changes are not shown.
	 */
	public static int currentScore;
	
	@Override
	public void reset() {
		// Resetting any pooled instance zeroes the shared score for every instance, not just this
		// one.
		CurrentScoreScriptComponent.currentScore = 0;
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		updateScore(currentScore);
	}
	
	public static CurrentScoreScriptComponent acquire(int size) {
		CurrentScoreScriptComponent c = EnginePool.acquire(CurrentScoreScriptComponent.class);
		c.indexArray = new int[size];
		return c;
	}

	private void updateScore(int score) {
		int digitsNum = IntSeparator.getDigits(score, indexArray);
		EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray, digitsNum)
		.publish(this.entity);
	}

	
}
