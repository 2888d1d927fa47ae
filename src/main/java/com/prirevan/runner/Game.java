/*
 * Boots the game and reacts to game-state messages. The constructor registers resource packs,
 * starts loading the general pack, shows the loading screen and sets up audio and tweening. When
 * the general pack finishes, a timed load of the autumn season pack runs on the render thread. Its
 * duration sets the fake progress bar speed in onLoadingComplete, which also registers every
 * screen config, preloads pooled objects and builds endless mode from the ordinary levels.
 * Afterwards, game-over and game-pass messages switch to their screens.
 */
package com.prirevan.runner;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.TimeUtils;
import com.prirevan.engine.app.background.BackgroundImageRenderComponent;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.assetsystem.BaseAssetSystem;
import com.prirevan.engine.core.assetsystem.IAssetSystem;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.particle.EffectRenderComponent;
import com.prirevan.engine.core.particle.EffectRenderComponentAccessor;
import com.prirevan.engine.core.particle.Particle;
import com.prirevan.engine.core.particle.ParticleAccessor;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.IEntityBuilder;
import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.achievement.AchievementConfig;
import com.prirevan.runner.endless.EndlessBuilder;
import com.prirevan.runner.endlessstartscreen.EndlessStartConfig;
import com.prirevan.runner.frontpage.FrontpageConfig;
import com.prirevan.runner.frontpage.FrontpageScreen;
import com.prirevan.runner.gameover.GameOverConfig;
import com.prirevan.runner.gameover.GameOverScreen;
import com.prirevan.runner.gamepass.GamePassConfig;
import com.prirevan.runner.gamepass.GamePassScreen;
import com.prirevan.runner.gamepass.endless.EndlessConfig;
import com.prirevan.runner.ingameloading.FakeProgressBarScriptComponent;
import com.prirevan.runner.ingameloading.InGameLoadingConfig;
import com.prirevan.runner.ingameloading.RealProgressBarScriptComponent;
import com.prirevan.runner.instruction.InstructionConfig;
import com.prirevan.runner.loading.LoadingScreen;
import com.prirevan.runner.main.MainScreenConfig;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.main.season.Season;
import com.prirevan.runner.mapscreen.MapConfig;
import com.prirevan.runner.res.Autumn;
import com.prirevan.runner.res.InstructionResource;
import com.prirevan.runner.res.LoadingResource;
import com.prirevan.runner.res.Res;
import com.prirevan.runner.res.ResourceName;
import com.prirevan.runner.res.SeasonResource;
import com.prirevan.runner.res.Spring;
import com.prirevan.runner.res.Summer;

public class Game implements Disposable, BaseAssetSystem.AssetListener, SystemMsgGameState.Handler
{
	public static WorldContactListener worldContactListener;
	private long loadTestStart;

	public Game()
	{
		LoadingResource.loadLoadingPicture();
		createLoadingQueue();
		
		// The contact listener is kept in a static field and set to null again in dispose.
		worldContactListener = new WorldContactListener();
		Engine.world.setContactListener(worldContactListener);

		// Only the loading picture is loaded at this point, so the loading screen is the only one
		// shown until onLoadingComplete switches to the frontpage.
		SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new LoadingScreen()).publish();
		EventSystem.subscribe(SystemMsgGameState.class, this);
		
		Settings.loadSoundSetting();
		Engine.audio.enableMusic(Settings.isMusicEnabled());
		Engine.audio.enableSound(Settings.isSoundEnabled());
		
