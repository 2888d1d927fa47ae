/*
 * Builds MainActivity under Robolectric and starts the game's application listener by hand, with a
 * stubbed GL. It checks how the activity answers the SystemMsgAndroid messages published on the
 * static event bus: ad banners on either side, score submission and the leaderboard behind a terms
 * dialog, share, rating, the More activity, the exit dialog and method tracing. After each publish
 * the main looper is idled, so the activity's posted UI work has run before any assertion. Work
 * the activity hands back to the game collects in its runnables, and only glFrame runs it,
 * standing in for the GL thread.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.ads.AdView;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.debug.AndroidDebug;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformDimensions.Direction;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

/** MainActivity with MainApplication under Robolectric, answering what the game publishes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest
{
	/** EGL's native code is not in Robolectric. */
	@Implements(AndroidGraphics.class)
	public static class ShadowGraphics
	{
		/**
		 * Reporting GL20 support lets AndroidGraphics finish its setup under Robolectric.
		 */
		@Implementation
		protected boolean checkGL20()
		{
			return true;
		}
	}

	MainActivity activity;
	/**
	 * Holds every SystemMsgScreen published after start subscribes, in publish order.
	 */
	final List<IScreen> screens = new ArrayList<IScreen>();

	/** Starts the activity, then the game as its GL thread would: Runner.create subscribes the activity. */
	@Before
	public void start()
	{
		EventSystem.dispose(); // the bus is static: drop the previous test's game
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// GL is set before create below, so the listener starts with the harness's GL stub.
		Gdx.gl = Gdx.gl20 = GameHarness.gl();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the game's music
		activity.getApplicationListener().create();
		// The subscription comes after create, so screens starts empty and only records screens
		// that follow each test's own actions.
		EventSystem.subscribe(SystemMsgScreen.class, (SystemMsgScreen.Handler) (header, screen) -> screens.add(screen));
	}

	/**
	 * Publishing is followed by idling the main looper, so any UI work the activity posted has run
	 * before the caller asserts.
	 */
	private static void publish(SystemMsgAndroid header)
	{
		SystemMsgAndroid.newMsg(header).publish();
		ShadowLooper.idleMainLooper();
	}

	/** Runs what was posted to the GL thread, as its next frame would. */
	private void glFrame()
	{
		// The queue is copied and cleared before anything runs, so a runnable posted during the
		// run waits for the next frame instead of disturbing this iteration.
		List<Runnable> posted = new ArrayList<Runnable>();
		for (Runnable r : activity.getRunnables()) posted.add(r);
		activity.getRunnables().clear();
		for (Runnable r : posted) r.run();
	}

	/** The side's container is shown and holds exactly one banner, which shows "Ad". */
	private boolean shows(int side)
	{
		ViewGroup layout = (ViewGroup) activity.findViewById(side);
		// Casting the child to AdView means a different view in the container throws
		// ClassCastException rather than returning false.
		return layout.getVisibility() == View.VISIBLE && layout.getChildCount() == 1
				&& layout.getChildAt(0).getVisibility() == View.VISIBLE && "Ad".equals(((AdView) layout.getChildAt(0)).getText().toString());
	}

	private static void click(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	private void submit(int score)
	{
		// The score travels as the message's argument, and idling lets the terms dialog appear.
		SystemMsgAndroid.newMsg(SystemMsgAndroid.SUBMIT_SCORE, score).publish();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startShowsTheGameTheBottomBannerAndTheWelcome()
	{
		ViewGroup game = (ViewGroup) activity.findViewById(R.id.game);
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), game.getChildAt(0));
		assertTrue(shows(R.id.adBottom));
		assertFalse(shows(R.id.adTop));
		// The welcome toast is checked only after two seconds of main-looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adsShowOnTheAskedSideOnly()
	{
		SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, Direction.TOP).publish();
		ShadowLooper.idleMainLooper();
		assertTrue(shows(R.id.adTop));
		assertFalse(shows(R.id.adBottom));

		// Switching to BOTTOM must also hide TOP, since shows requires exactly one visible banner
		// on a side.
		SystemMsgAndroid.newMsg(SystemMsgAndroid.START_AD, Direction.BOTTOM).publish();
		ShadowLooper.idleMainLooper();
		assertTrue(shows(R.id.adBottom));
		assertFalse(shows(R.id.adTop));

		// STOP_AD must hide both sides, whichever was shown last.
		publish(SystemMsgAndroid.STOP_AD);
		assertFalse(shows(R.id.adBottom));
		assertFalse(shows(R.id.adTop));
	}

	@Test
	public void submitAsksForTheTermsThenSubmits()
	{
		submit(500);
		// Declining the terms submits nothing: no progress dialog opens and no toast appears.
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertNull(ShadowToast.getTextOfLatestToast());

		// The terms are asked again on the next submit, so declining is not remembered.
		submit(500);
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Terms of service", shadowOf(terms).getTitle());
		click(terms, AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		// The progress dialog has already closed once the looper is idle, and the success toast
		// follows.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Score has been submitted successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leaderboardListsTheScoresBestFirstWithItsBanner()
	{
		publish(SystemMsgAndroid.START_LEADERBOARD);
		// The leaderboard also sits behind the terms dialog; accepting it starts
		// LeaderboardsScreenActivity.
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), intent.getComponent().getClassName());
		// Scores are submitted after the intent is started but before the board activity is built.
		// The board must list them in descending order, numbered from 1.
		submit(300);
		submit(1200);

		LeaderboardsScreenActivity board = Robolectric.buildActivity(LeaderboardsScreenActivity.class, intent).setup().get();
		ListView list = (ListView) board.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1.  1200", list.getAdapter().getItem(0));
		assertEquals("2.  300", list.getAdapter().getItem(1));
		assertEquals("Ad", ((TextView) ((ViewGroup) board.findViewById(R.id.ad)).getChildAt(0)).getText().toString());
	}

	@Test
	public void shareOpensAChooser()
	{
		publish(SystemMsgAndroid.SHARE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent, whose text must carry the game's store details id.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.prirevan.runner"));
	}

	@Test
	public void rateMeOpensTheMarket()
	{
		publish(SystemMsgAndroid.START_RATEME);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.prirevan.runner", intent.getDataString());
	}

	@Test
	public void moreStarts()
	{
		publish(SystemMsgAndroid.START_MORE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(More.class.getName(), intent.getComponent().getClassName());
		// More must still be open after create, start and resume.
		assertFalse(Robolectric.buildActivity(More.class, intent).setup().get().isFinishing());
	}

	@Test
	public void exitDialogYesGoesToTheFrontPageOnTheGameThread()
	{
		publish(SystemMsgAndroid.POP_EXIT_DIALOG);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit", shadowOf(dialog).getTitle());
		// The negative button dismisses the dialog without posting anything to the GL thread.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		glFrame();
		assertFalse(dialog.isShowing());
		assertTrue(screens.isEmpty());

		publish(SystemMsgAndroid.POP_EXIT_DIALOG);
		// The same dialog object from the first message is clicked, so the activity is expected to
		// show that one exit dialog again.
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(screens.isEmpty()); // the engine is the GL thread's alone
		// Only the posted runnable switches the screen, and a single FrontpageScreen must be
		// published.
		glFrame();
		assertEquals(1, screens.size());
		assertTrue(screens.get(0) instanceof FrontpageScreen);
	}

	@Test
	public void debugTracingReachesAndroid()
	{
		// The trace must appear as runner.trace in the activity's external files directory once
		// tracing stops.
		AndroidDebug.startMethodTracing("runner", 1 << 20);
		AndroidDebug.stopMethodTracing();
		assertTrue(new File(activity.getExternalFilesDir(null), "runner.trace").exists());
	}
}
