/*
 * Sets up process-wide services when the app starts: it initialises the Scoreloop singleton and
 * registers an ad callback that Scoreloop's UI screens call. The callback places a bottom banner
 * in the screen's R.id.ad container and destroys the ad on request. onTerminate tears down the
 * Scoreloop singleton.
 */
package com.prirevan.runner;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.framework.AdInterface;
import com.scoreloop.client.android.ui.framework.ScreenActivity;

public class MainApplication extends Application {
    	
    private final AdInterface listener = new AdInterface() {
        // Holds only the most recent ad created by setAd; each call replaces the field.
        AdView adView;
    	
        @Override
        public void setAd(Activity activity) {
        	LinearLayout ad = (LinearLayout) activity.findViewById(R.id.ad);
        	adView = AdHelper.createAd(activity, ad, AdHelper.BOTTOM);
        }

        @Override
        public void destroyAd() {
        	if (adView != null) adView.destroy();
        }
    };

	@Override
	public void onCreate() {
		super.onCreate();
        // Scoreloop must be initialised here, before any activity uses
        // ScoreloopManagerSingleton.get().
        ScoreloopManagerSingleton.init(this, "YOUR_SCORELOOP_GAME_SECRET");
        ScreenActivity.setAdCallback(listener);
	}

    @Override
    public void onTerminate() {
        super.onTerminate();
        ScoreloopManagerSingleton.destroy();
    }
}
