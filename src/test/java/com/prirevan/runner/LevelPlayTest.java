/*
 * Drives the game from the front page into level 1 by simulated clicks. It then hands play to a
 * Player that reposts itself on the game thread every frame and swipes by a plan built from the
 * level's map cells. The test runs frames in batches until the main screen is left or the budget
 * runs out. It then checks that the last two recorded screens were MainScreen and then
 * GamePassScreen, and that the pass was saved.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gamepass.GamePassScreen;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.mapscreen.Endpoint;
import com.prirevan.runner.mapscreen.MapScreen;

/** The job "the levels play through": level 1, opened from the map, played by swipes to the game pass screen. */
public class LevelPlayTest
{
	@Test
	public void levelOnePlaysThroughToTheGamePassScreen()
	{
		GameHarness game = new GameHarness(new Runner(null)).start();
		Player player = null;
		try {
			game.waitForScreen(FrontpageScreen.class);
			game.click(633, 420);
			game.waitForScreen(MapScreen.class);
			game.frames(120);
			// The click lands 24 pixels right of and below the first endpoint's position, and it
			// must open the main screen.
			game.click(Endpoint.POS_X[0] + 24, Endpoint.POS_Y[0] + 24);
			game.waitForScreen(MainScreen.class);

			player = new Player(Level._1);
			game.run(player);
			// At most 800 batches of 10 frames, 8000 frames in all, are run. The loop ends early
			// once the screen is no longer MainScreen.
			for (int i = 0; i < 800 && game.screen() instanceof MainScreen; i++) game.frames(10);
			// With stop set, the player's next run returns without reposting, which ends its loop.
			player.stop = true;
			List<String> after = new ArrayList<String>();
			// Only the last two history entries are compared, so earlier screens don't matter. The
			// failure message carries the swipe log.
			for (Object screen : game.history.subList(game.history.size() - 2, game.history.size())) after.add(screen.getClass().getSimpleName());
			assertEquals("swipes " + player.swipes, List.of("MainScreen", "GamePassScreen"), after);
			game.waitForScreen(GamePassScreen.class);
			// the pass is kept: level 2 is open, and the coins taken on the way are level 1's best
			assertEquals(1, LevelSettings.getUnlockedLevel());
			assertTrue("coins " + LevelSettings.getCoins(0), LevelSettings.getCoins(0) > 100);
		} finally {
			// stop is set again in finally, so a failed assertion still ends the self-reposting
			// player before the harness stops.
			if (player != null) player.stop = true;
			game.stop();
		}
	}

	/**
	 * Plays on the game thread, once before every frame: it reads the actor's position and swipes
	 * up before the end of a platform and before a ground obstacle, down before a hanging one, and
	 * up again to let go of a rope it has caught. The places come from the level's cells.
	 */
	static class Player implements Runnable
	{
		/** Where to swipe, by the actor's front x: from, to, and up (+1) or down (-1). */
		final List<float[]> plan = new ArrayList<float[]>();
		/**
		 * The game thread writes this list and the test thread reads it for its failure message,
		 * so a copy-on-write list lets both threads use it without locking.
		 */
		final List<String> swipes = new CopyOnWriteArrayList<String>();
		/**
		 * volatile, because the test thread sets it and the game thread reads it.
		 */
		volatile boolean stop;
		/**
		 * Whether a rope was caught in the previous frame. Together with ropeFrames, it counts
		 * consecutive caught frames.
		 */
		boolean roped;
		int ropeFrames;

		Player(Level level)
		{
			String[] rows = level.getMap().getMap();
			// Only the first row's border sets the width. Every row is read up to that column.
			int width = rows[0].indexOf('|');
			for (String row : rows) {
				for (int c = 0; c < width; c++) {
					char ch = row.charAt(c);
					// a cell's left edge, as the level's map places it (70 pixels a cell, 220 from the left)
					float x = 220 + 70 * c;
					// A platform cell whose right neighbour differs ends a platform, so an
					// up-swipe runs from its middle to 30 pixels past it. For example, column 2
					// gives x 360 and a stretch from 395 to 460.
					if ("xfw".indexOf(ch) >= 0 && c + 1 < width && row.charAt(c + 1) != ch) plan.add(new float[] { x + 35, x + 100, 1 });
					// These cells get an up-swipe from 100 to 70 pixels before the cell's left
					// edge. For example, column 5 (x 570) gives 470 to 500.
					if ("125a".indexOf(ch) >= 0) plan.add(new float[] { x - 100, x - 70, 1 });
					// These cells get a down-swipe starting earlier, from 120 to 90 pixels before
					// the cell.
					if ("34b".indexOf(ch) >= 0) plan.add(new float[] { x - 120, x - 90, -1 });
				}
			}
		}

		@Override
		public void run()
		{
			if (stop) return;
			// Reposting comes before any check, so the player keeps running every frame even while
			// the actor is absent.
			Gdx.app.postRunnable(this);
			Entity actor = Engine.entity.getEntity(GameEntityName.ACTOR, -1);
			if (actor == null) return;
			// the front of the actor's body (its box spans 7.5 to 52.5 pixels of the 60-pixel sprite)
			float front = actor.x + 52.5f;
			// a caught rope makes all its nodes unattachable: let go two frames later
			boolean caught = Engine.entity.getEntity(GameEntityName.FLY_ROPE_UNATTACHABLE, -1) != null;
			// The first caught frame sets 1, each further caught frame adds one, and any free
			// frame resets to 0. The let-go swipe therefore fires on the third consecutive caught
			// frame.
			ropeFrames = caught && !roped ? 1 : caught ? ropeFrames + 1 : 0;
			roped = caught;
			if (ropeFrames == 3) swipe(1, front);
			// Overlapping stretches can each swipe in the same frame.
			for (float[] p : plan) {
				// swiping on every frame of the stretch also jumps on landing if the actor was in the air
				if (front >= p[0] && front < p[1]) swipe(p[2], front);
			}
		}

		private void swipe(float up, float front)
		{
			// 272.5 is 220 plus 52.5, the front's position at column 0. The cast truncates before
			// the integer division, so a front of 452.5 gives column 2.
			String where = (up > 0 ? "up at column " : "down at column ") + (int) (front - 272.5f) / 70;
			// Only a change of place is logged, so repeated swipes over one stretch leave a single
			// entry.
			if (swipes.isEmpty() || !swipes.get(swipes.size() - 1).equals(where)) swipes.add(where);
			InputProcessor input = Gdx.input.getInputProcessor();
			input.touchDown(400, 240, 0, Input.Buttons.LEFT);
			// Each drag step moves 30 pixels: y falls for an up-swipe (+1) and rises for a
			// down-swipe (-1). The touch ends 120 pixels from where it started.
			for (int i = 1; i <= 4; i++) input.touchDragged(400, (int) (240 - up * 30 * i), 0);
			input.touchUp(400, (int) (240 - up * 120), 0, Input.Buttons.LEFT);
		}
	}
}
