// Stand-in for the old AdMob SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner slot: loadAd shows a placeholder labelled "Ad" at the banner's size; destroy clears it. */
public class AdView extends TextView
{
	private final AdSize size;

	/**
	 * The adUnitId is ignored here; the real AdView uses it to request ads from the ad network.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		this.size = size;
	}

	public void loadAd(AdRequest request)
	{
		float density = getResources().getDisplayMetrics().density;
		setWidth(Math.round(size.width * density));
		setHeight(Math.round(size.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.DKGRAY);
		setText("Ad");
	}

	/** Nothing is fetched, so there is nothing to stop. */
	public void stopLoading()
	{
	}

	public void destroy()
	{
		setText(null);
		setBackgroundColor(Color.TRANSPARENT);
	}
}
