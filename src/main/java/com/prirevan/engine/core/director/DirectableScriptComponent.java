/*
 * Base for the components that perform a screen's actions. While loaded, it listens on the global
 * bus for director messages. Every START_PLAY reaches onStartPlayMsg, already cast to the screen's
 * action type. A subclass reports the end of its action with completePlay, which the transcript
 * picks up.
 */
package com.prirevan.engine.core.director;

import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;

/**
 * A component that plays the actions of one screen. It receives START_PLAY while loaded and
 * reports the end of an action with completePlay.
 * 
 * @param <T>
 * The action enum of the screen
 */
public abstract class DirectableScriptComponent<T extends IGameAction> extends Component implements GameMsgDirector.Handler
{
	@Override
	public void reset()
	{
		// No state of its own; subclasses call this from their reset.
	}

	@Override
	public void onLoad(final Entity entity)
	{
		super.onLoad(entity);

		// The global bus, not the entity's, since the transcript publishes there.
		EventSystem.subscribe(GameMsgDirector.class, this);
	}

	@Override
	public void onUnload()
	{
		EventSystem.unsubscribe(GameMsgDirector.class, this);

		super.onUnload();
	}

	/**
	 * The cast is unchecked: only the actions of the current screen are in flight.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onStartPlay(final GameMsgDirector header, final IGameAction action)
	{
		// Every loaded directable receives every START_PLAY, so several components may react to
		// the same action.
		onStartPlayMsg((T) action);
	}

	@Override
	public void onPlayComplete(final GameMsgDirector header, final IGameAction action)
	{
		// Only the transcript reacts to completions.
	}

	/**
	 * Called for every START_PLAY; ignore the actions this component does not play.
	 */
	protected abstract void onStartPlayMsg(T action);

	/**
	 * Publishes PLAY_COMPLETE with the action on the global bus.
	 */
	protected void completePlay(final T action)
	{
		// Dispatch is synchronous: the transcript's onActionCompleted runs before this returns and
		// may publish the next START_PLAY, which nests inside this call.
		GameMsgDirector.newMsg(GameMsgDirector.PLAY_COMPLETE, action).publish();
	}
}
