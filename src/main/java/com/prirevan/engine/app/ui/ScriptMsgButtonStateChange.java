/*
 * Message header for one button's press and release, published on that button's entity bus. newMsg
 * packs the header and the click flag into a pooled Message, and notify hands both to a Handler.
 */
package com.prirevan.engine.app.ui;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Published on a button's own entity when it is pressed and released. boolean1 tells whether the
 * release was a click.
 */
public enum ScriptMsgButtonStateChange implements MessageHeader<ScriptMsgButtonStateChange.Handler>
{
	PRESS, UNPRESS;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		ScriptMsgButtonStateChange header = (ScriptMsgButtonStateChange) message.header;

		switch (header)
		{
			case PRESS:
			case UNPRESS:
				// Both constants go to one handler method, which tells them apart by the header;
				// boolean1 arrives as isClick.
				listener.onButtonStateChange(header, message.boolean1);
				break;
			default:
				break;
		}
	}

	/** Creates a new message in a pool */
	public static Message newMsg(final ScriptMsgButtonStateChange header, final boolean isClick)
	{
		// The bus releases the message after dispatch, so neither the caller nor a handler may
		// keep it once it is published.
		Message msg = Message.acquire();
		msg.header = header;
		msg.boolean1 = isClick;

		return msg;
	}

	public interface Handler
	{
		/**
		 * isClick is always false for PRESS. For UNPRESS it is true when the touch was released on
		 * the button.
		 */
		public void onButtonStateChange(ScriptMsgButtonStateChange header, boolean isClick);
	}
}
