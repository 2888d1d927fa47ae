/*
 * Fills a line-text display with the saved best score once, when its entity loads. acquire takes a
 * pooled instance and gives it a fresh buffer. onLoad reads Settings.getBestScore, and updateScore
 * sends the buffer and the count returned by IntSeparator.getDigits to the entity's renderer in an
 * UPDATE_RENDERING_INDEX_ARRAY message.
 */
package com.prirevan.runner.gameover;

import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.Settings;
import com.prirevan.runner.util.IntSeparator;

public class BestScriptComponent extends Component {

	private int[] indexArray;

	
	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		int best = Settings.getBestScore();
		updateScore(best);
	}
	
	public static BestScriptComponent acquire(int size) {
		BestScriptComponent c = EnginePool.acquire(BestScriptComponent.class);
		// A new array on every acquire means a pooled instance never keeps a previous owner's
		// buffer, which reset leaves untouched.
		c.indexArray = new int[size];
		return c;
	}

	private void updateScore(int score) {
		int digitsNum = IntSeparator.getDigits(score, indexArray);
		EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray, digitsNum)
		.publish(this.entity);
	}

	
}
