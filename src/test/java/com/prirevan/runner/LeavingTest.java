/*
 * Enters level 1 by publishing a MainScreen on the game thread, then stops the harness while the
 * level is live. It passes only if the game thread ends within the 10 s wait.
 */
package com.prirevan.runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;

public class LeavingTest
{
	/** The bodies leave the world before it is disposed; else Box2D takes the process down. */
	@Test
	public void leavingDuringALevelDisposesCleanly()
	{
		GameHarness game = new GameHarness(new Runner(null)).start();
		game.waitForScreen(FrontpageScreen.class);
		game.run(() -> SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MainScreen(Level._1)).publish());
		game.waitForScreen(MainScreen.class);
		game.stop();
		assertTrue(game.exited());
	}
}
