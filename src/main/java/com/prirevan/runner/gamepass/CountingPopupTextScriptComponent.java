/*
 * Animates a number on a popup text entity from currentNum to endNum in equal steps, driven by a
 * repeating tween call. Subclasses set both values, call startCounting and may override
 * onCountingDone. On each tick currentNum moves, is split into digits in indexArray and is
 * published to the entity's line-text renderer. reset zeroes all counting state so a pooled
 * instance starts over.
 */
package com.prirevan.runner.gamepass;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.runner.util.IntSeparator;

public abstract class CountingPopupTextScriptComponent<T extends IGameAction> extends PopupTextScriptComponent<T> {

	/**
	 * This is the tick interval, and together with DURATION it fixes the number of ticks: 1000 /
	 * 50 gives 20.
	 */
	private final static float FRAME_DURATION = 50;
	private final static float DURATION = 1000;
	private float step;
	protected float currentNum;
	private Tween countingTween;
	protected int endNum;
	private boolean isCountdown;
	/**
	 * Digit buffer handed to IntSeparator.getDigits on every update. reset sets it to null and
	 * nothing in this class allocates it, so a subclass assigns it before counting.
	 */
	protected int indexArray[];

	@Override
	public void reset() {
		super.reset();
		indexArray = null;
		countingTween = null;
		currentNum = 0;
		endNum = 0;
		isCountdown = false;
		step = 0;
	}

	protected void onCountingDone() {
	}

	final public void setCurrentNum(final int num) {
		currentNum = num;
	}

	final public void setEndNum(final int num) {
		endNum = num;
	}

	final public int getCurrentNum() {
		// Drops the fractional progress, so 12.5 reads as 12.
		return (int) currentNum;
	}

	final protected void startCounting() {
		// The direction is fixed at start. Equal values count upward, and with a step of 0 the
		// first tick already reaches endNum.
		isCountdown = endNum < currentNum;
		int gap = (int) Math.abs(endNum - currentNum);
		// Counting from 0 to 250 gives gap 250 and step 250 * 50 / 1000 = 12.5, so endNum is
		// reached after 20 ticks. The int cast drops any fraction of the gap before the step is
		// computed.
		step = gap * FRAME_DURATION / DURATION;
		// Repeats indefinitely every FRAME_DURATION; only countReached kills it.
		countingTween = Tween.call(countingCallback).repeat(Tween.INFINITY, FRAME_DURATION).start(Engine.tweenManager);
	}

	protected void update() {
		final int num = (int) currentNum;
		update(num);
	}

	private final void update(final int num) {
		int len = IntSeparator.getDigits(num, indexArray);
		// Sends the digits and len, the count of valid entries, to the entity's text renderer.
		EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray, len).publish(entity);
	}

	private final TweenCallback countingCallback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Checking with <= and >= rather than equality lets a float overshoot still end the
			// count.
			if (isCountdown) {
				currentNum -= step;
				if (currentNum <= endNum) {
					countReached();
				}
			} else {
				currentNum += step;
				if (currentNum >= endNum) {
					countReached();
				}
			}
			// This runs on every tick, so on the final tick the clamped value is published a
			// second time after countReached.
			update();
		}

		// Clamps to endNum so the last value shown is exact, then notifies the subclass before
		// stopping the tween.
		private void countReached() {
			currentNum = endNum;
			update();
			onCountingDone();
			// Killed, the manager drops it and returns it to the pool on its next update.
			countingTween.kill();
		}
	};

}
