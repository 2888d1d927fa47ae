/*
 * Runs every job test on one harness, ordered by method name, so each test begins by starting its
 * own level through play or load. The setup wraps Engine.audio in a proxy that records each call
 * and then forwards it to the original. It also subscribes to triggers and game-state messages, so
 * heard and published fill up on the game thread. until checks a condition on the game thread once
 * per frame. swipeAt holds that frame on a latch, so the swipe lands in the very next frame. The
 * helpers find bodies, map columns and HUD numbers for the assertions.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.RopeJoint;
import com.badlogic.gdx.utils.Array;
import aurelienribon.tweenengine.BaseTween;

import com.prirevan.engine.app.background.BackgroundImageRenderComponent;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.utils.Region;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.audiosystem.IAudioSystem;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.balloon.Balloon;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gameover.GameOverScreen;
import com.prirevan.runner.gamepass.GamePassScreen;
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.AfterLevelTest.Sight;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.messages.GameMsgEntityAction;
import com.prirevan.runner.messages.GameMsgTrigger;
import com.prirevan.runner.score.LevelInfo;

/**
 * The jobs inside a level, each from a level start as the map starts it, driven by swipes and
 * clicks through the input system, and seen through what the game draws, plays and publishes and
 * where its bodies are. The game runs on while the test waits, so what must happen in one frame
 * is checked on the game thread. A cell of the level grid is 70 px; column c starts at 220 + 70c.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelJobsTest
{
	/**
	 * Started once in start() and shared by every test, so each test leaves behind the state the
	 * next one starts from.
	 */
	static GameHarness game;
	/** Sounds and music as the game asks for them: "playSound jump.ogg", "enableMusic false". */
	static final List<String> heard = new CopyOnWriteArrayList<String>();
	/** GameMsgTrigger and SystemMsgGameState messages: ACTOR_GO, "PAUSE true". */
	static final List<Object> published = new CopyOnWriteArrayList<Object>();
	/** What the last frame drew. */
	static Sight sight;

	@BeforeClass
	public static void start()
	{
		game = new GameHarness(new Runner(null)).start();
		game.waitForScreen(FrontpageScreen.class);
		sight = Sight.install(game);
		game.call(() -> {
			IAudioSystem audio = Engine.audio;
			// Records "method firstArgument" and then calls the same method on the audio system it
			// replaced.
			Engine.audio = (IAudioSystem) Proxy.newProxyInstance(IAudioSystem.class.getClassLoader(), new Class<?>[] { IAudioSystem.class },
					(proxy, method, args) -> { heard.add(method.getName() + " " + args[0]); return method.invoke(audio, args); });
			// Triggers are stored as the values themselves, so a test can check
			// published.contains(GameMsgTrigger.ACTOR_GO).
			EventSystem.subscribe(GameMsgTrigger.class, (GameMsgTrigger.Handler) published::add);
			EventSystem.subscribe(SystemMsgGameState.class, (SystemMsgGameState.Handler) Proxy.newProxyInstance(
					SystemMsgGameState.Handler.class.getClassLoader(), new Class<?>[] { SystemMsgGameState.Handler.class },
					(proxy, method, args) -> published.add(args.length > 1 ? args[0] + " " + args[1] : args[0])));
			return null;
		});
	}

	@AfterClass
	public static void stop()
	{
		game.stop();
	}

	/** Starts a level as the map does, and checks the screens it goes through. */
	static void load(final Level level)
	{
		int mark = game.history.size();
		AfterLevelTest.startLevel(game, level);
		// The level must load through InGameLoadingScreen into MainScreen.
		assertEquals(List.of("InGameLoadingScreen", "MainScreen"), game.screensAfter(mark, 2));
		// Cleared only once the screens are there, so sounds and messages from loading are
		// dropped. Each test sees only what comes after.
		published.clear();
		heard.clear();
	}

	/** Starts a level and waits for GO and for the actor to stand. */
	static void play(Level level)
	{
		load(level);
		until("GO", 3000, () -> published.contains(GameMsgTrigger.ACTOR_GO));
		// Standing means below y 600 with a vertical speed under 0.05 m/s.
		until("standing", 300, () -> actor().y < 600 && Math.abs(body(actor()).getLinearVelocity().y) < 0.05f);
	}

	/** Checks the condition on the game thread once a frame until it holds; it may assert. */
	static void until(String what, int frames, BooleanSupplier condition)
	{
		until(what, frames, condition, null);
	}

	/** As above; the frame in which it holds then waits for the latch to open. */
	static void until(final String what, final int frames, final BooleanSupplier condition, final CountDownLatch hold)
	{
		// Each check reposts the runnable, and libGDX runs a runnable posted during another one in
		// the next frame, so the condition is tested once per frame. n gives up on check frames +
		// 2: with frames 30, that is the 32nd failing check.
		final CompletableFuture<Boolean> done = new CompletableFuture<Boolean>();
		Gdx.app.postRunnable(new Runnable()
		{
			int n;
			@Override
			public void run()
			{
				try {
					if (condition.getAsBoolean()) {
						done.complete(true);
						// Blocks the game thread in the very frame where the condition held, until
						// the test opens the latch or 10 s pass.
						if (hold != null) hold.await(10, TimeUnit.SECONDS);
					}
					else if (n++ > frames) done.complete(false);
					else Gdx.app.postRunnable(this);
				} catch (Throwable t) {
					done.completeExceptionally(t);
				}
			}
		});
		try {
			// Waits 60 s of wall time. An AssertionError thrown here passes straight through the
			// catch, because it is not an Exception. Failures inside the condition arrive as
			// ExecutionException and are wrapped with what was heard and published.
			if (!done.get(60, TimeUnit.SECONDS)) throw new AssertionError("waited for " + what + "; heard " + heard + "; published " + published);
		} catch (Exception e) {
			throw new AssertionError(what + "; heard " + heard + "; published " + published, e);
		}
	}

	/** Lets the actor run to x, then swipes from the middle of the screen in the next frame. */
	static void swipeAt(float x, float dy)
	{
		CountDownLatch hold = new CountDownLatch(1);
		// The game stays halted in the frame where the actor first reaches x.
		until("the actor at " + x, 2000, () -> actor().x >= x, hold);
		// Opens the latch; the swipe posted next runs in the following frame.
		hold.countDown();
		game.swipe(400, 240, 0, dy);
	}

	static void hear(String sound)
	{
		assertTrue(sound + " in " + heard + ", published " + published, heard.contains(sound));
	}

	static Entity actor()
	{
		return Engine.entity.getEntity(GameEntityName.ACTOR, -1);
	}

	static float actorX()
	{
		return game.call(() -> actor().x);
	}

	/** The bodies of entities so named, as the world holds them now. */
	static List<Body> bodies(EntityName name)
	{
		Array<Body> all = new Array<Body>();
		Engine.world.getBodies(all);
		List<Body> found = new ArrayList<Body>();
		// Must run on the game thread. Only bodies whose user data is an Entity with exactly this
		// name are kept.
		for (Body b : all) if (b.getUserData() instanceof Entity && ((Entity) b.getUserData()).name == name) found.add(b);
		return found;
	}

	static Body body(Entity entity)
	{
		// Null when the entity has no body in the world.
		for (Body b : bodies(entity.name)) if (b.getUserData() == entity) return b;
		return null;
	}

	/** The body of that name and type nearest to the actor, or null. */
	static Body nearest(EntityName name, BodyType type)
	{
		Body found = null;
		float x = body(actor()).getPosition().x;
		for (Body b : bodies(name))
			if (b.getType() == type && (found == null || Math.abs(b.getPosition().x - x) < Math.abs(found.getPosition().x - x))) found = b;
		return found;
	}

	/** The left x of the first column, from the given one on, where the level's text holds c. */
	static float x(Level level, char c, int from)
	{
		String[] rows = level.getMap().getMap();
		// Columns are scanned from left to right, each across every row, so the leftmost match
		// wins: column 3 gives 220 + 210 = 430. If c never appears, charAt throws once col passes
		// the end of a row.
		for (int col = from; ; col++) for (String row : rows) if (row.charAt(col) == c) return 220 + 70 * col;
	}

	static float x(Level level, char c)
	{
		return x(level, c, 0);
	}

	/** The coins in the row just above the ground's row 7, between two x. */
	static int coins(Level level, float from, float to)
	{
		int n = 0;
		String row = level.getMap().getMap()[6];
		// Reads row 6 up to the first '|', which must exist. A coin column starting less than 36
		// px before from still counts, and one starting at to does not.
		for (int col = 0; row.charAt(col) != '|'; col++) if (row.charAt(col) == 'o' && 220 + 70 * col > from - 36 && 220 + 70 * col < to) n++;
		return n;
	}

	/** Puts the actor at a pixel position, as if it had run there. */
	static void moveActor(final float x, final float y)
	{
		// Moves the body with angle 0 and leaves its velocity as it was, so the actor keeps
		// running from the new place.
		game.run(() -> body(actor()).setTransform(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y), 0));
	}

	static float py(Body b)
	{
		return UnitConv.phy2pixel(b.getPosition().y);
	}

	/** Draws of the region in the last frame; on the game thread. */
	static List<Sight.Drawn> seen(String name)
	{
		return sight.all(name);
	}

	static List<Sight.Drawn> drawn(String name)
	{
		return game.call(() -> seen(name));
	}

	/** The number the HUD shows next to the coin, from the digits it draws; on the game thread. */
	static int coinCount()
	{
		String digits = "";
		// Joins each digit index in draw order: draws of 1, 2 and 5 give 125. Any other "num"
		// digits drawn in that frame would join the number as well.
		for (Sight.Drawn d : seen("num")) digits += d.index();
		return Integer.parseInt(digits);
	}

	@Test
	public void a_levelStartCountsDownThenTheActorRunsWithCameraProgressAndWolf()
	{
		load(Level._1);
		// before GO the actor lands and stands, and GO is not shown
		final boolean[] early = { false };
		// Holds, at GO, the actor's x, its lead over the wolf, and the width of the progress bar.
		final float[] from = new float[3];
		until("GO", 3000, () -> {
			boolean go = published.contains(GameMsgTrigger.ACTOR_GO);
			// Set if, before GO, the go picture is drawn or the actor moves sideways faster than
			// 0.01.
			early[0] |= !go && actor() != null && (!seen("go").isEmpty() || Math.abs(body(actor()).getLinearVelocity().x) > 0.01f);
			if (!go) return false;
			// where the actor, the wolf behind it and the progress bar start
			from[0] = actor().x;
			from[1] = actor().x - Engine.entity.getEntity(GameEntityName.WOLF, -1).x;
			from[2] = seen("level-progress-mid").get(0).width();
			return true;
		});
		assertFalse(early[0]);
		until("GO shown", 30, () -> seen("go").size() == 1);
		hear("playSound go.mp3");
		until("a run of 600 px", 600, () -> {
			Entity actor = actor(), wolf = Engine.entity.getEntity(GameEntityName.WOLF, -1);
			if (actor.x < from[0] + 600) return false;
			// 1.9 m/s on its own, the camera 250 px ahead of it, the bar longer, the wolf behind it
			assertEquals(1.9f, body(actor).getLinearVelocity().x, 0.05f);
			// The camera's centre is 250 px ahead of the actor, and half the 800 px view lies left
			// of the centre. With the actor at 1000, left is 850, within 10 px.
			assertEquals(actor.x + 250 - 400, Engine.systemCameraRegion.left, 10);
			assertTrue(seen("level-progress-mid").get(0).width() > from[2] + 3);
			// The wolf must be behind the actor, but closer than its starting lead plus 100 px.
			assertTrue(wolf.x < actor.x && wolf.x > actor.x - from[1] - 100);
			assertTrue(body(wolf).getLinearVelocity().x > 1.5f);
			assertEquals(1, seen("wolf").size());
			return true;
		});
		// the wolf left with the level: a later GO reaches no released wolf
		game.run(() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish());
		game.waitForScreen(FrontpageScreen.class);
		// A failure in any handler here would surface through run as a GdxRuntimeException.
		game.run(() -> GameMsgTrigger.newMsg(GameMsgTrigger.ACTOR_GO).publish());
	}

	@Test
	public void a2_theBackgroundShowsItsLayersAndTilesFromTheCameraEdge()
	{
		play(Level._1);
		// Puts the actor far into the level, so the layers are drawn away from the start.
		moveActor(3000, 530);
		game.frames(5);
		for (String layer : List.of("autumn-up-bg", "autumn-back-tree", "autumn-front-tree", "autumn-up-bar"))
			assertFalse(layer, drawn(layer).isEmpty());
		// a camera left of 0: the tiles still start at or left of its edge
		List<Sight.Drawn> tiles = game.call(() -> {
			Region camera = Engine.systemCameraRegion;
			float left = camera.left, right = camera.right;
			camera.left = -1000;
			camera.right = -200;
			BackgroundImageRenderComponent water = BackgroundImageRenderComponent.acquire(
					Assets.getTextureRegion("autumn-down-water"), RenderingLayers.WATER, Scale.NO_SCALE, 0, camera.bottom, 0.5f);
			water.update(0);
			// Only this component is drawn between begin and end, and the assertion reads the
			// first of its draws.
			sight.begin();
			water.render(sight);
			sight.end();
			camera.left = left;
			camera.right = right;
			return sight.last;
		});
		assertTrue(tiles.toString(), tiles.get(0).x() <= -1000);
	}

	@Test
	public void b_swipeUpJumpsGapsAndObstaclesSwipeDownSlidesUnderTheLog()
	{
		play(Level._1);
		final float ground = game.call(() -> actor().y);
		final float[] top = { 0 };
		final boolean[] pose = { false };
		// the first gap in the ground
		String ground7 = Level._1.getMap().getMap()[7];
		// indexOf(' ', 2) finds the first gap column from column 2 on. For column 20 the gap
		// starts at 1620 px, so the swipe comes at 1500 px.
		swipeAt(220 + 70 * ground7.indexOf(' ', 2) - 120, 100);
		until("over the gap and down", 300, () -> {
			top[0] = Math.max(top[0], actor().y - ground);
			pose[0] |= !seen("man-jump").isEmpty();
			// Done once the actor is 30 px past the first ground cell after the gap, and back
			// within 1 px of the ground.
			return actor().x > 220 + 70 * ground7.indexOf('x', ground7.indexOf(' ', 2)) + 30 && Math.abs(actor().y - ground) < 1;
		});
		assertTrue(pose[0]);
		hear("playSound jump.ogg");
		// 4.2 m/s up against 10 m/s² is 0.88 m: 176 px at 200 px a metre
		assertEquals(176, top[0], 12);
		// over the ivory tusk
		swipeAt(x(Level._1, '1') - 160, 100);
		// the hanging log leaves room for a slide only
		final float log = x(Level._1, '4');
		until("past the tusk", 300, () -> actor().x > x(Level._1, '1') + 200 && Math.abs(actor().y - ground) < 1);
		// Moving the actor straight to the log leaves out the rest of the level.
		moveActor(log - 500, 530);
		swipeAt(log - 180, -100);
		until("the slide pose", 30, () -> !seen("man-slip").isEmpty());
		hear("playSound slip.mp3");
		until("past the log", 300, () -> actor().x > log + 250);
		assertEquals(ground, game.call(() -> actor().y), 1);
		// The slide took the actor under the log without touching it.
		assertFalse(heard.contains("playSound punch.ogg"));
		// the copper chain ball: its ropes are named as its pine and knob
		moveActor(x(Level._1, '3') - 700, 530);
		until("the chain ball", 120, () -> !bodies(GameEntityName.COPPERBALL).isEmpty());
		// The chain ball gives eight bodies named COPPERBALL, and none named IRONBALL.
		assertEquals(8, game.call(() -> bodies(GameEntityName.COPPERBALL).size()).intValue());
		assertTrue(game.call(() -> bodies(GameEntityName.IRONBALL).isEmpty()));
	}

	@Test
	public void c_coinsCountOnTheHudACrystalGivesEnergyThatKicksAnObstacleAway()
	{
		play(Level._1);
		// coins, the crystal, coins, then the stone
		final float crystal = x(Level._1, 'e'), stone = x(Level._1, 'a');
		// Counts the coins in row 6 lying between the place the actor starts from and just before
		// the stone.
		final int coins = coins(Level._1, crystal - 230, stone - 70);
		int before = game.call(() -> {
			body(actor()).setTransform(UnitConv.pixel2phy(crystal - 230), UnitConv.pixel2phy(530), 0);
			// Reading the HUD in the same task as the move means no coin between the two has been
			// collected yet.
			return coinCount();
		});
		// the HUD as the actor reaches the stone, and how far the stone has gone from its place
		final int[] hud = { -1, -1 };
		final float[] kicked = { 0 };
		until("past the stone", 900, () -> {
			// The furthest any stone body has been pushed right of its column's left edge.
			for (Body b : bodies(GameEntityName.STONE)) kicked[0] = Math.max(kicked[0], UnitConv.phy2pixel(b.getPosition().x) - stone);
			// Samples the HUD and the score once, as the actor comes within 120 px of the stone.
			if (hud[0] < 0 && actor().x > stone - 120) {
				hud[0] = coinCount();
				hud[1] = LevelInfo.getInstance().currentScore;
			}
			return actor().x > stone + 160;
		});
		// With 12 coins before and 5 in between, both the HUD and the score must show 17.
		assertEquals(before + coins, hud[0]);
		assertEquals(before + coins, hud[1]);
		hear("playSound shell_on.mp3");
		assertTrue(kicked[0] > 20);
		hear("playSound punch.ogg");
		assertFalse(heard.contains("playSound ouch.ogg"));
		// After the kick the actor runs at its own speed again.
		assertEquals(1.9f, game.call(() -> body(actor()).getLinearVelocity().x), 0.05f);
	}

	@Test
	public void d_anObstacleOrTheWolfKnocksTheActorDownIntoTheWater()
	{
		// Rounds: 0 runs into the log, 1 puts the wolf 100 px behind the actor, 2 sets both up
		// before the mirror.
		for (int hit = 0; hit < 3; hit++) {
			play(Level._1);
			final int where = hit;
			game.run(() -> {
				Entity actor = actor();
				Body wolf = body(Engine.entity.getEntity(GameEntityName.WOLF, -1));
				if (where == 0) {
					// runs, without a slide, into the hanging log
					body(actor).setTransform(UnitConv.pixel2phy(x(Level._1, '4') - 350), UnitConv.pixel2phy(530), 0);
				} else if (where == 1) {
					wolf.setTransform(UnitConv.pixel2phy(actor.x - 100), UnitConv.pixel2phy(actor.y), 0);
				} else {
					// the wolf catches it up in the mirror at the end
					body(actor).setTransform(UnitConv.pixel2phy(x(Level._1, 'm') - 390), UnitConv.pixel2phy(530), 0);
					wolf.setTransform(UnitConv.pixel2phy(x(Level._1, 'm') - 610), UnitConv.pixel2phy(530), 0);
				}
			});
			until("the hit", 600, () -> heard.contains("playSound ouch.ogg"));
			// Round 2 has no fall to the game-over screen; its outcome is checked after the loop.
			if (where == 2) break;
			until("the fall through the ground", 300, () -> actor().y < 450);
			hear("playSound fall.mp3");
			// The mark is taken before the water, so the first screen after it must be
			// GameOverScreen.
			int mark = game.history.size();
			until("the water", 300, () -> heard.contains("playSound dropwater.mp3"));
			game.waitForScreen(GameOverScreen.class);
			assertEquals(GameOverScreen.class, game.history.get(mark).getClass());
		}
		// knocked down in the mirror, the level still ends as passed, and the next levels play on:
		// the actor's body, which the drop turned into a sensor, was sound until the actor left
		game.waitForScreen(GamePassScreen.class);
		// Three replays of level 2, each run far in. Any game-thread failure would surface through
		// frames or the screen checks.
		for (int i = 0; i < 3; i++) {
			play(Level._2);
			moveActor(3500, 530);
			game.frames(200);
		}
	}

	/** Whether a joint holds the actor's body. */
	static boolean hanging()
	{
		Body actor = body(actor());
		Array<Joint> joints = new Array<Joint>();
		Engine.world.getJoints(joints);
		// Any joint with the actor's body at either end counts as holding it.
		for (Joint j : joints) if (j.getBodyA() == actor || j.getBodyB() == actor) return true;
		return false;
	}

	@Test
	public void e_theActorGrabsARopeSwingsAndLetsGoOnASwipeUp()
	{
		play(Level._1);
		final float ground = game.call(() -> actor().y);
		// the rope hangs over a gap
		final float rope = x(Level._1, 'r');
		moveActor(rope - 600, 530);
		// it swings when it is caught, and the node caught keeps its distance from the top
		game.frames(1);
		// Gives every rope node 1 m/s to the right before the catch.
		game.run(() -> { for (Body node : bodies(GameEntityName.FLY_ROPE_ATTACHABLE)) node.setLinearVelocity(1, 0); });
		swipeAt(rope - 200, 100);
		final Map<Body, Float> gaps = new HashMap<Body, Float>();
		final float[] held = { -1, -1 };
		until("the node tied to the top", 120, () -> {
			Array<Joint> joints = new Array<Joint>();
			Engine.world.getJoints(joints);
			for (Joint j : joints)
				if (j instanceof RopeJoint && j.getBodyA().getType() == BodyType.StaticBody && held[0] < 0) {
					// Joints are read before gaps is refreshed, so held[0] is the distance node B
					// had in the previous frame, before the joint existed.
					held[0] = gaps.get(j.getBodyB());
					held[1] = ((RopeJoint) j).getMaxLength();
				}
			Body top = nearest(GameEntityName.FLY_ROPE_ATTACHABLE, BodyType.StaticBody);
			// Each node's distance from the static top node nearest the actor, kept for the next
			// frame's check.
			for (Body node : bodies(GameEntityName.FLY_ROPE_ATTACHABLE)) gaps.put(node, node.getWorldCenter().dst(top.getWorldCenter()));
			return held[0] >= 0;
		});
		// The new joint's maximum length must equal the node's distance from the top just before
		// the catch.
		assertEquals(held[0], held[1], 0.00001f);
		until("the grip", 120, LevelJobsTest::hanging);
		final boolean[] back = { false };
		until("a swing back and forth", 200, () -> {
			float vx = body(actor()).getLinearVelocity().x;
			back[0] |= vx < -0.5f;
			// Done once the actor has swung left faster than 0.5 m/s, then right faster than 0.2
			// m/s, with the hug pose drawn once.
			return back[0] && vx > 0.2f && seen("man-hug-1").size() == 1;
		});
		// A swipe up from the middle of the screen lets go of the rope.
		game.swipe(400, 240, 0, 100);
		until("off the rope", 30, () -> !hanging());
		until("landing beyond the gap", 300, () -> actor().x > rope + 100 && Math.abs(actor().y - ground) < 1);
		// the used rope goes 2 s after the release
		until("the rope gone", 300, () -> bodies(GameEntityName.FLY_ROPE_UNATTACHABLE).isEmpty()
				&& bodies(GameEntityName.FLY_ROPE_ATTACHABLE).isEmpty());
	}

	@Test
	public void f_aFloatPlatformSinksWithTheActorAndASeesawTurnsUnderIt()
	{
		play(Level._2);
		final float ground = game.call(() -> actor().y);
		// a float platform, then a platform a row lower
		final float raftX = x(Level._2, 'f');
		moveActor(raftX - 450, 530);
		// turned and set back upright, the float is drawn so
		until("the float", 60, () -> nearest(GameEntityName.PLATFORM, BodyType.KinematicBody) != null);
		for (float angle : new float[] { 0.3f, 0 }) {
			// The captured angle is this iteration's value, 0.3 rad and then 0.
			game.run(() -> { Body raft = nearest(GameEntityName.PLATFORM, BodyType.KinematicBody); raft.setTransform(raft.getPosition(), angle); });
			game.frames(2);
			List<Sight.Drawn> floats = drawn("platform-float");
			// 0.3 rad is 17.19 degrees, and the draws must show it within 0.1. After the reset to
			// 0, every draw must be level.
			assertTrue(floats.toString(), !floats.isEmpty() && (angle == 0 ? floats.stream().allMatch(d -> d.angle() == 0)
					: floats.stream().anyMatch(d -> Math.abs(d.angle() - Math.toDegrees(angle)) < 0.1f)));
		}
		swipeAt(raftX - 320, 100);
		final float[] ride = new float[3];
		until("a ride down on the float", 300, () -> {
			Body raft = nearest(GameEntityName.PLATFORM, BodyType.KinematicBody);
			if (raft.getLinearVelocity().y >= 0) return false;
			// The raft's height in the first frame it moves down. The ride ends once it has
			// dropped 15 px below that.
			if (ride[2] == 0) ride[2] = py(raft);
			float now = actor().y - py(raft);
			ride[0] = Math.max(ride[0], now);
			// A value of 0 marks the minimum as not yet taken, so the first height above the raft
			// seeds it.
			ride[1] = ride[1] == 0 ? now : Math.min(ride[1], now);
			return py(raft) < ride[2] - 15;
		});
		// it stood on the float all the way down
		assertEquals(ride[0], ride[1], 3);
		// The next platform is one row, 70 px, below the start ground, reached more than 350 px
		// past the float.
		until("on the next platform", 300, () -> actor().x > raftX + 350 && Math.abs(actor().y - (ground - 70)) < 2);

		play(Level._4);
		// a seesaw, then a platform a row lower
		final float seesawX = x(Level._4, 'w');
		moveActor(seesawX - 480, 530);
		swipeAt(seesawX - 310, 100);
		final float[] turn = { 0 };
		until("over the seesaw", 300, () -> {
			// The largest turn, in radians, that any seesaw body reached during the crossing.
			for (Body seesaw : bodies(GameEntityName.ROTATE_PLATFORM)) turn[0] = Math.max(turn[0], Math.abs(seesaw.getAngle()));
			return actor().x > seesawX + 350 && Math.abs(actor().y - (ground - 70)) < 2;
		});
		// 0.05 rad is about 2.9 degrees.
		assertTrue(turn[0] > 0.05f);
		// the spider passed on the way is gone, and its tweens with it: the manager runs no freed one
		assertTrue(game.call(() -> Engine.tweenManager.getObjects().stream().allMatch(BaseTween::isStarted)));
	}

	@Test
	public void g_balloonsDriftAndBurstWhenTouched()
	{
		play(Level._1);
		// the balloons at the end
		final float at = x(Level._1, 'v');
		moveActor(at - 1150, 530);
		until("drifted balloons", 300, () -> {
			List<Body> balloons = bodies(GameEntityName.BALLOON);
			// Waits until the actor is within 350 px of the balloons and all seven bodies exist.
			if (actor().x < at - 350 || balloons.size() < 7) return false;
			// each picture is drawn where its body has drifted to
			for (Sight.Drawn d : seen("balloon"))
				assertTrue(balloons.removeIf(b -> Math.abs(UnitConv.phy2pixel(b.getPosition().x) - d.x()) < 0.5f
						&& Math.abs(py(b) - d.y()) < 0.5f));
			assertTrue(balloons.isEmpty());
			return true;
		});
		// a balloon touched twice before it bursts bursts once
		game.run(() -> {
			Body low = bodies(GameEntityName.BALLOON).stream().min((a, b) -> Float.compare(a.getPosition().y, b.getPosition().y)).get();
			// Both actions are sent in one task, so both arrive before the next frame.
			for (int i = 0; i < 2; i++) GameMsgEntityAction.newMsg(GameMsgEntityAction.STANDARD_ACTION).publish((Entity) low.getUserData());
		});
		// running on, it touches the low ones, and passes under the pink one
		until("past the balloons", 300, () -> actor().x > at + 50);
		game.frames(20);
		game.call(() -> {
			List<Sight.Drawn> left = seen("balloon");
			assertEquals(left.size(), bodies(GameEntityName.BALLOON).size());
			// Each balloon's drawn index equals its Type ordinal.
			assertTrue(left.stream().noneMatch(d -> d.index() == Balloon.Type.BLUE.ordinal()));
			assertTrue(left.stream().anyMatch(d -> d.index() == Balloon.Type.PINK.ordinal()));
			// Seven balloons minus those still drawn is the number burst, and each burst must have
			// played exactly one explosion sound.
			assertEquals(7 - left.size(), heard.stream().filter("playSound explosion.mp3"::equals).count());
			return null;
		});
	}

	static boolean preference(String name)
	{
		// Reads the game's ".runner" preferences; a key that is missing reads as true.
		return game.call(() -> Gdx.app.getPreferences(".runner").getBoolean(name, true));
	}

	@Test
	public void h_pauseStopsAndResumesTheRunTheSoundButtonCyclesAndIsKept()
	{
		play(Level._1);
		// The first press at this point pauses and the second resumes, each publishing PAUSE with
		// the new state.
		game.click(764, 445);
		assertTrue(published.contains("PAUSE true"));
		assertEquals(1, drawn("button-pause").size());
		float x = actorX();
		game.frames(30);
		// While paused, the actor's x must not change across 30 frames.
		assertEquals(x, actorX(), 0.01f);
		game.click(764, 445);
		assertTrue(published.contains("PAUSE false"));
		assertEquals(1, drawn("button-continue").size());
		game.frames(30);
		// 30 frames are 0.5 s; at 1.9 m/s and 200 px a metre, that is about 190 px, well over 50.
		assertTrue(actorX() > x + 50);

		String[] buttons = { "button-music-off", "button-all-off", "button-all-on" };
		// For each press, the expected {sound, music} preferences.
		boolean[][] saved = { { true, false }, { false, false }, { true, true } };
		for (int i = 0; i < 3; i++) {
			heard.clear();
			game.click(700, 448);
			assertEquals(buttons[i], 1, drawn(buttons[i]).size());
			assertEquals(saved[i][0], preference("sound"));
			assertEquals(saved[i][1], preference("music"));
			// Each press also passes the new music setting to enableMusic.
			assertTrue(heard.contains("enableMusic " + saved[i][1]));
		}
		// heard is cleared at the start of each loop pass, so this sound came from the last press,
		// which turned music back on.
		hear("playMusic background.mp3");
		// music off is kept into the next level
		game.click(700, 448);
		play(Level._1);
		assertEquals(1, drawn("button-music-off").size());
		assertFalse(preference("music"));
	}
}
