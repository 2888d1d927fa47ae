/*
 * Hosts the game listener inside libGDX's HeadlessApplication, whose own thread calls create and
 * then render once per frame. Tests run on a different thread: call and run queue work onto the
 * game thread and block until it finishes, while frames spins until the volatile frame counter
 * advances. Any Throwable from the game is stored and rethrown on the test thread, and a
 * screen-change subscription keeps the current screen and the full history. start() must come
 * first; stop() exits the app, waits for the thread and removes fresh preferences.
 */
package com.prirevan.runner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;

/**
 * Runs a game listener in libGDX's headless backend without a window: an 800x480 screen, a fixed
 * frame time, a GL20 stand-in that answers shader and program queries with success, and
 * preferences of its own. Tests act on the game thread through {@link #call} and let frames pass
 * with {@link #frames}.
 */
public class GameHarness implements ApplicationListener
{
	private final ApplicationListener game;
	private final String prefsDir;
	private final boolean keepPrefs;
	private HeadlessApplication app;
	/**
	 * The first Throwable from create or render. Once it is set, render no longer calls the game.
	 */
	private volatile Throwable failure;
	/**
	 * Only the game thread increments it; the test thread only reads it.
	 */
	private volatile int frameCount;
	/**
	 * The headless app's thread, recorded in create and joined in exited and stop.
	 */
	private Thread loop;
	/** The screen most recently published, as the screen system received it. */
	private volatile IScreen screen;
	/** Every screen published since the start, in order. */
	public final List<IScreen> history = new CopyOnWriteArrayList<IScreen>();

	public GameHarness(ApplicationListener game)
	{
		this(game, null);
	}

	/** Over the given preferences folder (under the home folder), which stop() leaves in place for a later start; null gives fresh ones. */
	public GameHarness(ApplicationListener game, String prefsDir)
	{
		this.game = game;
		this.keepPrefs = prefsDir != null;
		// A fresh, random folder per harness, so runs never share saved state.
		this.prefsDir = keepPrefs ? prefsDir : ".runner-test-prefs/" + UUID.randomUUID();
	}

	public GameHarness start()
	{
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = prefsDir;
		// The app may render up to 1000 times a second. Frames therefore come faster than real
		// time, while the game is told 1/60 s per frame.
		config.updatesPerSecond = 1000;
		app = new HeadlessApplication(this, config);
		// The first render happens after create, so once this returns the game is set up or
		// failure holds the reason.
		frames(1);
		return this;
	}

	@Override
	public void create()
	{
		loop = Thread.currentThread();
		// Set before game.create so every GL call the game makes goes to the proxy from gl().
		Gdx.gl = Gdx.gl20 = gl();
		// Replaces the headless app's graphics with a fixed 800x480 size and a delta of 1/60 s.
		Gdx.graphics = new MockGraphics()
		{
			@Override public int getWidth() { return 800; }
			@Override public int getHeight() { return 480; }
			@Override public float getDeltaTime() { return 1 / 60f; }
		};
		// Subscribed before game.create so the game's very first screen is also recorded.
		EventSystem.subscribe(SystemMsgScreen.class, new SystemMsgScreen.Handler()
		{
			@Override
			public void onScreenChange(SystemMsgScreen header, IScreen newScreen)
			{
				screen = newScreen;
				history.add(newScreen);
			}
		});
		Gdx.input = new MockInput()
		{
			private InputProcessor processor;
			// Keeps whatever processor the game sets, so click, swipe and backKey reach that same
			// processor.
			@Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
			@Override public InputProcessor getInputProcessor() { return processor; }
			@Override public long getCurrentEventTime() { return System.nanoTime(); }
		};
		try {
			game.create();
		} catch (Throwable t) {
			failure = t;
		}
	}

	@Override
	public void render()
	{
		if (failure != null) return;
		try {
			game.render();
		} catch (Throwable t) {
			failure = t;
		}
		// Counted only after a full game.render. After a failure the count stops, so frames throws
		// instead of returning.
		frameCount++;
	}

