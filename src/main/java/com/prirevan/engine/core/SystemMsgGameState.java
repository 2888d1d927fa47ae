/*
 * Message headers for pause and game end. newMsg fills a pooled Message, and notify dispatches by
 * header: PAUSE calls onPause with the message's boolean1, while GAME_OVER and GAME_PASS both call
 * gameComplete.
 */
package com.prirevan.engine.core;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum SystemMsgGameState implements MessageHeader<SystemMsgGameState.Handler> {
	PAUSE, GAME_OVER, GAME_PASS;

	@Override
	public void notify(Message message, Handler listener) {
		SystemMsgGameState header = (SystemMsgGameState) message.header;
		switch (header) {
		case PAUSE:
			listener.onPause(header, message.boolean1);
			break;
		case GAME_OVER:
		case GAME_PASS:
			listener.gameComplete(header);
			break;
		default:
			break;
		}
	}
	
	public static Message newMsg(SystemMsgGameState header, boolean isPause) {
		Message msg = Message.acquire();
		msg.header = header;
		msg.boolean1 = isPause;
		return msg;
	}
	
	/**
	 * Leaves boolean1 unwritten, so use it for the game-end headers, whose handler ignores that
	 * field.
	 */
	public static Message newMsg(SystemMsgGameState header) {
		Message msg = Message.acquire();
		msg.header = header;
		return msg;
	}

	public interface Handler {
		void onPause(SystemMsgGameState msg, boolean isPause);

		void gameComplete(SystemMsgGameState msg);
	}
}
