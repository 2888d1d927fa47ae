/*
 * Checks that the asset system refuses a second load while one is pending. All the fakes write to
 * one calls list, so the order of queuing, loading and completion can be asserted exactly.
 */
package com.prirevan.engine.core.assetsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.assets.AssetManager;

public class BaseAssetSystemTest
{
	enum Name implements IResourceName { FIRST, SECOND }

	private final List<String> calls = new ArrayList<String>();

	private IResource resource(final String name)
	{
		return new IResource()
		{
			@Override public void addLoadingTask() { calls.add(name + " queued"); }
			@Override public void onLoadComplete(AssetManager assetManager) { calls.add(name + " loaded"); }
			@Override public void dispose() {}
		};
	}

	private BaseAssetSystem.AssetListener listener(final String name)
	{
		return new BaseAssetSystem.AssetListener()
		{
			@Override public void onProgressUpdate(float progress) {}
			@Override public void onLoadingComplete() { calls.add(name + " complete"); }
		};
	}

	@Test
	public void aSecondLoadWhileOneRunsIsRefusedAndTheRunningOneCompletesAsAsked()
	{
		BaseAssetSystem assets = new BaseAssetSystem();
		assets.addResource(Name.FIRST, resource("first"));
		assets.addResource(Name.SECOND, resource("second"));
		assets.loadResource(Name.FIRST, listener("first"));
		try {
			assets.loadResource(Name.SECOND, listener("second"));
			// Reached only if the second loadResource did not throw IllegalStateException.
			fail("a second load while one runs");
		} catch (IllegalStateException expected) {
		}
		// One update with delta 0 carries FIRST all the way through; SECOND was refused and never
		// appears in calls.
		assets.update(0);
		assertEquals(List.of("first queued", "first loaded", "first complete"), calls);
		assets.dispose();
	}
}
