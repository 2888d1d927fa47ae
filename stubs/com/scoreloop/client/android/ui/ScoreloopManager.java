// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.scoreloop.client.android.core.model.Continuation;

/**
 * Keeps the submitted scores in a list of this process (there is no server) and asks for the terms
 * of service in a dialog. Results reach the observer on the UI thread.
 */
public class ScoreloopManager
{
	/** Submit status of a score that was kept. */
	private static final int STATUS_SUCCESS_SCORE = 1;

	final List<Double> scores = new ArrayList<Double>();
	private final Context context;
	private final Handler ui = new Handler(Looper.getMainLooper());
	private boolean termsAccepted;
	private OnScoreSubmitObserver observer;

	ScoreloopManager(Context context)
	{
		this.context = context;
	}

	public void showWelcomeBackToast(long delayMs)
	{
		ui.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(context, "Welcome back", Toast.LENGTH_SHORT).show();
			}
		}, delayMs);
	}

	/** True until the user has accepted the terms; the continuation is not used. */
	public boolean userRejectedTermsOfService(Continuation<Boolean> notification)
	{
		return !termsAccepted;
	}

	public void askUserToAcceptTermsOfService(Activity activity, final Continuation<Boolean> continuation)
	{
		new AlertDialog.Builder(activity)
				.setTitle("Terms of service")
				.setMessage("Scores and your player name are kept on the score service. Do you accept its terms of service?")
				.setPositiveButton("Accept", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						termsAccepted = true;
						continuation.withValue(Boolean.TRUE, null);
					}
				})
				.setNegativeButton("Decline", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						continuation.withValue(Boolean.FALSE, null);
					}
				})
				.setCancelable(false)
				.show();
	}

	/**
	 * The mode is ignored and every score is kept locally and reported as status 1 with no error,
	 * whereas the real Scoreloop manager sends it to its server and can report failure.
	 */
	public void onGamePlayEnded(Double score, Integer mode)
	{
		scores.add(score);
		ui.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (observer != null) observer.onScoreSubmit(STATUS_SUCCESS_SCORE, null);
			}
		});
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer)
	{
		this.observer = observer;
	}
}
