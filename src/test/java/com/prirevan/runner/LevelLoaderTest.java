/*
 * Starts the game in a harness and waits for the front page. Then, on the game thread, it walks
 * each built level's linked list of placements, counts the spawner kinds by class name, and notes
 * the last balloon and the mirror. The collected records are checked only after the harness is
 * stopped, so a failed assertion never leaves the game running. A second test feeds two ragged
 * maps straight to the map loader and expects its rectangle check to reject both.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.map.MapLoader;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gamepass.PassStar;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.main.maps.AbstractMap;
import com.prirevan.runner.score.StarMap;

/** The level files data/levels/map1..map10, read and parsed as the game does at its start. */
public class LevelLoaderTest
{
	/** What one parsed level holds: its builder's length, its placements by spawner, its first and key places. */
	record Parsed(Level level, int width, float builderLength, float length, Map<String, Integer> kinds,
			String first, float firstX, float lastBalloon, float mirror) {}

	@Test
	public void theTenLevelFilesParseIntoPlacementsAndALength()
	{
		GameHarness game = new GameHarness(new Runner(null)).start();
		List<Parsed> levels;
		try {
			// Game parses every level through one MainScreenConfig before it shows the front page
			game.waitForScreen(FrontpageScreen.class);
			// The scan runs inside game.call, so the engine's static state is read on the game
			// thread. The finished list comes back to the test thread as the call's result.
			levels = game.call(() -> {
				List<Parsed> list = new ArrayList<Parsed>();
				for (Level level : Level.values()) {
					// The loop breaks rather than continues, so every level declared after ENDLESS
					// is skipped too. Exactly ten must come before it.
					if (level == Level.ENDLESS) break;
					EntityBuilder builder = (EntityBuilder) Engine.spawn.getConfig(level);
					Map<String, Integer> kinds = new TreeMap<String, Integer>();
					float lastBalloon = 0, mirror = 0;
					// Placements form a singly linked list from the head. A level with no
					// placements would fail below at getHead().spawner with a
					// NullPointerException.
					for (Placement p = builder.getHead(); p != null; p = p.next) {
						String kind = p.spawner.getClass().getSimpleName();
						// The TreeMap keeps kinds sorted, so the kinds printed in failure messages
						// always appear in the same order.
						kinds.merge(kind, 1, Integer::sum);
						if (kind.equals("BalloonSpawner")) lastBalloon = Math.max(lastBalloon, p.x);
						// If a level held several mirrors the last one would win, but exactly one
						// is asserted later.
						if (kind.equals("Mirror")) mirror = p.x;
					}
					// Width is the index of the '|' border in the first row; for example, "xx   |"
					// gives 5 columns.
					list.add(new Parsed(level, level.getMap().getMap()[0].indexOf('|'), builder.getLength(), level.getLength(), kinds,
							builder.getHead().spawner.getClass().getSimpleName(), builder.getHead().x, lastBalloon, mirror));
				}
				return list;
			});
		} finally {
			game.stop();
		}
		assertEquals(10, levels.size());
		for (Parsed p : levels) {
			String name = "level " + (p.level().ordinal() + 1) + " " + p.kinds();
			// Each column is 70 pixels wide, so a 30-column map must give a builder length of
			// 2100.
			assertEquals(name, p.width() * 70f, p.builderLength(), 0);
			// the first placement is the platform under the actor's start (x 400)
			assertEquals(name, "PlatformSpawner", p.first());
			// 220 is the map's left margin, so the first placement must sit in column 0.
			assertEquals(name, 220f, p.firstX(), 0);
			// the balloons set the level's length, and the mirror after them ends the level
			assertTrue(name, p.length() > 0);
			assertEquals(name, p.lastBalloon(), p.length(), 0);
			assertTrue(name, p.mirror() > p.lastBalloon());
			assertEquals(name, 1, (int) p.kinds().get("Mirror"));
			assertEquals(name, 1, (int) p.kinds().get("StageBoard"));
			// Taking every coin in a level must earn five stars, which ties StarMap's thresholds
			// to the coin count in each file.
			assertEquals(name, PassStar.Type.FIVE, StarMap.getStars(p.level(), p.kinds().get("Coin")));
			for (String kind : new String[] { "Crystal", "FlyRope", "ItemSpawner", "PlatformSpawner" }) {
				assertTrue(name, p.kinds().containsKey(kind));
			}
			// The swipe tutorial placements must appear in level 1 and in no other level.
			assertEquals(name, p.level() == Level._1, p.kinds().containsKey("SwipeJump") && p.kinds().containsKey("SwipeSlide"));
		}
	}

	@Test
	public void aMapWhoseRowsAreNotOneWidthIsRefusedByTheLoader()
	{
		// The border sits at indices 5, 4, 5 in the first map and 5, 6, 5 in the second, so each
		// map has one row whose width differs from the first row's.
		String[][] ragged = {
			{ "xx   |", "xx  |", "xxxxx|" },   // a short row
			{ "xx   |", "xx    |", "xxxxx|" },  // a row whose border comes later
		};
		for (final String[] rows : ragged) {
			AbstractMap map = new AbstractMap()
			{
				@Override public String[] getMap() { return rows; }
				@Override public Object getUserData() { return null; }
			};
			try {
				new MapLoader().parseMap(map);
				// Reaching this line means parseMap accepted a ragged map; the joined rows in the
				// message show which one.
				fail("parsed " + String.join("/", rows));
			} catch (IllegalArgumentException e) {
				// The message must match exactly, so rewording it in the loader breaks this test.
				assertEquals("Invalid map, it is not a rectangle", e.getMessage());
			}
		}
	}
}
