/*
 * Tests the EventBus with real headers. Dispatch reaches every handler subscribed under the
 * header's class, in subscription order, and then the message goes back to the pool cleared.
 * Handlers may publish and unsubscribe during a dispatch.
 */
package com.prirevan.engine.core.eventsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.prirevan.engine.core.units.EntityMsgAlpha;
import com.prirevan.engine.core.units.EntityMsgCamera;
import com.prirevan.engine.core.utils.EnginePool;

public class EventBusTest
{
	private final EventBus bus = new EventBus();
	private final List<String> calls = new ArrayList<String>();

	private EntityMsgAlpha.Handler alphaHandler(final String name)
	{
		return new EntityMsgAlpha.Handler()
		{
			@Override
			public void onUpdateAlpha(EntityMsgAlpha header, float alpha)
			{
				calls.add(name + alpha);
			}
		};
	}

	@Test
	public void dispatchesByHeaderClassInSubscriptionOrderThenPoolsTheMessage()
	{
		bus.subscribe(EntityMsgAlpha.class, alphaHandler("first "));
		bus.subscribe(EntityMsgAlpha.class, alphaHandler("second "));
		// This handler records on any call, so a calls list holding only alpha entries proves that
		// a header of another class is not delivered to it.
		bus.subscribe(EntityMsgCamera.class, new EntityMsgCamera.Handler()
		{
			@Override
			public void onUpdateCamera(EntityMsgCamera header) { calls.add("camera"); }
			@Override
			public void onZoomCamera(EntityMsgCamera header, float zoom, int duration) { calls.add("camera"); }
			@Override
			public void onTranslateCamera(EntityMsgCamera header, float x, float y, int duration) { calls.add("camera"); }
		});

		Message msg = EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, 0.5f);
		msg.publish(bus);

		// The float 0.5 concatenates as "0.5", giving each handler's name followed by the value.
		assertEquals(List.of("first 0.5", "second 0.5"), calls);
		// back in the pool and cleared: the next acquire hands out the same, empty message
		assertNull(msg.header);
		assertEquals(0f, msg.float1, 0f);
		// The pool hands back the last released object first, so this is the same instance.
		assertSame(msg, Message.acquire());
	}

	@Test
	public void handlerMayPublishAndUnsubscribeDuringDispatch()
	{
		final EntityMsgAlpha.Handler inner = alphaHandler("inner ");
		bus.subscribe(EntityMsgAlpha.class, new EntityMsgAlpha.Handler()
		{
			@Override
			public void onUpdateAlpha(EntityMsgAlpha header, float alpha)
			{
				calls.add("outer " + alpha);
				if(alpha == 1f){
					EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, 2f).publish(bus);
					// Unsubscribed only after the nested publish, so inner still receives 2.0
					// there. The check looks only at the first three calls, which leaves open
					// whether inner also gets 1.0 afterwards.
					bus.unsubscribe(EntityMsgAlpha.class, inner);
				}
			}
		});
		bus.subscribe(EntityMsgAlpha.class, inner);

		EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, 1f).publish(bus);

		// the nested dispatch ran in full inside the outer one
		assertEquals(List.of("outer 1.0", "outer 2.0", "inner 2.0"), calls.subList(0, 3));
		calls.clear();
		EntityMsgAlpha.newMsg(EntityMsgAlpha.UPDATE_ALPHA, 3f).publish(bus);
		// Only the outer handler remains for the third message.
		assertEquals(List.of("outer 3.0"), calls);
	}

	@Test
	public void poolResetsOnRelease()
	{
		Message msg = EnginePool.acquire(Message.class);
		msg.header = EntityMsgAlpha.UPDATE_ALPHA;
		msg.obj1 = "kept";
		msg.int1 = 3;
		msg.boolean1 = true;
		EnginePool.release(msg);

		// Release alone cleared every field set above.
		assertNull(msg.header);
		assertNull(msg.obj1);
		assertEquals(0, msg.int1);
		assertEquals(false, msg.boolean1);
		assertSame(msg, EnginePool.acquire(Message.class));
	}
}
