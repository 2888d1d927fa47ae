/*
 * Contract of a publish/subscribe bus keyed by message header class.
 */
package com.prirevan.engine.core.eventsystem;

/**
 * Publish/Subscribe by message header class.
 */
public interface IEventBus
{
	public <T> void subscribe(Class<? extends MessageHeader<T>> headerClass, T listener);

	public <T> void unsubscribe(Class<? extends MessageHeader<T>> headerClass, T listener);

	public <T> void publish(Message message);
}
