/*
 * Message header for touchables joining or leaving input handling. newMsg puts the touchable in
 * obj1.
 */
package com.prirevan.engine.core.inputsystem;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Message header for touchables joining or leaving their layer. The touchable travels in obj1.
 */
public enum SystemMsgInput implements MessageHeader<SystemMsgInput.Handler>
{
	ADD_TOUCHABLE, REMOVE_TOUCHABLE;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		SystemMsgInput header = (SystemMsgInput)message.header;

		// There is no switch: both constants go to one handler, which tells them apart by the
		// header.
		listener.onTouchableChange(header, (Touchable)message.obj1);
	}

	public static Message newMsg(final SystemMsgInput header, final Touchable touchable)
	{
		// Pooled; released after dispatch.
		Message msg = Message.acquire();

		msg.header = header;

		msg.obj1 = touchable;

		return msg;
	}

	public interface Handler
	{
		public abstract void onTouchableChange(final SystemMsgInput header, final Touchable touchable);
	}
}
