package com.prirevan.runner.balloon;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;

/**
 * Utility class used for controlling slow motion
 */
public class SlowMotion {
	/**
	 * Whether slow motion is on
	 */
	public boolean isSlowMotion = true;
	
	/**
	 * Called when slow motion is complete
	 */
	private final TweenCallback callback = new TweenCallback() {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			isSlowMotion = false;
		}
	};
	
	/**
	 * Start slow motion with specified time
	 * @param duration slow motion duration
	 */
	public void start(float duration) {
		// Each call schedules a separate callback. This class only ever sets isSlowMotion to false
		// and never sets it back to true.
		Tween.call(callback).delay(duration).start(Engine.tweenManager);
	}
}
