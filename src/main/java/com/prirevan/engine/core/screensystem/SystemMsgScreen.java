/*
 * Screen changes travel as pooled Messages. newMsg takes one from the pool and stores the header
 * and the screen; notify unpacks it and hands the screen to the handler's onScreenChange.
 */
package com.prirevan.engine.core.screensystem;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Message header for screen changes. The screen travels in obj1.
 */
public enum SystemMsgScreen implements MessageHeader<SystemMsgScreen.Handler>
{
	SET_CURRENT_SCREEN;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		SystemMsgScreen header = (SystemMsgScreen)message.header;

		switch(header)
		{
			case SET_CURRENT_SCREEN:
			{
				// The cast trusts obj1 to hold an IScreen, as newMsg writes it; a message that
				// other code filled with another type would throw ClassCastException here.
				listener.onScreenChange(header, (IScreen)message.obj1);

				break;
			}
			default:
			{
				break;
			}
		}
	}

	public static Message newMsg(final SystemMsgScreen header, final IScreen screen)
	{
		Message msg = Message.acquire();

		msg.header = header;

		msg.obj1 = screen;

		return msg;
	}

	public interface Handler
	{
		public abstract void onScreenChange(final SystemMsgScreen header, final IScreen screen);
	}
}
