/*
 * In-process bus that maps each header enum class to its listeners. publish looks up the message
 * header's enum class, calls that header's notify once per listener in subscription order, and
 * then returns the message to the pool.
 */
package com.prirevan.engine.core.eventsystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.prirevan.engine.core.utils.EnginePool;

/**
 * Listeners are kept per header class in subscription order. Publishing is synchronous: every
 * listener is called before publish returns, then the message goes back to the pool. A handler may
 * publish, subscribe or unsubscribe while a dispatch is running.
 */
public class EventBus implements IEventBus
{
	private final HashMap<Class<?>, List<Object>> listeners = new HashMap<Class<?>, List<Object>>();

	@Override
	public <T> void subscribe(Class<? extends MessageHeader<T>> headerClass, T listener)
	{
		// Lists are created lazily, one per header class.
		List<Object> list = listeners.get(headerClass);
		if(list == null){
			list = new CopyOnWriteArrayList<Object>();
			listeners.put(headerClass, list);
		}
		// A repeated subscription of the same object, by identity, is ignored.
		for(Object o : list){
			if(o == listener){
				return;
			}
		}
		list.add(listener);
	}

	@Override
	public <T> void unsubscribe(Class<? extends MessageHeader<T>> headerClass, T listener)
	{
		List<Object> list = listeners.get(headerClass);
		if(list == null){
			return;
		}
		// Removing from a copy-on-write list leaves a running dispatch unchanged, so the removed
		// listener still gets the current message.
		for(int i = 0; i < list.size(); i++){
			if(list.get(i) == listener){
				list.remove(i);
				return;
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> void publish(Message message)
	{
		MessageHeader<Object> header = (MessageHeader<Object>)message.header;
		// The key is the enum class, so headers must be enums; the subscribe key must be that same
		// enum class.
		List<Object> list = listeners.get(((Enum<?>)header).getDeclaringClass());
		if(list != null){
			// the list is copy on write: this loop sees the listeners of the moment it began
			for(Object listener : list){
				header.notify(message, listener);
			}
		}
		// Released after all listeners have run, even when nobody listened.
		EnginePool.release(message);
	}

	public void clear()
	{
		// Drops every subscription for every header.
		listeners.clear();
	}
}