	/** Runs the task on the game thread, between two frames, and returns its result. */
	public <T> T call(final Callable<T> task)
	{
		final CompletableFuture<T> result = new CompletableFuture<T>();
		// Must not be called from the game thread: the task would be queued behind the current one
		// and never run, and get would time out after 30 s.
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				try {
					result.complete(task.call());
				} catch (Throwable t) {
					result.completeExceptionally(t);
				}
			}
		});
		try {
			return result.get(30, TimeUnit.SECONDS);
		} catch (Exception e) {
			// A task's AssertionError reaches the test as the cause inside this
			// GdxRuntimeException.
			throw new GdxRuntimeException(e);
		}
	}

	public void run(final Runnable task)
	{
		call(new Callable<Object>() { public Object call() { task.run(); return null; } });
	}

	/** Waits until n more frames have been rendered. */
	public void frames(int n)
	{
		// For example, frameCount 40 and n 3 give a target of 43. n = 0 returns at once, apart
		// from the failure check.
		int target = frameCount + n;
		long end = System.currentTimeMillis() + 60000;
		while (frameCount < target) {
			if (failure != null) throw new GdxRuntimeException(failure);
			// Sixty seconds of wall time without enough frames fails the wait.
			if (System.currentTimeMillis() > end) throw new GdxRuntimeException("no frame for a minute");
			Thread.yield();
		}
		if (failure != null) throw new GdxRuntimeException(failure);
	}

	/** Lets frames pass until the given kind of screen is the current one, and a few more. */
	public <T extends IScreen> T waitForScreen(Class<T> type)
	{
		// Polls one frame at a time, for up to 3000 frames.
		for (int i = 0; i < 3000 && !type.isInstance(screen); i++) frames(1);
		if (!type.isInstance(screen)) throw new AssertionError("expected " + type.getSimpleName() + " but the screen is " + screen);
		T found = type.cast(screen);
		// Five more frames let the new screen run its first updates before the caller looks.
		frames(5);
		return found;
	}

	/** Lets frames pass until n screens were published after the first mark of history, and names them. */
	public List<String> screensAfter(int mark, int n)
	{
		// If fewer than n screens arrive in time, fewer names come back and the caller's equals
		// fails, showing what was seen. Screens past mark + n are ignored.
		for (int i = 0; i < 3000 && history.size() < mark + n; i++) frames(1);
		List<String> names = new java.util.ArrayList<String>();
		for (IScreen s : history.subList(mark, Math.min(history.size(), mark + n))) names.add(s.getClass().getSimpleName());
		return names;
	}

	public IScreen screen()
	{
		return screen;
	}

	/** A touch down and up at a point given in game units (800x480, y up), through the input system. */
	public void click(final float x, final float y)
	{
		run(new Runnable()
		{
			@Override
			public void run()
			{
				InputProcessor input = Gdx.input.getInputProcessor();
				// Input uses y downward from the top, so y is flipped: click(682, 55) touches
				// (682, 425). Down and up go in the same task, on pointer 0.
				input.touchDown((int) x, (int) (480 - y), 0, Input.Buttons.LEFT);
				input.touchUp((int) x, (int) (480 - y), 0, Input.Buttons.LEFT);
			}
		});
		// Two frames give the game time to react to the touch.
		frames(2);
	}

	/** A drag through the input system from a point by (dx, dy), in game units (y up), in four steps. */
	public void swipe(final float x, final float y, final float dx, final float dy)
	{
		run(new Runnable()
		{
			@Override
			public void run()
			{
				InputProcessor input = Gdx.input.getInputProcessor();
				input.touchDown((int) x, (int) (480 - y), 0, Input.Buttons.LEFT);
				// swipe(400, 240, 0, 100) touches down at y 240, drags through 215, 190, 165 and
				// 140, and lifts at 140.
				for (int i = 1; i <= 4; i++) input.touchDragged((int) (x + dx * i / 4), (int) (480 - y - dy * i / 4), 0);
				input.touchUp((int) (x + dx), (int) (480 - y - dy), 0, Input.Buttons.LEFT);
			}
		});
		frames(1);
	}

	public void backKey()
	{
		run(new Runnable()
		{
			@Override
			public void run()
			{
				// Unlike click, this does not wait for any frames.
				Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
			}
		});
	}

	/** Waits a little for the game to leave, and tells whether it did. */
	public boolean exited()
	{
		try {
			loop.join(10000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// Restores the interrupt flag if interrupted, and reports whether the thread is still
		// alive after up to 10 s.
		return !loop.isAlive();
	}

	public void stop()
	{
		app.exit();
		try {
			loop.join(10000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// Headless preferences are kept under the user's home folder, so the path is resolved from
		// there.
		if (!keepPrefs) deleteAll(new File(System.getProperty("user.home"), prefsDir));
	}

	@Override
	public void dispose()
	{
		game.dispose();
	}

	@Override public void resize(int width, int height) {}
	@Override public void pause() {}
	@Override public void resume() {}

	private static void deleteAll(File file)
	{
		File[] children = file.listFiles();
		// Children are deleted first, since a folder must be empty before it can be deleted.
		// listFiles is null for a plain or missing file.
		if (children != null) for (File child : children) deleteAll(child);
		file.delete();
	}

	/** Success for shader and program status queries, 1 for every other int, defaults elsewhere. */
	static GL20 gl()
	{
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
			(proxy, method, args) -> {
				String name = method.getName();
				// Shader queries and GL_LINK_STATUS write 1 into the buffer. Every other
				// glGetProgramiv query writes 0, so the game finds no attributes or uniforms to
				// list.
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
					((IntBuffer) args[2]).put(0, name.equals("glGetProgramiv") && ((Integer) args[1]) != GL20.GL_LINK_STATUS ? 0 : 1);
				}
				Class<?> type = method.getReturnType();
				// Non-void ints answer 1, which gives every generated handle a nonzero value.
				if (type == int.class) return 1;
				if (type == boolean.class) return false;
				if (type == float.class) return 0f;
				if (type == String.class) return "";
				return null;
			});
	}
}
