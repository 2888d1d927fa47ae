// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui;

import android.content.Context;

/** Holds the one score manager of the process, made by init. */
public class ScoreloopManagerSingleton
{
	private static ScoreloopManager manager;

	/**
	 * The game secret is ignored here, unlike the real SDK.
	 */
	public static void init(Context context, String gameSecret)
	{
		manager = new ScoreloopManager(context);
	}

	public static ScoreloopManager get()
	{
		if (manager == null) throw new IllegalStateException("ScoreloopManagerSingleton.init was not called");
		return manager;
	}

	public static void destroy()
	{
		manager = null;
	}
}
