/*
 * Defines touch message headers: newMsg puts a TouchScope in obj1 or a touchable flag in boolean1,
 * and notify switches on the header to pass that field to onSetTouchScope or onSetTouchable.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum EntityMsgTouch implements MessageHeader<EntityMsgTouch.Handler>
{
	SET_TOUCH_SCOPE,
	
	SET_TOUCHABLE;

	@Override
	public void notify(final Message message, final Handler listener) 
	{
		final EntityMsgTouch header = (EntityMsgTouch)message.header;
		
		switch (header) 
		{
			case SET_TOUCH_SCOPE:
			{
				// obj1 must hold a TouchComponent.TouchScope, as the scope overload of newMsg
				// stores it; any other type throws ClassCastException.
				listener.onSetTouchScope(header, (TouchComponent.TouchScope)message.obj1);
				
				break;
			}
			case SET_TOUCHABLE:
			{
				listener.onSetTouchable(header, message.boolean1);
				
				break;
			}
			default: 
			{
				break;
			}
		}
	}
	
	public static Message newMsg(final EntityMsgTouch header, final TouchComponent.TouchScope touchScope)
	{
		final Message message = Message.acquire();
		
		message.header = header;
		
		message.obj1 = touchScope;
		
		return message;
	}
	
	/**
	 * Used with SET_TOUCHABLE; only boolean1 is assigned, which is the field notify reads for that
	 * header.
	 */
	public static Message newMsg(final EntityMsgTouch header, final boolean isTouchable)
	{
		final Message message = Message.acquire();
		
		message.header = header;
		
		message.boolean1 = isTouchable;
		
		return message;
	}
	
	public interface Handler
	{
		public abstract void onSetTouchScope(final EntityMsgTouch header, final TouchComponent.TouchScope touchScope);
		
		public abstract void onSetTouchable(final EntityMsgTouch header, final boolean touchable);
	}
}
