/*
 * Movement requests for entities not driven by physics travel as pooled Messages with two floats.
 * notify folds the five headers onto three handler methods and passes the header, so the velocity
 * handler can tell a full update from a single axis.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Message header for the movement of an entity that is not driven by physics. The values travel
 * in float1 and float2.
 */
public enum EntityMsgUpdateMovement implements MessageHeader<EntityMsgUpdateMovement.Handler>
{
	UPDATE_VELOCITY, UPDATE_VX, UPDATE_VY, UPDATE_GRAVITY, UPDATE_VA;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		EntityMsgUpdateMovement header = (EntityMsgUpdateMovement)message.header;

		switch(header)
		{
			case UPDATE_VELOCITY:
			case UPDATE_VX:
			case UPDATE_VY:
			{
				listener.onUpdateVelocity(header, message.float1, message.float2);

				break;
			}
			// Gravity and angular updates read float1 only. Because newMsg has no one-value form,
			// the sender still passes a second float that never reaches the handler, as in
			// newMsg(UPDATE_GRAVITY, g, 0).
			case UPDATE_GRAVITY:
			{
				listener.onUpdateGravity(header, message.float1);

				break;
			}
			case UPDATE_VA:
			{
				listener.onUpdateVA(header, message.float1);

				break;
			}
			default:
			{
				break;
			}
		}
	}

	public static Message newMsg(final EntityMsgUpdateMovement header, final float x, final float y)
	{
		Message msg = Message.acquire();

		msg.header = header;

		msg.float1 = x;
		msg.float2 = y;

		return msg;
	}

	public interface Handler
	{
		public abstract void onUpdateVelocity(final EntityMsgUpdateMovement header, final float x, final float y);

		public abstract void onUpdateGravity(final EntityMsgUpdateMovement header, final float g);

		public abstract void onUpdateVA(final EntityMsgUpdateMovement header, final float a);
	}
}
