/*
 * Reacts to endless start actions by popping up or hiding its entity through the counting-popup
 * base class.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;

public class EndlessStarPicScriptComponent extends CountingPopupTextScriptComponent<EndlessStartAction> {

	// =================================================================
	// CountingPopupText
	// =================================================================

	@Override
	public void onStartPlayMsg(EndlessStartAction action) {
		// Only the two total-star actions do anything; every other action passes through
		// untouched.
		switch (action) {
		case SHOW_TOTAL_STARS:
			popup();
			break;

		case HIDE_TOTAL_STARS:
			hide();
			break;
		}
	}

	@Override
	protected float getUpDistance() {
		// Handed to the base class as the up distance; the negative value is passed through
		// unchanged.
		return -500f;
	}

	// =================================================================
	// Pooling
	// =================================================================

	public static EndlessStarPicScriptComponent acquire() {
		return EnginePool.acquire(EndlessStarPicScriptComponent.class);
	}

}
