/*
 * End-to-end test of what follows a level, run on a real game through GameHarness. The sprite
 * batch is swapped for Sight, which records every atlas region drawn, so assertions read the
 * screen by region name, frame index and position. The methods run in name order because they
 * share one game and carry state: b and c set coins1 and coins10, and z stops the game and repeats
 * the checks in a fresh JVM over the same preferences directory. The helpers start levels the way
 * the map does and move the actor through Box2D.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.renderingsystem.BaseRenderingSystem;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.runner.achievement.AchievementScreen;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gameover.GameOverScreen;
import com.prirevan.runner.gamepass.GamePassScreen;
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.mapscreen.Endpoint;
import com.prirevan.runner.mapscreen.MapScreen;
import com.prirevan.runner.messages.GameMsgScore;
import com.prirevan.runner.score.LevelInfo;

/** What follows a level: the fall, the mirror, and the progress they leave, also after a new start. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AfterLevelTest
{
	/**
	 * A random directory under the user's home keeps each run's preferences apart. stop deletes
	 * its files, then the directory, then the parent, whose delete fails while other runs'
	 * directories remain.
	 */
	static final String PREFS = ".runner-test-keep/" + UUID.randomUUID();
	static GameHarness game;
	static Sight sight;
	/**
	 * Set by b and c and handed to the second JVM in z as arguments.
	 */
	static int coins1, coins10;

	@BeforeClass
	public static void start()
	{
		game = new GameHarness(new Runner(null), PREFS).start();
		game.waitForScreen(FrontpageScreen.class);
		// From here on, every frame's drawings are recorded.
		sight = Sight.install(game);
	}

	@AfterClass
	public static void stop()
	{
		// z stops the game and nulls it, so leave runs only when z did not get that far.
		if (game != null) leave(game);
		File prefs = new File(System.getProperty("user.home"), PREFS);
		// listFiles gives null when the directory is missing, so a run that wrote no preferences
		// skips the loop.
		if (prefs.listFiles() != null) for (File f : prefs.listFiles()) f.delete();
		prefs.delete();
		prefs.getParentFile().delete();
	}

	@Test
	public void a_fallShowsGameOverThenTryAgainAndMenu()
	{
		play(game, Level._1);
		// mark points at the last recorded screen, the level, so the two screens from it on must
		// be the level and then game over.
		int mark = game.history.size() - 1;
		game.waitForScreen(GameOverScreen.class);
		assertEquals(List.of("MainScreen", "GameOverScreen"), game.screensAfter(mark, 2));
		Set<String> seen = new TreeSet<String>();
		Set<Integer> heights = new TreeSet<Integer>();
		// Fifteen samples, ten frames apart. The saveme frame index is kept in the name, so both
		// frames 0 and 1 must show, proving that it animates.
		for (int i = 0; i < 15; i++) {
			game.frames(10);
			for (Sight.Drawn d : game.call(() -> sight.last)) {
				seen.add(d.name() + (d.name().equals("saveme") ? d.index() : ""));
				// More than three distinct whole-pixel heights of saveme across the samples show
				// the actor moving up and down.
				if (d.name().equals("saveme")) heights.add((int) d.y());
			}
		}
		assertTrue(seen.toString(), seen.containsAll(List.of("saveme0", "saveme1", "hand-1", "hand-2", "shuihua-white", "wolf-stand", "gameover")));
		assertTrue("the actor bobs: " + heights, heights.size() > 3);

		// No minus one this time: only screens recorded after the click count.
		mark = game.history.size();
		game.click(682, 55);
		assertEquals(List.of("MainScreen"), game.screensAfter(mark, 1));
		assertEquals(Level._1, LevelInfo.getInstance().currentLevel);
		game.frames(2);
		// The position comes back in metres and is compared in pixels: 2 m is 400 px, with 30
		// allowed either way.
		assertEquals(400, game.call(() -> UnitConv.phy2pixel(actor().getPosition().x)), 30);
		// The digits shown at that height read 0 after the restart.
		assertEquals("0", game.call(() -> sight.digits("num", 80, 800, 420)));
		game.waitForScreen(GameOverScreen.class);
		// At the next game over, this click leads back to the front page.
		game.click(117, 55);
		game.waitForScreen(FrontpageScreen.class);
	}

	@Test
	public void b_mirrorShowsStarsAndCoinsThenTheMapHasTheNextLevel()
	{
		play(game, Level._1);
		moveActor(game, 70 * 198 + 220, 600);
		// mark again includes the level's own entry, so the history reads the level and then the
		// pass screen.
		int mark = game.history.size() - 1;
		waitFor(game, sight, "button-next");
		assertEquals(List.of("MainScreen", "GamePassScreen"), game.screensAfter(mark, 2));
		coins1 = LevelInfo.getInstance().currentScore;
		// Strict bounds: more than 10 coins and fewer than 174.
		assertTrue("the last row's coins: " + coins1, coins1 > 10 && coins1 < 174);
		// The pass screen must show the same number that LevelInfo holds.
		assertEquals("" + coins1, game.call(() -> sight.digits("pass-num", 0, 800, 140)));
		assertEquals(1, game.call(() -> sight.all("pass-star-full").size()).intValue());
		assertEquals(4, game.call(() -> sight.all("pass-star-empty").size()).intValue());

		game.click(682, 55);
		game.waitForScreen(MapScreen.class);
		game.frames(120);
		// level 2 is revealed unlocked
		float level2X = Endpoint.POS_X[1] - 24;
		// Exact float equality, so the map must draw the unlock region at precisely this offset
		// from the endpoint.
		assertTrue(game.call(() -> sight.all("map-unlock").stream().anyMatch(d -> d.x() == level2X)));

		// the played level opens its panel: its coins, its stars, Back and Next
		game.click(Endpoint.POS_X[0], Endpoint.POS_Y[0]);
		game.frames(60);
		// Clicking a played level keeps the map screen and opens a panel over it.
		assertTrue(game.screen() instanceof MapScreen);
		assertEquals("" + coins1, game.call(() -> sight.digits("pass-num", 0, 800, 105)));
		assertEquals(1, game.call(() -> sight.all("pass-star-full").size()).intValue());
		assertEquals(4, game.call(() -> sight.all("pass-star-empty").size()).intValue());
		game.click(117, 55);
		game.frames(60);
		// After this click, the panel's stars and Next button are gone from the frame.
		assertEquals(List.of(), game.call(() -> sight.all("pass-star-empty")));
		assertEquals(List.of(), game.call(() -> sight.all("button-next")));
	}

	@Test
	public void c_levelTenShowsTheCupAndStarsByCoinsThenMenuAndTheCards()
	{
		play(game, Level._10);
		// 190 coins in one message of the kind each coin publishes, then the last row's on the way to the mirror
		game.run(() -> GameMsgScore.newMsg(GameMsgScore.ADD_COIN, 190).publish());
		moveActor(game, 70 * 249 + 220, 600);
		waitFor(game, sight, "pass-cup");
		game.frames(60);
		coins10 = LevelInfo.getInstance().currentScore;
		// At least 211 coins, which stars10 turns into at least two stars.
		assertTrue("190 and the last row's coins: " + coins10, coins10 >= 211);
		assertEquals(stars10(coins10), game.call(() -> sight.all("pass-star-full").size()).intValue());
		assertEquals(1, game.call(() -> sight.all("pass-you-beat-all-levels").size()).intValue());
		game.click(117, 55);
		game.waitForScreen(FrontpageScreen.class);

		// Level 1 keeps the one star from b, levels 2 to 9 have none, and level 10 has what its
		// coins give.
		assertEquals(List.of(1, 0, 0, 0, 0, 0, 0, 0, 0, stars10(coins10)), starsOnTheCards());
		// No drawn region name ends in "-off", so no card shows a locked state.
		assertTrue("every card unlocked", game.call(() -> sight.last.stream().noneMatch(d -> d.name().endsWith("-off"))));
	}

	@Test
	public void z_progressIsKeptAfterANewStart() throws Exception
	{
		// Stopped and nulled so the class teardown does not stop it again; the preferences it
		// wrote stay for the second start.
		game.stop();
		game = null;
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		// Under Maven Surefire the test classpath is in surefire.test.class.path; otherwise the
		// JVM's own classpath is used.
		String classes = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		// The child runs this class's main with the preferences directory and both coin counts.
		Process second = new ProcessBuilder(java, "-cp", classes, AfterLevelTest.class.getName(), PREFS, "" + coins1, "" + coins10)
				.redirectErrorStream(true).start();
		// Reading all the output before waitFor keeps the child from blocking on a full pipe; the
		// text becomes the failure message.
		String out = new String(second.getInputStream().readAllBytes());
		assertEquals(out, 0, second.waitFor());
	}

	/** Opens the achievements from the front page, drags through every card, and counts the stars on each. */
	static List<Integer> starsOnTheCards()
	{
		game.click(598, 280);
		game.waitForScreen(AchievementScreen.class);
		for (int i = 0; i < 5; i++) {
			// Each swipe drags 500 px to the left, which moves the achievement camera right until
			// it clamps at the last card.
			game.swipe(700, 240, -500, 0);
			game.frames(10);
		}
		// Counts only what the last frame drew.
		return game.call(() -> sight.starsPerCard());
	}

	/** Level 10's stars by coins: two from 211, three from 215, four from 219, five from 223. */
	static int stars10(int coins)
	{
		// For example, 214 coins give 2 stars, 219 give 4 and 210 give 1.
		return coins >= 223 ? 5 : coins >= 219 ? 4 : coins >= 215 ? 3 : coins >= 211 ? 2 : 1;
	}

	/** The second start, in a JVM of its own over the first one's preferences: the cards, the map and its panel. */
	public static void main(String[] args)
	{
		try {
			// coins1 stays a string because it is compared with shown digits; coins10 is parsed
			// because stars10 needs a number.
			secondStart(args[0], args[1], Integer.parseInt(args[2]));
			// The exit status, 0 or 1, is what z's waitFor checks; a failure's stack trace goes
			// into the merged output.
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace();
			System.exit(1);
		}
	}

	static void secondStart(String prefs, String coins1, int coins10)
	{
		game = new GameHarness(new Runner(null), prefs).start();
		game.waitForScreen(FrontpageScreen.class);
		sight = Sight.install(game);
		assertEquals(List.of(1, 0, 0, 0, 0, 0, 0, 0, 0, stars10(coins10)), starsOnTheCards());
		// Returns from the achievements to the front page.
		game.click(400, 70);
		game.waitForScreen(FrontpageScreen.class);

		game.click(633, 420);
		game.waitForScreen(MapScreen.class);
		game.frames(120);
		// All ten map endpoints are drawn unlocked, from the stored progress.
		assertEquals(10, game.call(() -> sight.all("map-unlock").size()).intValue());
		game.click(Endpoint.POS_X[0], Endpoint.POS_Y[0]);
		game.frames(60);
		// The first level's panel shows the coins the first JVM recorded.
		assertEquals(coins1, game.call(() -> sight.digits("pass-num", 0, 800, 105)));
		game.click(117, 55);
		game.frames(60);
		game.click(Endpoint.POS_X[9], Endpoint.POS_Y[9]);
		game.frames(60);
		assertEquals("" + coins10, game.call(() -> sight.digits("pass-num", 0, 800, 105)));
		assertEquals(stars10(coins10), game.call(() -> sight.all("pass-star-full").size()).intValue());
		int mark = game.history.size();
		game.click(682, 55);
		// From the panel, this click goes through the loading screen into level 10.
		assertEquals(List.of("InGameLoadingScreen", "MainScreen"), game.screensAfter(mark, 2));
		assertEquals(Level._10, LevelInfo.getInstance().currentLevel);
	}

	/** Stops the game from the front page: Box2D bodies left in a level outlive the world when the engine is disposed. */
	static void leave(GameHarness game)
	{
		try {
			game.run(() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish());
			game.waitForScreen(FrontpageScreen.class);
		} finally {
			// The game stops even when the front page never shows.
			game.stop();
		}
	}

	/** Publishes what the map publishes to start a level: the in-game loading screen, then the level. */
	static void startLevel(GameHarness game, Level level)
	{
		// The loading screen gets a callback that publishes the level's screen change once loading
		// is done.
		game.run(() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new InGameLoadingScreen(level.getSeason(),
				() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MainScreen(level)).publish())).publish());
	}

	/** Starts a level the way the map does, and waits until the actor runs. */
	static void play(GameHarness game, Level level)
	{
		startLevel(game, level);
		game.waitForScreen(MainScreen.class);
		// Polls one frame at a time, for at most 3000 frames, until the actor passes 2.5 m (500
		// px). On timeout the test goes on, and later checks fail.
		for (int i = 0; i < 3000 && game.call(() -> actor().getPosition().x) < 2.5f; i++) game.frames(1);
	}

	static void waitFor(GameHarness game, Sight sight, String region)
	{
		// Same bound, waiting until at least one region of that name is drawn.
		for (int i = 0; i < 3000 && game.call(() -> sight.all(region).isEmpty()); i++) game.frames(1);
	}

	static Body actor()
	{
		// The first body named ACTOR, or null when there is none.
		List<Body> found = LevelJobsTest.bodies(GameEntityName.ACTOR);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Puts the running actor at (x, y) in pixels, through Box2D. */
	static void moveActor(GameHarness game, float x, float y)
	{
		// Converts pixels to metres first, so y 600 px becomes 3 m; the angle is reset to 0.
		game.run(() -> actor().setTransform(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y), 0));
	}

	/** What the screen shows: the atlas regions the sprite batch drew in the last frame. */
	static class Sight extends SpriteBatch
	{
		record Drawn(String name, int index, float x, float y, float width, float angle) {}
		/**
		 * Drawings of the frame in progress. begin starts a fresh list and end hands it to last,
		 * so readers see the last whole frame.
		 */
		private List<Drawn> frame = new ArrayList<Drawn>();
		List<Drawn> last = new ArrayList<Drawn>();

		static Sight install(GameHarness game)
		{
			return game.call(() -> {
				// The batch field is private, hence reflection; the swap acts on the live
				// rendering system.
				Field batch = BaseRenderingSystem.class.getDeclaredField("spriteBatch");
				batch.setAccessible(true);
				Sight sight = new Sight();
				batch.set(Engine.rendering, sight);
				return sight;
			});
		}

		List<Drawn> all(String name)
		{
			return last.stream().filter(d -> d.name().equals(name)).toList();
		}

		/** The number a digit frame list shows between two x at one height, read left to right. */
		String digits(String name, float fromX, float toX, float y)
		{
			StringBuilder number = new StringBuilder();
			// Keeps drawings of that name with x in [fromX, toX) and y within 20 of the given
			// height, sorted by x. Each digit's frame index is its value, so index 1 at x 300 and
			// index 4 at x 320 read "14".
			all(name).stream().filter(d -> d.x() >= fromX && d.x() < toX && Math.abs(d.y() - y) < 20).sorted((a, b) -> Float.compare(a.x(), b.x()))
					.forEach(d -> number.append(d.index()));
			return number.toString();
		}

		/** Stars on each achievement card, from the first card's badge to the next. */
		List<Integer> starsPerCard()
		{
			List<Integer> stars = new ArrayList<Integer>();
			List<Drawn> badges = all("ach-num").stream().sorted((a, b) -> Float.compare(a.x(), b.x())).toList();
			for (int i = 0; i < badges.size(); i++) {
				// Each card spans from its badge to the next badge, and the last one to
				// Float.MAX_VALUE; stars strictly between count for that card.
				float from = badges.get(i).x(), to = i + 1 < badges.size() ? badges.get(i + 1).x() : Float.MAX_VALUE;
				stars.add((int) all("ach-star").stream().filter(d -> d.x() > from && d.x() < to).count());
			}
			return stars;
		}

		private void note(TextureRegion r, float x, float y, float w, float angle)
		{
			// Only AtlasRegion draws are recorded, since a plain TextureRegion carries no name or
			// index.
			if (r instanceof AtlasRegion) frame.add(new Drawn(((AtlasRegion) r).name, ((AtlasRegion) r).index, x, y, w, angle));
		}

		/**
		 * This overload records the region's own pixel width.
		 */
		@Override public void draw(TextureRegion r, float x, float y) { note(r, x, y, r.getRegionWidth(), 0); super.draw(r, x, y); }
		@Override public void draw(TextureRegion r, float x, float y, float w, float h) { note(r, x, y, w, 0); super.draw(r, x, y, w, h); }
		/**
		 * Only these three overloads record; draws through other SpriteBatch overloads pass
		 * unseen.
		 */
		@Override public void draw(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy, float angle) { note(r, x, y, w, angle); super.draw(r, x, y, ox, oy, w, h, sx, sy, angle); }
		@Override public void begin() { frame = new ArrayList<Drawn>(); super.begin(); }
		/**
		 * last is replaced only after super.end has flushed the batch.
		 */
		@Override public void end() { super.end(); last = frame; }
	}
}
