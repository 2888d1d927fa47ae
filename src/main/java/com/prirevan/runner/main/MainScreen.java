/*
 * Builds and tears down the play screen for one level. The constructor clears LevelInfo and
 * records the level. onCreate then selects that level's spawn config and spawns the actor and a
 * wolf that follows the actor's entity. It also spawns both cameras, the debugger in debug mode,
 * the background and the UI. Along the way it writes static fields on other classes that their
 * scripts read. dispose releases the actor, wolf and manager, publishes PAUSE with false and
 * resets camera zoom to 1, so it needs onCreate to have run first.
 */
package com.prirevan.runner.main;

import com.prirevan.engine.app.ui.UICamera;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.screensystem.IScreen;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.GameCamera;
import com.prirevan.runner.GameCameraScriptComponent;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.actor.Actor;
import com.prirevan.runner.actor.ActorVariable;
import com.prirevan.runner.debug.Debugger;
import com.prirevan.runner.enemy.ActionTracker;
import com.prirevan.runner.enemy.Wolf;
import com.prirevan.runner.enemy.WolfManager;
import com.prirevan.runner.enemy.WolfScriptComponent;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.messages.SystemMsgAndroid;
import com.prirevan.runner.platform.PlatformType;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.ui.CoinIndicator;
import com.prirevan.runner.ui.CoinNumber;
import com.prirevan.runner.ui.CountDownGo;
import com.prirevan.runner.ui.MultipleIndicator;
import com.prirevan.runner.ui.PauseButton;
import com.prirevan.runner.ui.Progress;
import com.prirevan.runner.ui.ProgressBarHolder;
import com.prirevan.runner.ui.ProgressNumber;
import com.prirevan.runner.ui.SoundButton;

public class MainScreen implements IScreen {
	private static final String LOG_TAG = "Main Screen";
	private final Level level;

	private Actor actor;
	private Wolf wolf;
	private WolfManager wolfManager;

	public MainScreen(Level level) {
		this.level = level;
		LevelInfo.getInstance().clear();
		LevelInfo.getInstance().currentLevel = level;
	}

	@Override
	public void onCreate() {
		// The spawn config must be selected before any spawn call below, because those calls draw
		// on the chosen level's map.
		SystemMsgAndroid.newMsg(SystemMsgAndroid.STOP_AD).publish();
		Engine.physics.setStable(false);
		
		Engine.spawn.selectConfig(level);
		
		//create action tracker
		ActionTracker actionTracker = new ActionTracker();
		
		//create actor
		actor = new Actor();
        Entity actorEntity = actor.spawn(ScreenConfig.WIDTH/2, 1250, Scale.NO_SCALE, null);
        // One ActionTracker instance is shared by the actor (through this static), the wolf and
        // the wolf manager.
        ActorVariable.actionTracker = actionTracker;
        
		//create wolf
		wolf = new Wolf(actorEntity, actionTracker);
		Entity wolfEntity = wolf.spawn(ScreenConfig.WIDTH/2 - 250, 1250, Scale.NO_SCALE, null);
		// The manager receives the full level length, while the wolf script's static length below
		// is set to 80% of it; for a length of 1000 that is (int)800.
		wolfManager = new WolfManager(actorEntity, wolf, wolfEntity, actionTracker, level.getLength());
                
        WolfScriptComponent.manager = wolfManager;
        WolfScriptComponent.length = (int)(level.getLength() * 0.8f);
                
		//create ui camera
		new UICamera().spawn(ScreenConfig.WIDTH/2, ScreenConfig.HEIGHT/2, Scale.NO_SCALE, null);
		
		//create main camera
		new GameCamera().spawn(ScreenConfig.WIDTH/2, 1050, Scale.NO_SCALE, null);
		
		//create debugger if debug mode is on
		if (Engine.isDebug) {
			new Debugger().spawn(0, 0, null, null);
		}
		
		//create background elements
		float lowerBound = 0;
		// createBackgrounds starts at 0 and returns the upper bound of what it created; that value
		// later becomes the camera's HIGHER_BOUND.
		float upperBound = level.getSeason().getBackgroundConfig().createBackgrounds(0, lowerBound);
		
		PlatformType.currentSeason = level.getSeason();
		
		//create UI
		createUI();
		
		Log.debug(LOG_TAG, "UpperBound created at %f", upperBound);
		
		// These camera bounds are static and are written last, so they take on this level's
		// background extent only once onCreate has finished.
		GameCameraScriptComponent.LOWER_BOUND = lowerBound;
		GameCameraScriptComponent.HIGHER_BOUND = upperBound;
	}
	
	protected void createUI() {
		new SoundButton().spawn(674, 422, Scale.NO_SCALE, null);
		new PauseButton().spawn(735, 416, Scale.NO_SCALE, null);

		createCoinUI(5, 420);
		
		new CountDownGo().spawn(180, 320, Scale.NO_SCALE, null);
		
		new MainpageBackKeyHandler().spawn(0, 0, Scale.NO_SCALE, null);
		
		// Only finite levels get a progress bar; the progress widgets are sized from
		// level.getLength().
		if(level != Level.ENDLESS) {
			createProgressBar(5, 0);
		}
	}

	private void createProgressBar(float x, float y) {
		new ProgressBarHolder().spawn(x, y, Scale.NO_SCALE, null);
		new Progress(level.getLength()).spawn(x + 63, y + 20, Scale.NO_SCALE, null);
		new ProgressNumber(level).spawn(x + 11, y + 8, Scale.NO_SCALE, null);
	}
	
	private void createCoinUI(int x, int y) {
		new CoinIndicator().spawn(x, y, Scale.NO_SCALE, null);
		new MultipleIndicator().spawn(x + 50, y + 12, Scale.NO_SCALE, null);
		new CoinNumber().spawn(x + 78, y + 7, Scale.NO_SCALE, null);
	}
	
	@Override
	public void dispose() {
		// Publishes the game-state message first, then disposes the objects onCreate created, then
		// publishes a zoom of 1 with a second argument of 0.
		SystemMsgGameState.newMsg(SystemMsgGameState.PAUSE, false).publish();
		actor.dispose();
		wolf.dispose();
		wolfManager.dispose();
		SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 1f, 0).publish();
	}
}
