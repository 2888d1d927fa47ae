/*
 * Checks the entity system's deferred life cycle through a Recorder component that logs load,
 * unload and reset into a shared list. Nothing happens until update, and every entity ends with
 * one unload followed by one reset.
 */
package com.prirevan.engine.core.entitysystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityName;

public class BaseEntitySystemTest
{
	enum Name implements EntityName { THING }

	/**
	 * Static because the nested static Recorder writes to it; setUp clears it before each test.
	 */
	static final List<String> events = new ArrayList<String>();

	/** Records its life in events. */
	public static class Recorder extends Component
	{
		@Override
		public void onLoad(Entity entity)
		{
			super.onLoad(entity);
			events.add("load");
		}

		@Override
		public void onUnload()
		{
			super.onUnload();
			events.add("unload");
		}

		@Override
		public void reset()
		{
			events.add("reset");
		}
	}

	private BaseEntitySystem system;

	@Before
	public void setUp()
	{
		system = new BaseEntitySystem();
		// Code that reaches the entity system through Engine finds this one.
		Engine.entity = system;
		events.clear();
	}

	private Entity spawn()
	{
		Entity e = Entity.acquire(0, 0, 0, 0);
		e.name = Name.THING;
		// Made with new rather than taken from the pool, yet removal still resets it, as the
		// expected events show.
		e.addComponent(new Recorder());
		e.registerForCreation();
		return e;
	}

	@Test
	public void creationAndRemovalWaitForUpdateAndRemovingTwiceReleasesOnce()
	{
		Entity e = spawn();
		assertEquals(List.of(), events);
		// Before update the entity cannot yet be found by name.
		assertNull(system.getEntity(Name.THING, -1));

		system.update(0);
		assertEquals(List.of("load"), events);
		assertSame(e, system.getEntity(Name.THING, -1));

		e.registerForRemoval();
		system.removeEntity(e);
		// Removing twice before an update changes nothing yet; the next update unloads and resets
		// once, not twice.
		assertEquals(List.of("load"), events);
		system.update(0);
		assertEquals(List.of("load", "unload", "reset"), events);
		assertNull(system.getEntity(Name.THING, -1));
	}

	@Test
	public void entityRemovedBeforeItsCreationIsLoadedThenUnloaded()
	{
		Entity e = spawn();
		// Removal is registered before the first update, yet the entity is still loaded first, so
		// every unload follows a load.
		e.registerForRemoval();
		system.update(0);
		assertEquals(List.of("load", "unload", "reset"), events);
	}

	@Test
	public void recycleAllEmptiesAtOnceIncludingPendingOnes()
	{
		spawn();
		system.update(0);
		spawn();
		system.recycleAll();

		// the pending one is loaded on its way out, so every unloaded entity was loaded
		assertEquals(List.of("load", "unload", "reset", "load", "unload", "reset"), events);
		assertNull(system.getEntity(Name.THING, -1));
		system.update(0);
		// An update after recycleAll adds nothing: there are still six events.
		assertEquals(6, events.size());
	}
}
