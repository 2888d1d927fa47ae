/*
 * Serves as the libGDX entry point for a debug build with the world editor turned on. It follows
 * the same steps as Runner: Root first, then Game, then one root.update per frame. It subscribes
 * no SystemMsgAndroid handler, so platform requests from the game go unanswered here.
 */
package com.prirevan.runner;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.EngineConfig;

/**
 * Application listener that runs the game in debug mode with the
 * world editor enabled.
 * 
 */
public class RunnerWorldEditor implements ApplicationListener {
	private Game game;
	private Root root;

	@Override
	public void create() {
		EngineConfig config = new EngineConfig();
		// Debug mode also makes Root switch on debug-level logging.
		config.isDebug = true;
		config.isWorldEditor = true;
		root = new Root(config);
		game = new Game();
	}

	@Override
	public void dispose() {
		root.dispose();
		game.dispose();
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		root.update(delta);
	}

	@Override
	public void resize(int width, int height) {}
	
	@Override
	public void pause() {}

	@Override
	public void resume() {}
}
