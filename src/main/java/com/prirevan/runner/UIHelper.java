package com.prirevan.runner;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UIHelper {
	/**
	 * Removes the title bar, goes fullscreen and keeps the screen on. It must be called before the
	 * activity sets its content view, because requestWindowFeature is rejected after that.
	 */
	public static void initGameStyle(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = activity.getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	

	public static void showView(Activity activity, int viewId, boolean isShow) {
		// Hidden views use GONE, so they take no layout space; the id must exist in the current
		// layout, or findViewById returns null.
		activity.findViewById(viewId).setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
}
