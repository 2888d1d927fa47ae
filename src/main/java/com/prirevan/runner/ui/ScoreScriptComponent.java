/*
 * Tracks the run's score and keeps the digit display in step. On each tick the camera's left edge
 * goes to ScoreLogic as distance, and coin messages add bonuses; any change is split into digits
 * and published to the entity's line-text renderer. When the game completes, it copies the final
 * score into CurrentScoreScriptComponent and saves it as the best score if it is higher than the
 * stored one.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.Settings;
import com.prirevan.runner.gameover.CurrentScoreScriptComponent;
import com.prirevan.runner.logic.ScoreLogic;
import com.prirevan.runner.messages.GameMsgScore;
import com.prirevan.runner.util.IntSeparator;

public class ScoreScriptComponent extends Component implements IUpdatable,
		GameMsgScore.Handler,
		SystemMsgGameState.Handler {

	/**
	 * Digit buffer reused for every update, sized in acquire from the digit region count.
	 */
	private int[] indexArray;

	private final ScoreLogic scoreLogic;
	/**
	 * Last published score; updateScore skips publishing while the score is unchanged, so the
	 * renderer is only sent a message when the score changes.
	 */
	private int old;

	public ScoreScriptComponent() {
		super();
		this.scoreLogic = new ScoreLogic();
		this.old = 0;
	}

	@Override
	public void reset() {
		this.scoreLogic.reset();
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		// SUBSCRIPTIONS sa default, tick i subscribe se pozivaju u onLoad a
		// onUnload se de/unsubscribe.
		Engine.script.registerTick(this);
		EventSystem.subscribe(GameMsgScore.class, this);
		EventSystem.subscribe(SystemMsgGameState.class, this);
	}

	@Override
	public void onUnload() {
		super.onUnload();

		// SUBSCRIPTIONS sa default
		Engine.script.deRegisterTick(this);
		EventSystem.unsubscribe(GameMsgScore.class, this);
		EventSystem.unsubscribe(SystemMsgGameState.class, this);
	}

	public static ScoreScriptComponent acquire(int size) {
		ScoreScriptComponent scoreScriptComponent = EnginePool.acquire(ScoreScriptComponent.class);
		scoreScriptComponent.indexArray = new int[size];
		return scoreScriptComponent;
	}

	private void updateScore(int newScore) {
		if (newScore != old) {
			old = newScore;
			// getDigits fills the shared buffer and returns a value that is passed along with it
			// in the renderer message.
			int index = IntSeparator.getDigits(newScore, indexArray);
			EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray,
					index).publish(entity);
		}
	}

	@Override
	public void onAddCoin(GameMsgScore header, int bonus) {
		int newScore = scoreLogic.addBonus(bonus);
		updateScore(newScore);
	}

	@Override
	public void onPause(SystemMsgGameState msg, boolean start) {
	}

	@Override
	public void gameComplete(SystemMsgGameState msg) {
		int currentScore = scoreLogic.getScore();

		CurrentScoreScriptComponent.currentScore = currentScore;

		int best = Settings.getBestScore();
		// Only a strictly higher score replaces the stored best; a tie leaves it as it is.
		if (currentScore > best) {
			Settings.setBestScore(currentScore);
		}
	}

	@Override
	public void update(float deltaTime) {
		// The camera's left edge serves as the distance travelled.
		float distance = Engine.systemCameraRegion.left;
		int newScore = scoreLogic.setDistance(distance);

		updateScore(newScore);
	}
}
