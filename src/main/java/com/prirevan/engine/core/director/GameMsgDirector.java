/*
 * Global message header linking a transcript with the directable components. newMsg puts the
 * action in obj1, and notify routes each constant to its own Handler method with that action.
 */
package com.prirevan.engine.core.director;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Global message header between a transcript and the directable components. The action travels
 * in obj1.
 */
public enum GameMsgDirector implements MessageHeader<GameMsgDirector.Handler>
{
	/** The transcript asks the components to play an action. */
	START_PLAY,

	/** An action has finished; the transcript decides what comes next. */
	PLAY_COMPLETE;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		GameMsgDirector header = (GameMsgDirector) message.header;

		// Unlike the button and animation headers, each constant here has its own handler method.
		switch (header)
		{
			case START_PLAY:
				listener.onStartPlay(header, (IGameAction) message.obj1);
				break;
			case PLAY_COMPLETE:
				listener.onPlayComplete(header, (IGameAction) message.obj1);
				break;
			default:
				break;
		}
	}

	/** Creates a new message in a pool */
	public static Message newMsg(final GameMsgDirector header, final IGameAction action)
	{
		// The pooled message is released after dispatch; handlers must copy the action if they
		// need it later.
		Message msg = Message.acquire();
		msg.header = header;
		msg.obj1 = action;

		return msg;
	}

	public interface Handler
	{
		/**
		 * Called on every listener for every action; a listener must filter for the actions it
		 * handles.
		 */
		public void onStartPlay(GameMsgDirector header, IGameAction action);

		/**
		 * Also reaches directable components, whose base ignores it.
		 */
		public void onPlayComplete(GameMsgDirector header, IGameAction action);
	}
}
