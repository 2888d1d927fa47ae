/*
 * Global message header that registers an animatable with the animation system or removes it.
 * newMsg puts the animatable in obj1, and notify hands it to the Handler with the header.
 */
package com.prirevan.engine.core.animationsystem;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Global message header that adds an animatable to the animation system or removes it. The
 * animatable travels in obj1.
 */
public enum SystemMsgAnimation implements MessageHeader<SystemMsgAnimation.Handler>
{
	ADD_ANIMATABLE, REMOVE_ANIMATABLE;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		SystemMsgAnimation header = (SystemMsgAnimation) message.header;

		switch (header)
		{
			case ADD_ANIMATABLE:
			case REMOVE_ANIMATABLE:
				// Both constants share one handler method. obj1 is cast to Animatable, so a
				// message filled by hand with another object fails here.
				listener.onAnimatableChange(header, (Animatable) message.obj1);
				break;
			default:
				break;
		}
	}

	/** Creates a new message in a pool */
	public static Message newMsg(final SystemMsgAnimation header, final Animatable animatable)
	{
		// The pooled message goes back to the pool after the bus dispatches it, so the caller must
		// not keep it.
		Message msg = Message.acquire();
		msg.header = header;
		msg.obj1 = animatable;

		return msg;
	}

	public interface Handler
	{
		public void onAnimatableChange(SystemMsgAnimation header, Animatable animatable);
	}
}
