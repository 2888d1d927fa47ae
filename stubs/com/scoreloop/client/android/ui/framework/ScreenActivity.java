// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui.framework;

import android.app.Activity;
import android.os.Bundle;

import com.prirevan.runner.R;

/** A score screen: a list, and under it a LinearLayout R.id.ad that the ad callback fills. */
public class ScreenActivity extends Activity
{
	private static AdInterface adCallback;

	public static void setAdCallback(AdInterface callback)
	{
		adCallback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen);
		if (adCallback != null) adCallback.setAd(this);
	}

	@Override
	protected void onDestroy()
	{
		if (adCallback != null) adCallback.destroyAd();
		super.onDestroy();
	}
}
