/*
 * Configures an LWJGL3 window and runs either the world editor or the game in it, chosen by the
 * first command-line argument.
 */
package com.prirevan.runner;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: an 800x480 window running the game, or the world editor (debug mode) when the
 * first argument is "editor". There is no Android host here.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(800, 480);
		// Only an exact "editor" as the first argument picks the editor; no argument, or any other
		// word, starts the game.
		boolean editor = args.length > 0 && args[0].equals("editor");
		new Lwjgl3Application(editor ? new RunnerWorldEditor() : new Runner(null), config);
	}
}
