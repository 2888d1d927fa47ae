/*
 * Message header for endless-mode events, with UPDATE_LIVES as its only value; notify passes the
 * message's int1 to the handler as the new lives count.
 */
package com.prirevan.runner.endless;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgEndless implements MessageHeader<GameMsgEndless.Handler> {

	UPDATE_LIVES;

	@Override
	public void notify(Message message, Handler listener) {
		GameMsgEndless gameMsg = (GameMsgEndless) message.header;

		listener.onUpdateLives(gameMsg, message.int1);
	}

	/**
	 * Takes a message from the pool and sets only its header; the caller fills int1 before
	 * publishing.
	 */
	public static Message newMsg(GameMsgEndless type) {
		Message message = Message.acquire();
		message.header = type;
		return message;
	}

	// ========================================================================
	// Interface
	// ========================================================================

	public interface Handler {
		public void onUpdateLives(GameMsgEndless type, int newLives);
	}
}
