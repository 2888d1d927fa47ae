package com.prirevan.engine.core.eventsystem;

/**
 * Every message header is an enum that hands the message on to its own Handler type.
 */
public interface MessageHeader<T>
{
	public void notify(Message message, T listener);
}
