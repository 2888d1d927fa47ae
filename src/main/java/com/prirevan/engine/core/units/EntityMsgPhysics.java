/*
 * Physics requests travel as pooled Messages carrying up to two floats. notify folds the eleven
 * headers onto six handler methods and always passes the header along, so one handler method
 * serves several related requests and tells them apart by header.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Message header for a physics body, in physics units. The values travel in float1 and float2.
 */
public enum EntityMsgPhysics implements MessageHeader<EntityMsgPhysics.Handler>
{
	MODIFY_VELOCITY, MODIFY_VX, MODIFY_VY, APPLY_FORCE, SET_GRAVITY_SCALE,
	SET_TRANSFORM, SET_TRANSFORM_X, SET_TRANSFORM_Y, MODIFY_VA, SET_ACTIVE, SET_INACTIVE;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		EntityMsgPhysics header = (EntityMsgPhysics)message.header;

		switch(header)
		{
			// The three velocity headers reach the same method with both floats; the handler
			// decides from the header which of a and b the request uses.
			case MODIFY_VELOCITY:
			case MODIFY_VX:
			case MODIFY_VY:
			{
				listener.onModifyVelocity(header, message.float1, message.float2);

				break;
			}
			case APPLY_FORCE:
			{
				listener.onApplyForce(header, message.float1, message.float2);

				break;
			}
			case SET_GRAVITY_SCALE:
			{
				listener.onSetGravityScale(header, message.float1);

				break;
			}
			case SET_TRANSFORM:
			case SET_TRANSFORM_X:
			case SET_TRANSFORM_Y:
			{
				// The angle passed is always 0, so no transform header carries a rotation through
				// this message.
				listener.onSetTransform(header, message.float1, message.float2, 0);

				break;
			}
			case MODIFY_VA:
			{
				listener.onModifyAngularVelocity(header, message.float1);

				break;
			}
			// These two carry no values; the handler reads the header to pick the state.
			case SET_ACTIVE:
			case SET_INACTIVE:
			{
				listener.onSetActive(header);

				break;
			}
			default:
			{
				break;
			}
		}
	}

	public static Message newMsg(final EntityMsgPhysics header, final float a, final float b)
	{
		Message msg = Message.acquire();

		msg.header = header;

		msg.float1 = a;
		msg.float2 = b;

		return msg;
	}

	/**
	 * The one-value form fills float2 with 0: newMsg(SET_GRAVITY_SCALE, 0.5f) gives float1 0.5 and
	 * float2 0.
	 */
	public static Message newMsg(final EntityMsgPhysics header, final float a)
	{
		return newMsg(header, a, 0);
	}

	public interface Handler
	{
		public abstract void onModifyVelocity(final EntityMsgPhysics header, final float a, final float b);

		public abstract void onApplyForce(final EntityMsgPhysics header, final float a, final float b);

		public abstract void onSetGravityScale(final EntityMsgPhysics header, final float gravityScale);

		public abstract void onSetTransform(final EntityMsgPhysics header, final float x, final float y, final float angle);

		public abstract void onModifyAngularVelocity(final EntityMsgPhysics header, final float v);

		public abstract void onSetActive(final EntityMsgPhysics header);
	}
}
