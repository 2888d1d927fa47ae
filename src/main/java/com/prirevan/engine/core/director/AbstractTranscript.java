/*
 * Base for transcripts. startPlay publishes START_PLAY for an action on the global bus. delay
 * schedules a tween whose callback later reports that action as completed, through the same
 * onActionCompleted that a PLAY_COMPLETE reaches.
 */
package com.prirevan.engine.core.director;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;

/**
 * Helpers for transcripts: start an action on the directable components, or let an action
 * complete after a delay.
 */
public abstract class AbstractTranscript implements ITranscript
{
	/**
	 * Shared by every delay; each tween carries its own action as user data.
	 */
	private final TweenCallback delayCallback = new TweenCallback()
	{
		@Override
		public void onEvent(int type, BaseTween<?> source)
		{
			// The user data is the action given to delay, so one shared callback can serve any
			// number of pending delays.
			onActionCompleted((IGameAction) source.getUserData());
		}
	};

	/**
	 * Publishes START_PLAY with the action on the global bus.
	 */
	protected void startPlay(final IGameAction action)
	{
		// Dispatch is synchronous, so every directable component has seen the action before
		// startPlay returns.
		GameMsgDirector.newMsg(GameMsgDirector.START_PLAY, action).publish();
	}

	/**
	 * onActionCompleted(action) is called after ms milliseconds. It runs on the tween manager, so
	 * it pauses with the game and is dropped on a screen change.
	 */
	protected void delay(final IGameAction action, final float ms)
	{
		// The action rides on the tween as user data rather than in a field, so overlapping delays
		// for different actions do not overwrite each other.
		Tween.call(delayCallback).delay(ms).setUserData(action).start(Engine.tweenManager);
	}
}
