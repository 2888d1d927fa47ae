/*
 * Android activity whose whole content is one TextView with a fixed label, built in code rather
 * than from a layout.
 */
package com.prirevan.runner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The "more games" page that the front page's More button opens. The back key returns to the game.
 */
public class More extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("More games");
		setContentView(text);
	}
}
