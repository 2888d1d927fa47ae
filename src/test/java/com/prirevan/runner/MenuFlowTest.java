/*
 * Plays one running game through its menus by taps and back presses and checks which screen each
 * lands on. The game is started once and shared by all tests, which run in name order, so z_,
 * which leaves the game, must stay last. Each test first calls toFrontpage() to put up a fresh
 * frontpage and empty the host-call record, so no test depends on where the one before stopped.
 * Engine state is touched only inside game.run or game.call.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.graphics.Texture;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.assetsystem.BaseAssetSystem;
import com.prirevan.engine.core.assetsystem.IResourceName;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.runner.achievement.AchievementScreen;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.instruction.InstructionScreen;
import com.prirevan.runner.res.InstructionResource;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.mapscreen.Endpoint;
import com.prirevan.runner.mapscreen.MapScreen;
import com.prirevan.runner.messages.SystemMsgAndroid;

/** The menu screens, started from Runner.create() and driven by clicks and the back key. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuFlowTest
{
	static GameHarness game;
	/**
	 * A copy-on-write list, because the proxy adds to it from the running game's side while the
	 * test reads and clears it.
	 */
	static final List<String> android = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void start()
	{
		game = new GameHarness(new Runner(null)).start();
		// stands where the Android host would: it records what the game asks of it
		game.run(() -> EventSystem.subscribe(SystemMsgAndroid.class, (SystemMsgAndroid.Handler) Proxy.newProxyInstance(
				SystemMsgAndroid.Handler.class.getClassLoader(), new Class<?>[] { SystemMsgAndroid.Handler.class },
				(proxy, method, args) -> android.add(method.getName()))));
		game.waitForScreen(FrontpageScreen.class);
	}

	@AfterClass
	public static void stop()
	{
		game.stop();
	}

	private static void toFrontpage()
	{
		game.run(() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish());
		game.waitForScreen(FrontpageScreen.class);
		// Cleared after the wait, so the list holds only the host calls made by the test's own
		// clicks.
		android.clear();
	}

	@Test
	public void a_playOpensTheMapAndBothBacksReturn()
	{
		toFrontpage();
		game.click(633, 420);
		game.waitForScreen(MapScreen.class);
		// The map takes no touch until its reveal is over (see the next test), so 120 frames pass
		// before the back button at (646, 40) is clicked.
		game.frames(120);
		game.click(646, 40);
		game.waitForScreen(FrontpageScreen.class);

		game.click(633, 420);
		game.waitForScreen(MapScreen.class);
		game.backKey();
		game.waitForScreen(FrontpageScreen.class);
	}

	@Test
	public void a2_levelOneOnTheMapOpensTheLevel()
	{
		toFrontpage();
		game.click(633, 420);
		game.waitForScreen(MapScreen.class);
		// before the reveal the markers take no touch
		game.click(Endpoint.POS_X[0] + 24, Endpoint.POS_Y[0] + 24);
		assertTrue(game.screen() instanceof MapScreen);
		game.frames(120);
		// The history length before the click marks where this click's screens start, so
		// screensAfter(mark, 2) sees the two screens entered next: the loading screen, then
		// MainScreen.
		int mark = game.history.size();
		game.click(Endpoint.POS_X[0] + 24, Endpoint.POS_Y[0] + 24);
		assertEquals(List.of("InGameLoadingScreen", "MainScreen"), game.screensAfter(mark, 2));
		assertEquals(Level._1, LevelInfo.getInstance().currentLevel);
	}

	@Test
	public void b_achievementsAndBack()
	{
		toFrontpage();
		game.click(598, 280);
		game.waitForScreen(AchievementScreen.class);
		game.click(328, 55);
		game.waitForScreen(FrontpageScreen.class);

		game.click(598, 280);
		game.waitForScreen(AchievementScreen.class);
		game.backKey();
		game.waitForScreen(FrontpageScreen.class);
	}

	@Test
	public void b2_achievementCardsScrollAndTheFirstOpensLevelOne()
	{
		toFrontpage();
		game.click(598, 280);
		game.waitForScreen(AchievementScreen.class);
		float start = game.call(() -> Engine.systemCameraRegion.left);
		game.swipe(600, 240, -300, 0);
		// Content follows the finger, so dragging 300 to the left moves the camera's left edge 300
		// to the right, within 1: from a start of 0 it reads 300.
		assertEquals(start + 300, game.call(() -> Engine.systemCameraRegion.left), 1);
		// dragging back past the first card stops there
		game.swipe(100, 240, 600, 0);
		// From start + 300, a 600 drag to the right would end at start - 300, but the check
		// expects start.
		assertEquals(start, game.call(() -> Engine.systemCameraRegion.left), 1);

		int mark = game.history.size();
		game.click(400, 240);
		assertEquals(List.of("InGameLoadingScreen", "MainScreen"), game.screensAfter(mark, 2));
		assertEquals(Level._1, LevelInfo.getInstance().currentLevel);
	}

	@Test
	public void c_instructionsLoadThenBack()
	{
		toFrontpage();
		// another resource holding the instructions' atlas keeps its pictures when they go
		final IResourceName other = new IResourceName() {};
		game.run(() -> {
			Engine.assets.addResource(other, new InstructionResource());
			Engine.assets.loadResource(other, new BaseAssetSystem.AssetListener()
			{
				@Override public void onProgressUpdate(float progress) {}
				@Override public void onLoadingComplete() {}
			});
		});
		game.frames(10);
		final Texture page = game.call(() -> Assets.getTextureRegion(InstructionResource.BACKGROUND).getTexture());
		int mark = game.history.size();
		game.click(598, 121);
		assertEquals(List.of("InGameLoadingScreen", "InstructionScreen"), game.screensAfter(mark, 2));
		game.waitForScreen(InstructionScreen.class);
		game.click(328, 32);
		game.waitForScreen(FrontpageScreen.class);

		game.click(598, 121);
		game.waitForScreen(InstructionScreen.class);
		game.backKey();
		game.waitForScreen(FrontpageScreen.class);
		// libGDX sets a texture's handle to 0 when it is disposed, so a non-zero handle shows the
		// instruction screen left the shared atlas loaded while other still held it.
		assertTrue(page.getTextureObjectHandle() != 0);
	}

	@Test
	public void d_hostButtonsPublishTheirMessages()
	{
		toFrontpage();
		game.click(631, 347);
		game.click(624, 203);
		game.click(20, 402);
		game.click(640, 36);
		game.click(720, 36);
		// The five clicks come with no waits between them, and their host calls must be recorded
		// in click order; both (640, 36) and (720, 36) send onShare.
		assertEquals(List.of("startLeaderBoard", "startRateme", "startMore", "onShare", "onShare"), android);
		assertTrue(game.screen() instanceof FrontpageScreen);
	}

	@Test
	public void z_backOnTheFrontpageLeaves()
	{
		toFrontpage();
		game.backKey();
		assertTrue(game.exited());
	}
}