		// Lets tween accessors animate up to four values together.
		Tween.setCombinedAttributesLimit(4);
		Tween.registerAccessor(Particle.class, new ParticleAccessor());
		Tween.registerAccessor(EffectRenderComponent.class, new EffectRenderComponentAccessor());
	}
	
	private void createLoadingQueue()
	{
		IAssetSystem asset = Engine.assets;
		asset.addResource(ResourceName.GENERAL, new Res());
		asset.addResource(Season.SPRING, new Spring());
		asset.addResource(Season.SUMMER, new Summer());
		asset.addResource(Season.AUTUMN, new Autumn());
		asset.addResource(ResourceName.INSTRUCTION, new InstructionResource());
		// Of the registered packs, only the general pack is loaded here; the autumn season is
		// requested once it completes.
		asset.loadResource(ResourceName.GENERAL, new BaseAssetSystem.AssetListener()
		{
			
			@Override
			public void onProgressUpdate(float progress)
			{
				// Load progress is passed on through a static field of the real progress bar
				// component.
				RealProgressBarScriptComponent.progress = progress;
				
			}
			
			@Override
			public void onLoadingComplete()
			{
				// libGDX's postRunnable runs the season request on the rendering thread at the
				// next frame.
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run()
					{
						// Asset loading test
						loadTestStart = TimeUtils.millis();
						SeasonResource.clear();
						// Game itself is the listener for the season load. When request returns
						// false, the completion step is called directly instead.
						if(!SeasonResource.request(Season.AUTUMN, Game.this))
						{
							Game.this.onLoadingComplete();
						}
					}
					
				});
				
			}
		});
	}

	/**
	 * Progress of the timed season load is not shown.
	 */
	@Override
	public void onProgressUpdate(float progress) {}

	@Override
	public void onLoadingComplete()
	{
		// Seconds the autumn load took, at least 1 ms. SPEED is its reciprocal: a 2 s load gives
		// 0.5, so the fake bar fills in about as long; a load within 1 ms gives 1000.
		float loadTestDuration = Math.max(TimeUtils.millis() - loadTestStart, 1) / 1000f;
		FakeProgressBarScriptComponent.SPEED = 1f / loadTestDuration;
		
		// The frontpage config is put in place before the frontpage screen change is published;
		// the other configs are registered afterwards.
		Engine.spawn.putConfig(GameScreenConfig.FRONTPAGE, new FrontpageConfig());
		SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new FrontpageScreen()).publish();
		// Each count stays within the pool's limit of 80 idle objects per class, so none of the
		// prefilled objects are thrown away.
		EnginePool.preload(Entity.class, 80);
		EnginePool.preload(RenderComponent.class, 60);
		EnginePool.preload(Box2DComponent.class, 20);
		EnginePool.preload(AnimationComponent.class, 10);
		EnginePool.preload(RecycleScriptComponent.class, 5);
		EnginePool.preload(BackgroundImageRenderComponent.class, 10);
		
		Engine.spawn.putConfig(GameScreenConfig.GAMEOVER, new GameOverConfig());
		
		MainScreenConfig msc = new MainScreenConfig();
		EndlessBuilder endless = new EndlessBuilder();

		// This depends on the declaration order of Level. Each level before ENDLESS gets the same
		// MainScreenConfig and is added to the endless builder under its ordinal; ENDLESS and any
		// level after it are skipped.
		for(Level level : Level.values())
		{
			if(level == Level.ENDLESS) break;
			Engine.spawn.putConfig(level, msc);
			IEntityBuilder builder = Engine.spawn.getConfig(level);
			endless.addLevel(level.ordinal(), builder);
		}
		
		// The layout is finished only after all levels have been added.
		endless.finishLayout();
		// Endless mode is registered as a builder, not as a config.
		Engine.spawn.putBuilder(Level.ENDLESS, endless);
		
		Engine.spawn.putConfig(GameScreenConfig.MAP, new MapConfig());
		Engine.spawn.putConfig(GameScreenConfig.GAMEPASS, new GamePassConfig());
		Engine.spawn.putConfig(GameScreenConfig.ENDLESS_PASS, new EndlessConfig());
		Engine.spawn.putConfig(GameScreenConfig.IN_GAME_LOADING, new InGameLoadingConfig());
		Engine.spawn.putConfig(GameScreenConfig.ACHIEVEMENT, new AchievementConfig());
		Engine.spawn.putConfig(GameScreenConfig.INSTRUCTION, new InstructionConfig());
		Engine.spawn.putConfig(GameScreenConfig.ENDLESS_START, new EndlessStartConfig());
	}
	
	@Override
	public void dispose()
	{
		LoadingResource.dispose();
		EventSystem.unsubscribe(SystemMsgGameState.class, this);
		worldContactListener = null;
		// The shared pool is emptied when the game is disposed.
		EnginePool.clear();
	}
	
	@Override
	public void onPause(SystemMsgGameState msg, boolean isPause)
	{}
	
	@Override
	public void gameComplete(SystemMsgGameState msg)
	{
		// Only GAME_OVER and GAME_PASS change the screen; every other state is ignored.
		switch(msg)
		{
		case GAME_OVER:
			SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new GameOverScreen()).publish();
			break;
		case GAME_PASS:
			SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new GamePassScreen()).publish();
			break;
		default:
			break;
		}
	}

}
