/*
 * Hosts the libGDX game view inside an Android layout and carries out the game's platform
 * requests: banner ads, score submission, leaderboards, the exit dialog, sharing, rating and
 * method tracing. The game reaches it through the SystemMsgAndroid.Handler methods, because
 * onCreate passes this activity into Runner. Those methods mostly post a message to the handler
 * field, which runs the matching work on the thread that created the activity. Score submission
 * shows a progress dialog that stays up until Scoreloop calls onScoreSubmit, which only reaches
 * this activity between onResume and onPause.
 */
package com.prirevan.runner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.debug.AndroidDebug;
import com.prirevan.engine.debug.AndroidDebugListener;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions.Direction;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class MainActivity extends AndroidApplication implements SystemMsgAndroid.Handler, OnScoreSubmitObserver, AndroidDebugListener {

	/**
	 * Ids for the managed dialogs built in onCreateDialog and shown or dismissed with showDialog
	 * and dismissDialog.
	 */
	private final static int EXIT_DIALOG = 1;
	private final static int SUBMIT_DIALOG = 2;

	/**
	 * Containers from R.layout.main that hold the top and bottom banners; only one of them is
	 * visible at a time.
	 */
	private LinearLayout adLayoutTop;
	private LinearLayout adLayoutBottom;
	// Admob
	private AdViewWrapper adViewTop;
	/**
	 * The live ad in each container, or null when that side has no ad; removeAdView resets it to
	 * null so the next addAdView builds a new one.
	 */
	private AdViewWrapper adViewBottom;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.touchSleepTime = 16;
        cfg.useCompass = false;
		cfg.resolutionStrategy = new FillResolutionStrategy();
		View gameView = initializeForView(new com.prirevan.runner.Runner(this), cfg);
        gameView.setKeepScreenOn(true);

        // Must run before setContentView, because Android only accepts requestWindowFeature before
        // the content view is set.
        UIHelper.initGameStyle(this);
        setContentView(R.layout.main);

		// Both containers must be looked up before addAdView, which also hides the opposite
		// container.
		adLayoutTop = (LinearLayout) findViewById(R.id.adTop);
		adLayoutBottom = (LinearLayout) findViewById(R.id.adBottom);

		// The bottom banner is shown by default until the game asks for another side through
		// startAd.
		addAdView(Direction.BOTTOM);

        LinearLayout root = (LinearLayout) findViewById(R.id.game);
        root.addView(gameView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        
        // Delay in milliseconds passed to Scoreloop's welcome-back toast.
        final long delay = 2000;
        ScoreloopManagerSingleton.get().showWelcomeBackToast(delay);
        AndroidDebug.setAndroidDebugListener(this);
    }
	
	/**
	 * Shows an ad on one side and first removes the other side, so at most one ad view exists at a
	 * time; an existing ad on the requested side is kept and not rebuilt.
	 */
	private void addAdView(Direction direction) {
		if(direction == Direction.TOP) {
			removeAdView(Direction.BOTTOM);	
			adLayoutTop.setVisibility(View.VISIBLE);
			adLayoutTop.bringToFront();
			if (adViewTop == null) {
				adViewTop = AdHelper.createAd(MainActivity.this, adLayoutTop, AdHelper.BOTTOM);
			}
		} else {
			removeAdView(Direction.TOP);
			adLayoutBottom.setVisibility(View.VISIBLE);
			adLayoutBottom.bringToFront();
			if (adViewBottom == null) {
				adViewBottom = AdHelper.createAd(MainActivity.this, adLayoutBottom, AdHelper.TOP);
			}
		}
	}
	
	/**
	 * Hides the container, detaches and stops its ad, and clears the field; calling it for a side
	 * with no ad only hides the container.
	 */
	private void removeAdView(Direction direction) {
		if(direction == Direction.TOP) {
			adLayoutTop.setVisibility(View.GONE);
			if (adViewTop != null) {
				adLayoutTop.removeView(adViewTop);
				adViewTop.stopAd();
				adViewTop = null;
			}
		} else {
			adLayoutBottom.setVisibility(View.GONE);
			if (adViewBottom != null) {
				adLayoutBottom.removeView(adViewBottom);
				adViewBottom.stopAd();
				adViewBottom = null;
			}
		}
	}
	
	private void removeAllAdview() {
		removeAdView(Direction.TOP);
		removeAdView(Direction.BOTTOM);
	}
	
	/**
	 * Scoreloop only takes a score once its terms of service have been accepted. If the user
	 * rejected them, they are asked again, and the score is sent only when the answer is a
	 * non-null true; a null, false or failed answer drops it.
	 */
	private void submit(final int score) {
		final boolean rejected = ScoreloopManagerSingleton.get().userRejectedTermsOfService(null);
        if (!rejected) {
        	realSubmit(score);
        } else {
            ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(MainActivity.this, new Continuation<Boolean>() {

				@Override
				public void withValue(Boolean tosAccepted, Exception exception) {
					if(tosAccepted != null && tosAccepted) {
						realSubmit(score);
					}
				}});
        }
	}
	
	/**
	 * The progress dialog shown here is dismissed in onScoreSubmit when Scoreloop reports the
	 * result; the score is sent as a Double with no extra context.
	 */
	private void realSubmit(int score) {
    	showDialog(SUBMIT_DIALOG);
    	ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(score), null);
	}

	/**
	 * Message codes for the handler below; callers send them rather than touching views directly.
	 */
	private static final int MSG_ADD_AD = 1;
	private static final int MSG_REMOVE_AD = 2;
	private static final int MSG_SHOW_EXIT_DLG = 3;
	private static final int MSG_HIGH_SCORE = 4;
	private static final int MSG_SUBMIT_SCORE = 5;

	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * constructs the activity, and every case below runs there. For example, startAd(TOP) puts the
	 * Direction in msg.obj, and this switch casts it back and calls addAdView.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_ADD_AD:
				addAdView((Direction) msg.obj);
				break;
			case MSG_REMOVE_AD:
				removeAllAdview();
				break;
			case MSG_SHOW_EXIT_DLG:
			// If the dialog cannot be shown, the activity is finished instead, so an exit request
			// never just vanishes.
			try {
				MainActivity.this.showDialog(EXIT_DIALOG);
			} catch (Exception e){
					MainActivity.this.finish();
				}
				break;
			case MSG_HIGH_SCORE: 
				highScore();
				break;
			case MSG_SUBMIT_SCORE:
				// The score travels in arg1, as packed by onSubmitScore.
				submit(msg.arg1);
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Android calls this once per id the first time showDialog uses it and then reuses the
	 * returned dialog. An unknown id returns null.
	 */
	protected Dialog onCreateDialog (int id) {
        Dialog dialog = null;
        switch (id) {
        case SUBMIT_DIALOG:
        	final String msg = getResources().getString(R.string.submit);
            dialog = new ProgressDialog(this);
            // The user can cancel the progress dialog with back; the later dismissDialog call in
            // onScoreSubmit is wrapped for that case.
            dialog.setCancelable(true);
            ((ProgressDialog) dialog).setMessage(msg);
            break;
        case EXIT_DIALOG:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.exit_title)
                   .setMessage(R.string.exit_msg)
                   .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
            	           // The screen change is posted to the libGDX thread, so the message is
            	           // published there and not from the UI thread that runs this click
            	           // listener.
            	           Gdx.app.postRunnable(new Runnable() {
            	               public void run() {
            	                   SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish();
            	               }
            	           });
                       }
                   })
                   .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                           
                       }
                   })
                   .setCancelable(false);
            // Not cancelable, so back cannot close the exit dialog; only Yes or No can.
            dialog = builder.create();
            break;
        }
        return dialog;
	}

	protected void onPause() {
		super.onPause();
	    // disconnect the Observer, we do not need to forward any event while in background
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	}

	protected void onResume() {
		super.onResume();
	    // receive score submit results while in foreground
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
	}
	
	@Override
	public void onShare() {
		try {
			// Opens the system share chooser with a plain-text message; any failure, such as no
			// app that handles the intent, is ignored.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "Check out this awesome game Giga Run on Google Play. https://play.google.com/store/apps/details?id=com.prirevan.runner");   
			startActivity(Intent.createChooser(share, "Share to Facebook or Twitter"));
		} catch(Exception e){	}
	}

	@Override
	public void startLeaderBoard() {
		handler.sendEmptyMessage(MSG_HIGH_SCORE);
	}
	
	/**
	 * Opens the leaderboard right away if the terms were not rejected; otherwise it opens only
	 * after the user accepts them in the Scoreloop prompt.
	 */
	private void highScore() {
		final boolean rejected = ScoreloopManagerSingleton.get().userRejectedTermsOfService(null);
		if (!rejected) {
			Intent i = new Intent(MainActivity.this, LeaderboardsScreenActivity.class);
			startActivity(i);
		} else {
			ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(
					MainActivity.this, new Continuation<Boolean>() {

						@Override
						public void withValue(Boolean tosAccepted,
								Exception exception) {
							if (tosAccepted != null && tosAccepted) {
								Intent i = new Intent(MainActivity.this, LeaderboardsScreenActivity.class);
								startActivity(i);
							}
						}
					});
		}
	}

	@Override
	public void onSubmitScore(int score) {
		// Packs the score into arg1 so the handler can call submit without boxing it.
		handler.sendMessage(handler.obtainMessage(MSG_SUBMIT_SCORE, score, 0));
	}

	/**
	 * Unlike the other requests this starts the activity directly, so it must be called on a
	 * thread that may start activities.
	 */
	public void startMore() {
		Intent intent = new Intent();
		intent.setClass(this, More.class);
		startActivity(intent);
	}
	
	public void popExitDialog() {
		handler.sendEmptyMessage(MSG_SHOW_EXIT_DLG);	
	}

	@Override
	public void startAd(Direction direction) {
		Message msg = Message.obtain();
		msg.what = MSG_ADD_AD;
		msg.obj = direction;
		handler.sendMessage(msg);
	}
	
	@Override
	public void stopAd() {
		handler.sendEmptyMessage(MSG_REMOVE_AD);
	}
	
	@Override
	public void startRateme() {
		// Uses a market: URI, so startActivity throws if no app on the device handles that scheme.
		Intent rateme = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prirevan.runner"));
		startActivity(rateme);
	}

	@Override
	public void onScoreSubmit(int status, Exception error) {
		try{
			dismissDialog(SUBMIT_DIALOG);
		} catch (Exception e){
			e.printStackTrace();
		}
	    String message;
	    switch (status) {
		case 1 : // success
			message = "Score has been submitted successfully";
			break;
		case 4 : // network failure
			message = "Network error, please check your connection";
			break;
		default :
			message = "Some problem happened, Error code"+status;
	    }

	    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onDestroy() {
		// Ads still present at this point are destroyed before the activity goes away; ones
		// already removed were set to null by removeAdView.
		if (adViewTop != null) adViewTop.destroy();
		if (adViewBottom != null) adViewBottom.destroy();
		super.onDestroy();
	}

	@Override
	public void startMethodTracing(String traceName, int bufferSize) {
		Debug.startMethodTracing(traceName, bufferSize);
	}

	@Override
	public void stopMethodTracing() {
		Debug.stopMethodTracing();
	}

	@Override
	public void startAllocCounting() {
		Debug.startAllocCounting();
	}

	@Override
	public void stopAllocCounting() {
		Debug.stopAllocCounting();
	}
}
