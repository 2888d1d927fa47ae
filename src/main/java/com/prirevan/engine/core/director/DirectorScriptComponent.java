/*
 * Runs one transcript for its entity. onLoad subscribes to the global director messages and
 * schedules the transcript's start through the tween manager. Each PLAY_COMPLETE on the bus is
 * forwarded to the transcript. pendingStart ties the scheduled start to the current load, so a
 * start left over from an earlier use or an unload does nothing.
 */
package com.prirevan.engine.core.director;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Runs a transcript: starts it on the frame after loading and passes every PLAY_COMPLETE on the
 * global bus to it.
 */
public class DirectorScriptComponent extends Component implements GameMsgDirector.Handler
{
	/**
	 * Set by acquire and cleared by reset; onPlayComplete and the start both rely on it being set
	 * while loaded.
	 */
	private ITranscript transcript;

	/**
	 * The start scheduled by the latest onLoad; null once it ran or the component was unloaded.
	 */
	private TweenCallback pendingStart;

	@Override
	public void reset()
	{
		transcript = null;
		pendingStart = null;
	}

	@Override
	public void onLoad(final Entity entity)
	{
		super.onLoad(entity);

		// Subscribed before the start is scheduled, so completions of the very first action are
		// not missed.
		EventSystem.subscribe(GameMsgDirector.class, this);

		// Not started here: the sibling entities spawned with the director may not be loaded yet,
		// and they must be subscribed before the first START_PLAY. The zero-delay tween runs at
		// the start of the next frame.
		pendingStart = new TweenCallback()
		{
			@Override
			public void onEvent(int type, BaseTween<?> source)
			{
				// A start left from an earlier load of this pooled instance is not the pending one.
				if (pendingStart == this)
				{
					// Cleared before start, because start may publish synchronously and a later
					// check must see the start as done.
					pendingStart = null;
					transcript.start();
				}
			}
		};
		// The tween manager drops this callback on a screen change, and then the transcript never
		// starts.
		Tween.call(pendingStart).start(Engine.tweenManager);
	}

	@Override
	public void onUnload()
	{
		EventSystem.unsubscribe(GameMsgDirector.class, this);
		// The tween still fires, but the identity check makes it do nothing.
		pendingStart = null;

		super.onUnload();
	}

	@Override
	public void onStartPlay(final GameMsgDirector header, final IGameAction action)
	{
		// Meant for the directable components.
	}

	@Override
	public void onPlayComplete(final GameMsgDirector header, final IGameAction action)
	{
		// Every PLAY_COMPLETE on the global bus reaches this transcript, from whichever component
		// sent it.
		transcript.onActionCompleted(action);
	}

	/**
	 * Takes an instance from the pool; the transcript must be set before the entity loads.
	 */
	public static DirectorScriptComponent acquire(final ITranscript transcript)
	{
		final DirectorScriptComponent c = EnginePool.acquire(DirectorScriptComponent.class);
		c.transcript = transcript;

		return c;
	}
}
