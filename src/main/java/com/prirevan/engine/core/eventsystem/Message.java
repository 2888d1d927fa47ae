/*
 * Pooled message with a header and generic slots whose meaning each header defines.
 */
package com.prirevan.engine.core.eventsystem;

import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Poolable;

/**
 * A pooled message. Each header's newMsg fills the fields it needs; the bus releases the message
 * to the pool once it has been dispatched.
 */
public class Message implements Poolable
{
	public MessageHeader<?> header;

	/**
	 * Generic payload slots; each header's newMsg chooses which ones it fills.
	 */
	public Object obj1, obj2;

	public float float1, float2;

	public int int1;

	public boolean boolean1;

	/**
	 * Creates a new message in a pool
	 */
	public static Message acquire()
	{
		return EnginePool.acquire(Message.class);
	}

	/** Publish on the global bus. */
	public void publish()
	{
		// Goes to the global bus through EventSystem, which releases the message afterwards.
		EventSystem.publish(this);
	}

	/** Publish on the given bus, for example an entity's own one. */
	public void publish(IEventBus bus)
	{
		bus.publish(this);
	}

	@Override
	public void reset()
	{
		// Clears every slot, so a reused message carries no data from its earlier use.
		header = null;
		obj1 = obj2 = null;
		float1 = float2 = 0;
		int1 = 0;
		boolean1 = false;
	}
}
