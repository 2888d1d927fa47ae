/*
 * Creates a banner ad view, adds it to the given layout and starts loading it. The view is
 * returned so the caller can stop it later.
 */
package com.prirevan.runner;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdSize;

public class AdHelper
{
	public static final String TOP = "TOP";
	public static final String BOTTOM = "BOTTOM";

	public static AdViewWrapper createAd(Activity activity, LinearLayout layout, String expendDir)
	{
		AdViewWrapper ad = new AdViewWrapper(activity, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(ad);
		ad.startAd();
		return ad;
	}

}
