/*
 * Defines camera message headers and their packing into Message fields: float1, float2 and int1
 * carry the zoom target, translation and duration, and notify switches on the header to call the
 * matching Handler method.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum EntityMsgCamera  implements MessageHeader<EntityMsgCamera.Handler>
{
	UPDATE_CAMERA,
	ZOOM_CAMERA,
	TRANSLATE_CAMERA;
	
	@Override
	public void notify(final Message message, final Handler listener) 
	{
		final EntityMsgCamera header = (EntityMsgCamera)message.header; 
		
		switch (header) 
		{
			case UPDATE_CAMERA:
			{
				listener.onUpdateCamera(header);
				
				break;
			}
			case ZOOM_CAMERA:
			{
				// ZOOM_CAMERA reads float1 as the final zoom and int1 as the duration, matching
				// the scale-and-duration overload of newMsg.
				listener.onZoomCamera(header, message.float1, message.int1);
				
				break;
			}
			case TRANSLATE_CAMERA:
			{
				// TRANSLATE_CAMERA reads both floats and int1, so it pairs with the three-value
				// overload; the zoom overload never assigns float2.
				listener.onTranslateCamera(header, message.float1, message.float2,  message.int1);
				
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	/**
	 * Header-only message for UPDATE_CAMERA, which notify forwards with no payload.
	 */
	public static Message newMsg(final EntityMsgCamera header)
	{
		final Message message = Message.acquire();
		
		message.header = header;
		
		return message;
	}
	
	public static Message newMsg(final EntityMsgCamera header, float scale, int duration)
	{
		final Message message = Message.acquire();
		
		message.header = header;
		
		message.float1 = scale;
		
		message.int1 = duration;
		
		return message;
	}
	
	public static Message newMsg(final EntityMsgCamera header, float x, float y, int duration)
	{
		final Message message = Message.acquire();
		
		message.header = header;
		
		message.float1 = x;
		
		message.float2 = y;
		
		message.int1 = duration;
		
		return message;
	}
	
	public interface Handler
	{
		public abstract void onUpdateCamera(final EntityMsgCamera header);
		
		public abstract void onZoomCamera(final EntityMsgCamera header, final float zoomFinal, final int duration);
		
		public abstract void onTranslateCamera(final EntityMsgCamera header, final float x, final float y, final int duration);
	}
}
