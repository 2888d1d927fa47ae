/*
 * Defines the single alpha-update message: newMsg stores the alpha in float1 of a Message, and
 * notify reads it back and hands it to a Handler's onUpdateAlpha.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum EntityMsgAlpha implements MessageHeader<EntityMsgAlpha.Handler>
{
	UPDATE_ALPHA;
	
	@Override
	public void notify(final Message message, final Handler listener) 
	{
		EntityMsgAlpha header = (EntityMsgAlpha)message.header;
	
		switch(header)
		{
			case UPDATE_ALPHA:
			{
				listener.onUpdateAlpha(header, message.float1);
				
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	/**
	 * Only float1 is filled, which is the field notify reads for UPDATE_ALPHA.
	 */
	public static Message newMsg(final EntityMsgAlpha header, final float alpha)
	{
		Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.float1 = alpha;
		
		return msg;
	}
	
	public interface Handler
	{
		public abstract void onUpdateAlpha(final EntityMsgAlpha eventType, final float alpha);
	}
}
