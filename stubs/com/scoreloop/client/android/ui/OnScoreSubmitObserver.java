// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui;

/** Told on the UI thread how a score submit ended; status 1 is a submitted score. */
public interface OnScoreSubmitObserver
{
	void onScoreSubmit(int status, Exception error);
}
