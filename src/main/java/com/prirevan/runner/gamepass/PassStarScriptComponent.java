/*
 * Drives one pass-screen star from director messages. On INCREASE_STAR, if the star is earned, it
 * spawns a fill effect centred on itself. On MOVE_STAR, it shrinks and slides into a centred row.
 * acquire sets the Type on a pooled instance.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.DirectableScriptComponent;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.score.StarMap;

public class PassStarScriptComponent extends
		DirectableScriptComponent<GamePassAction> {
	private static final float DURATION = 500;
	private static final float targetSize = 50;
	private static final float targetY = 25;
	/**
	 * Left edge of a centred row of five 50-wide stars; a width of 800 would give (800 - 250) / 2
	 * = 275.
	 */
	private static final float targetX = (ScreenConfig.WIDTH - targetSize
			* PassStar.Type.values().length) / 2;

	private PassStar.Type type;
	private final PassStarTransitionEffect starTransitionEffect = new PassStarTransitionEffect();

	@Override
	protected void onStartPlayMsg(GamePassAction msg) {
		switch (msg) {
		case INCREASE_STAR:
			final int score = LevelInfo.getInstance().currentScore;
			final PassStar.Type levelStar = StarMap.getStars(
					LevelInfo.getInstance().currentLevel, score);
			// Earning THREE (ordinal 2) from StarMap fills ONE, TWO and THREE, because each star
			// at or below that ordinal qualifies.
			boolean eligibleToHaveTransition = type.ordinal() <= levelStar
					.ordinal();

			if (eligibleToHaveTransition) {
				// The parent must be set before spawn, because the effect's component captures it
				// then and later swaps that star's texture.
				starTransitionEffect.setParent(entity);
				starTransitionEffect.spawn(
						entity.x + entity.width / 2,entity.y + entity.height / 2,
						Scale.NO_SCALE, type);
			}
			break;

		// The three tweens run in parallel, and each star starts 100 ms after the one before. FOUR
		// (ordinal 3) waits 300 ms and lands at x = targetX + 150, y = 25.
		case MOVE_STAR:
			// tween types: 1 = size, 4 = y, 3 = x
			Timeline.createParallel()
					.push(Tween.to(entity, EntityAccessor.SIZE, DURATION)
							.target(targetSize, targetSize))
					.push(Tween.to(entity, EntityAccessor.Y, DURATION)
							.target(targetY)
							.ease(TweenEquations.easeNone))
					.push(Tween.to(entity, EntityAccessor.X, DURATION)
							.target(targetX + type.ordinal() * targetSize)
							.ease(TweenEquations.easeOutCubic))
					.delay(type.ordinal() * 100).start(Engine.tweenManager);
			break;
		}
	}

	public static PassStarScriptComponent acquire(PassStar.Type type) {
		PassStarScriptComponent c = EnginePool
				.acquire(PassStarScriptComponent.class);
		c.type = type;
		return c;
	}
}
