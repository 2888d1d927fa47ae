/*
 * Static facade over a single shared EventBus: subscribe, unsubscribe, publish and dispose all
 * forward to that one instance, so every caller in the program shares the same listeners.
 */
package com.prirevan.engine.core.eventsystem;

/**
 * @see EventBus
 */
public class EventSystem
{
	/** Publish/Subscribe event bus */
	private static final EventBus eventBus = new EventBus();

	/**
	 * @see EventBus#subscribe(Class, Object)
	 */
	public static <T> void subscribe(Class<? extends MessageHeader<T>> headerClass, T listener)
	{
		eventBus.subscribe(headerClass, listener);
	}

	/**
	 * @see EventBus#unsubscribe(Class, Object)
	 */
	public static <T> void unsubscribe(Class<? extends MessageHeader<T>> headerClass, T listener)
	{
		eventBus.unsubscribe(headerClass, listener);
	}

	/**
	 * @see EventBus#publish(Message)
	 */
	public static void publish(Message msg)
	{
		eventBus.publish(msg);
	}

	public static void dispose()
	{
		// The bus field is final and never replaced, so subscribe calls made after dispose still
		// reach this same cleared instance.
		eventBus.clear();
	}
}
