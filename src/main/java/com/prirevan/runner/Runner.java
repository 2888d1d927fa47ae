/*
 * Serves as the libGDX entry point for the release game. create builds a non-debug Root before the
 * Game, so Engine.rendering and Engine.camera are already set when Game is constructed. It then
 * subscribes the Android handler to SystemMsgAndroid events, which lets game code reach the
 * activity. Each render frame passes the frame time to root.update, and dispose releases the root
 * and then the game.
 */
package com.prirevan.runner;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.EngineConfig;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.runner.messages.SystemMsgAndroid;

/**
 * Application listener that sets up the engine root and the game
 * and drives the per-frame update.
 * 
 */
public class Runner implements ApplicationListener {
	private final SystemMsgAndroid.Handler androidListener;
	private Game game;
	private Root root;
	
	public Runner(SystemMsgAndroid.Handler androidListener) {
		this.androidListener = androidListener;
	}

	@Override
	public void create() {
		EngineConfig config = new EngineConfig();
		config.isDebug = false;
		root = new Root(config);
		game = new Game();
		// A null handler is allowed; the game then runs without any platform callbacks for ads,
		// scores or dialogs.
		if(androidListener != null) EventSystem.subscribe(SystemMsgAndroid.class, androidListener);
	}

	@Override
	public void dispose() {
		root.dispose();
		game.dispose();
	}

	@Override
	public void render() {
		// Frame time in seconds as reported by libGDX.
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
