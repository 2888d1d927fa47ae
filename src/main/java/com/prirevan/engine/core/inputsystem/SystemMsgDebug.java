package com.prirevan.engine.core.inputsystem;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum SystemMsgDebug implements MessageHeader<SystemMsgDebug.Handler>
{
	/** Enables ALL debug rendering. */
	ENABLE_DEBUG_LINE,

	/** Disables ALL debug rendering. */
	DISABLE_DEBUG_LINE,

	/** Enables the collision line. */
	ENABLE_COLLISION_LINE,

	/** Disables the collision line. */
	DISABLE_COLLISION_LINE,

	/** User debug key pressed */
	USER_DEBUG,

	/** Print the current statistics */
	PRINT_STATISTICS;

	public interface Handler
	{
		// Debug
		public void onDebug(SystemMsgDebug header);

		/**
		 * keyCode is a libGDX key code that the touch processor did not map to a built-in debug
		 * action.
		 */
		public void onDebugKey(SystemMsgDebug header, int keyCode);

	}

	/**
	 * Only USER_DEBUG carries a payload: int1 holds the key code set by the two-argument newMsg.
	 * Every other header goes to onDebug.
	 */
	@Override
	public void notify(Message msg, Handler l)
	{
		SystemMsgDebug header = (SystemMsgDebug) msg.header;
		switch (header)
		{
			case ENABLE_DEBUG_LINE:
			case DISABLE_DEBUG_LINE:
			case ENABLE_COLLISION_LINE:
			case DISABLE_COLLISION_LINE:
			case PRINT_STATISTICS:
				l.onDebug(header);
				break;
			case USER_DEBUG:
				l.onDebugKey(header, msg.int1);
				break;
		}
	}

	/** Creates a new message in a pool */
	public static Message newMsg(SystemMsgDebug header)
	{
		Message msg = Message.acquire();
		msg.header = header;

		return msg;
	}

	/** Creates a new message in a pool */
	public static Message newMsg(SystemMsgDebug header, int keyCode)
	{
		Message msg = Message.acquire();
		msg.header = header;
		msg.int1 = keyCode;

		return msg;
	}
}
