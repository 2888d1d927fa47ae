/*
 * A line of text's frame indexes travel as pooled Messages: newMsg packs the array and its used
 * length, and notify hands both, with the header, to onRenderingIndexArrayUpdate.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

/**
 * Message header for the frame indexes a line of text shows. The array travels in obj1 (kept by
 * reference) and its used length in int1.
 */
public enum EntityMsgLineTextRendering implements MessageHeader<EntityMsgLineTextRendering.Handler>
{
	UPDATE_RENDERING_INDEX_ARRAY;

	@Override
	public void notify(final Message message, final Handler listener)
	{
		EntityMsgLineTextRendering header = (EntityMsgLineTextRendering)message.header;

		switch(header)
		{
			case UPDATE_RENDERING_INDEX_ARRAY:
			{
				listener.onRenderingIndexArrayUpdate(header, (int[])message.obj1, message.int1);

				break;
			}
			default:
			{
				break;
			}
		}
	}

	public static Message newMsg(final EntityMsgLineTextRendering header, final int[] indexArray, final int size)
	{
		Message msg = Message.acquire();

		msg.header = header;

		msg.obj1 = indexArray;
		// The size lets a sender reuse one longer array: an array of 16 sent with size 3 tells the
		// handler that only entries 0 to 2 hold frames.
		msg.int1 = size;

		return msg;
	}

	public interface Handler
	{
		public abstract void onRenderingIndexArrayUpdate(final EntityMsgLineTextRendering header, final int[] indexArray, final int size);
	}
}
