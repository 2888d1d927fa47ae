/*
 * Declares the animation message headers and how each is packed into and unpacked from a Message.
 * Each newMsg overload fills only the fields its header needs, and notify switches on the header
 * to cast those fields back and call the matching Handler method. Entity.playAnimation builds a
 * PLAY_ANIMATION message with the four-argument overload and publishes it on the entity.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;
import com.prirevan.engine.core.spawnsystem.Scaleable;

public enum EntityMsgAnimation implements MessageHeader<EntityMsgAnimation.Handler>
{
	PLAY_ANIMATION,
	
	STOP_ANIMATION,
	
	UPDATE_SCALE;

	@Override
	public void notify(Message message, Handler listener) 
	{
		final EntityMsgAnimation header = (EntityMsgAnimation)message.header;
		
		switch (header) 
		{
			case PLAY_ANIMATION:
			{
				// obj1 must hold the animation name and obj2 the callback, as the four-argument
				// newMsg stores them; any other type in obj1 throws ClassCastException on the
				// String cast.
				listener.onPlayAnimation(header, (String)message.obj1, message.boolean1, (AnimationComponent.AnimationCallback)message.obj2);
				
				break;
			}
			case STOP_ANIMATION:
			{
				listener.onStopAnimation(header);
				
				break;
			}
			case UPDATE_SCALE:
			{
				// UPDATE_SCALE reads obj1 as a Scaleable, so it pairs with the Scaleable overload
				// of newMsg.
				listener.onUpdateScale(header, (Scaleable)message.obj1);
				
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	public static Message newMsg(final EntityMsgAnimation header)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgAnimation header, final Scaleable scale)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = scale;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgAnimation header, final String animationName, final boolean isLooping, final AnimationComponent.AnimationCallback callback)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = animationName;
		
		msg.boolean1 = isLooping;
		
		msg.obj2 = callback;
		
		return msg;
	}
	
	public interface Handler
	{
		public abstract void onUpdateScale(final EntityMsgAnimation header, final Scaleable scale);
		
		public abstract void onPlayAnimation(final EntityMsgAnimation header, final String name, final boolean isLooping, final AnimationComponent.AnimationCallback callback);
		
		public abstract void onStopAnimation(final EntityMsgAnimation header);
	}
}
