package com.prirevan.runner;

import android.app.Activity;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * A banner view with an isStarted flag, so repeated start or stop calls do nothing after the
 * first.
 */
public class AdViewWrapper extends AdView
{
	private boolean isStarted = false;

	public AdViewWrapper(Activity activity, AdSize adSize, String id)
	{
		super(activity, adSize, id);
	}
	
	public void startAd()
	{
		if(!isStarted)
		{
			setVisibility(VISIBLE);
			setEnabled(true);
			loadAd(new AdRequest());
			isStarted = true;
		}
	}
	
	public void stopAd()
	{
		if(isStarted)
		{
			stopLoading();
			setVisibility(GONE);
			setEnabled(false);
			// The view is destroyed on stop, not just hidden.
			destroy();
			isStarted = false;
		}
	}

}
