// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui.framework;

import android.app.Activity;

/** The game's banner hook into the score screens. */
public interface AdInterface
{
	void setAd(Activity activity);

	void destroyAd();
}
