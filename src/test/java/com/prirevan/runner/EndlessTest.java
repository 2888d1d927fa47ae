/*
 * Exercises the endless mode on one shared harness. It marks every numbered level won, opens the
 * endless entry on the map, and reads the star and life counts from the drawn digits. It then
 * drops the actor into the water until the lives run out and the pass screen shows the score. From
 * there one button submits the score, which a recording proxy on SystemMsgAndroid catches, and
 * another starts a fresh run with full lives. Two further tests check the endless layout's looping
 * and the map's unlock rule without going through the screens.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirevan.runner.AfterLevelTest.moveActor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.endless.EndlessBuilder;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.runner.AfterLevelTest.Sight;
import com.prirevan.runner.endless.EndlessScreen;
import com.prirevan.runner.endlessstartscreen.EndlessStartScreen;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gamepass.endless.EndlessPassScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.mapscreen.Endpoint;
import com.prirevan.runner.mapscreen.EndpointType;
import com.prirevan.runner.mapscreen.MapScreen;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.score.LevelInfo;

/** Endless, once level 10 is passed: the start screen, the run with its lives, and the pass screen. */
public class EndlessTest
{
	/**
	 * Shared by all tests: started once in start() and left through AfterLevelTest.leave.
	 */
	static GameHarness game;
	static Sight sight;
	/**
	 * Written on the game thread by the proxy and read by the test thread, hence the copy-on-write
	 * list. Entries look like "onSubmitScore[1234]".
	 */
	static final List<String> android = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void start()
	{
		game = new GameHarness(new Runner(null)).start();
		game.waitForScreen(FrontpageScreen.class);
		sight = Sight.install(game);
		// Subscribed on the game thread. The proxy answers every Handler method by recording the
		// method's name followed by its arguments.
		game.run(() -> EventSystem.subscribe(SystemMsgAndroid.class, (SystemMsgAndroid.Handler) Proxy.newProxyInstance(
				SystemMsgAndroid.Handler.class.getClassLoader(), new Class<?>[] { SystemMsgAndroid.Handler.class },
				(proxy, method, args) -> android.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args))))));
	}

	@AfterClass
	public static void stop()
	{
		AfterLevelTest.leave(game);
	}

	@Test
	public void startCountsStarsAndLivesTheRunSpendsThemThenThePassShowsTheDistance()
	{
		// every level passed: level 1 with five stars, the others with two; 23 stars give 2 lives
		int[] coins = { 190, 170, 186, 138, 175, 143, 160, 165, 165, 211 };
		// coins is indexed by ordinal, so every level other than ENDLESS must have an ordinal
		// below 10.
		game.run(() -> { for (Level level : Level.values()) if (level != Level.ENDLESS) LevelInfo.winLevel(level, coins[level.ordinal()]); });
		game.click(633, 420);
		game.waitForScreen(MapScreen.class);
		game.frames(120);
		// Index 10 of the endpoint tables is the eleventh endpoint; the endless start screen must
		// follow.
		game.click(Endpoint.POS_X[10], Endpoint.POS_Y[10]);
		game.waitForScreen(EndlessStartScreen.class);
		AfterLevelTest.waitFor(game, sight, "button-next");
		assertEquals("23", game.call(() -> sight.digits("pass-num", 250, 400, 225)));
		assertEquals("2", game.call(() -> sight.digits("pass-num", 470, 800, 225)));
		assertEquals(2, game.call(() -> sight.all("heart").size()).intValue());

		// Only screens published after this mark count: first the loading screen, then the run.
		int mark = game.history.size();
		game.click(682, 55);
		assertEquals(List.of("InGameLoadingScreen", "EndlessScreen"), game.screensAfter(mark, 2));
		game.frames(5);
		assertEquals("2", game.call(() -> sight.digits("num", 80, 800, 17)));
		// the first gap takes a life, and the run goes on after it
		for (int i = 0; i < 3000 && LevelInfo.getInstance().remainLives == 2; i++) game.frames(1);
		// The actor's x just after the lost life, to prove the run carries on from there.
		float restart = game.call(() -> UnitConv.phy2pixel(AfterLevelTest.actor().getPosition().x));
		game.frames(240);
		assertEquals("1", game.call(() -> sight.digits("num", 80, 800, 17)));
		// Within 240 frames the actor must have run more than 300 px past that point.
		assertTrue(game.call(() -> UnitConv.phy2pixel(AfterLevelTest.actor().getPosition().x)) > restart + 300);
		float ground = game.call(() -> UnitConv.phy2pixel(AfterLevelTest.actor().getPosition().y));

		// level 2 follows level 1, 280 pixels after its last column
		float level2 = 226 * 70 + 280 + 220;
		// With level 1 taken as 226 columns, level 2 starts at 15820 + 280 + 220 = 16320 px. The
		// actor is put 300 px further on, at 16620.
		moveActor(game, level2 + 300, 600);
		game.frames(60);
		// A spring-up-platform drawn at or past 16320 shows that level 2's content is laid out
		// there.
		assertTrue(game.call(() -> sight.last.stream().anyMatch(d -> d.name().startsWith("spring-up-platform") && d.x() >= level2)));
		// Level 2's ground must be at the same height as level 1's, within 5 px.
		assertEquals(ground, game.call(() -> UnitConv.phy2pixel(AfterLevelTest.actor().getPosition().y)), 5);

		loseLife();
		assertEquals("0", game.call(() -> sight.digits("num", 80, 800, 17)));
		mark = game.history.size();
		loseLife();
		assertEquals(List.of("EndlessPassScreen"), game.screensAfter(mark, 1));
		int distance = LevelInfo.getInstance().currentScore;
		// The threshold is 226 * 70 / 10 = 1582.
		assertTrue("past level 1: " + distance, distance > 226 * 70 / 10);
		AfterLevelTest.waitFor(game, sight, "button-submit");
		assertEquals("" + distance, game.call(() -> sight.digits("pass-num", 0, 800, 130)));

		// Cleared first, so the assertion below sees exactly the calls made by this one click.
		android.clear();
		game.click(682, 55);
		assertEquals(List.of("onSubmitScore[" + distance + "]"), android);
		mark = game.history.size();
		game.click(410, 55);
		assertEquals(List.of("EndlessScreen"), game.screensAfter(mark, 1));
		game.frames(5);
		assertEquals("2", game.call(() -> sight.digits("num", 80, 800, 17)));
		// The new run starts with 2 lives, so the third loss ends it: 2, 1, 0, then the pass
		// screen.
		for (int i = 0; i < 3; i++) loseLife();
		game.waitForScreen(EndlessPassScreen.class);
		AfterLevelTest.waitFor(game, sight, "button-menu");
		game.click(117, 55);
		game.waitForScreen(FrontpageScreen.class);
	}

	@Test
	public void withFewerThanTenLevelsTheRunLoopsBackToTheFirst()
	{
		final List<Float> spawned = new ArrayList<Float>();
		Spawner spawner = new Spawner()
		{
			// Records only the x of each placement and creates nothing.
			@Override public Entity spawn(float x, float y, Scaleable scale, SpawnType type) { spawned.add(x); return null; }
			@Override public void dispose() {}
		};
		EndlessBuilder endless = new EndlessBuilder();
		for (int level = 0; level < 2; level++) {
			EntityBuilder builder = new EntityBuilder(1000);
			builder.addPlacement(new Placement(10, 0, spawner));
			builder.finishLayout();
			endless.addLevel(level, builder);
		}
		endless.finishLayout();
		// Each level repeats every 1000 + 280 = 1280 px, so the placements fall at 10, 1290 and
		// 2570. The next would be at 3850, beyond the 3000 asked for, and does not appear.
		endless.spawn(3000);
		// levels 1000 long and 280 apart: the first, the second, then the first again
		assertEquals(List.of(10f, 1290f, 2570f), spawned);
	}

	@Test
	public void onceEndlessIsOpenEveryLevelStaysOpen()
	{
		// With ENDLESS as the level reached, both level 1 and level 10 read as UNLOCKED.
		assertEquals(EndpointType.UNLOCKED, EndpointType.getEndpointType(Level._1, Level.ENDLESS));
		assertEquals(EndpointType.UNLOCKED, EndpointType.getEndpointType(Level._10, Level.ENDLESS));
		assertEquals(EndpointType.VICTORY_UNLOCKED, EndpointType.getEndpointType(Level.ENDLESS, Level.ENDLESS));
	}

	/** Drops the actor into the water where it is, through Box2D, and waits until the life is spent. */
	static void loseLife()
	{
		int lives = LevelInfo.getInstance().remainLives;
		// Keeps x, sets y to 50 px and the angle to 0. The move happens on the game thread between
		// frames.
		game.run(() -> AfterLevelTest.actor().setTransform(AfterLevelTest.actor().getPosition().x, UnitConv.pixel2phy(50), 0));
		// Lives are read from the test thread, which waits up to 3000 frames for the count to
		// change.
		for (int i = 0; i < 3000 && LevelInfo.getInstance().remainLives == lives; i++) game.frames(1);
		// A few more frames let the game react to the lost life before the caller asserts.
		game.frames(5);
	}
}
