/*
 * Wires up the engine's subsystems, publishes them through the static fields of Engine, and drives
 * them once per frame. The constructor copies the config flags into Engine, creates the tween
 * manager, subscribes to SystemMsgGameState messages and registers the tween accessors. update
 * runs the systems in a fixed order. A PAUSE message sets a flag that skips physics, scripts and
 * animation, and it also pauses the tweens. Subclasses must assign cameraSystem and
 * renderingSystem, because update and dispose dereference both without a null check.
 */
package com.prirevan.engine.core;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.animationsystem.BaseAnimationSystem;
import com.prirevan.engine.core.animationsystem.IAnimationSystem;
import com.prirevan.engine.core.assetsystem.BaseAssetSystem;
import com.prirevan.engine.core.assetsystem.IAssetSystem;
import com.prirevan.engine.core.audiosystem.BaseAudioSystem;
import com.prirevan.engine.core.audiosystem.IAudioSystem;
import com.prirevan.engine.core.entitysystem.BaseEntitySystem;
import com.prirevan.engine.core.entitysystem.IEntitySystem;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.BaseInputSystem;
import com.prirevan.engine.core.inputsystem.IInputSystem;
import com.prirevan.engine.core.physicssystem.BasePhysicsSystem;
import com.prirevan.engine.core.physicssystem.IPhysicsSystem;
import com.prirevan.engine.core.renderingsystem.ICameraSystem;
import com.prirevan.engine.core.renderingsystem.IRenderingSystem;
import com.prirevan.engine.core.screensystem.BaseScreenSystem;
import com.prirevan.engine.core.screensystem.IScreenSystem;
import com.prirevan.engine.core.scriptsystem.BaseScriptSystem;
import com.prirevan.engine.core.scriptsystem.IScriptSystem;
import com.prirevan.engine.core.spawnsystem.BaseSpawnSystem;
import com.prirevan.engine.core.spawnsystem.ISpawnSystem;
import com.prirevan.engine.core.tween.AlphaRenderComponentAccessor;
import com.prirevan.engine.core.tween.BodyAccessor;
import com.prirevan.engine.core.tween.CameraAccessor;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.AlphaRenderComponent;
import com.prirevan.engine.core.units.Entity;

public abstract class AbstractRoot implements IUpdatable, Disposable, SystemMsgGameState.Handler {
	/**
	 * Has no initial value, like renderingSystem below; it stays null until a subclass assigns it,
	 * so an earlier update or dispose throws NullPointerException.
	 */
	protected ICameraSystem cameraSystem;

	protected IAudioSystem audioSystem = new BaseAudioSystem();
	protected IPhysicsSystem physicsSystem = new BasePhysicsSystem();
	protected IInputSystem inputSystem = new BaseInputSystem();
	protected ISpawnSystem spawnSystem = new BaseSpawnSystem();
	protected IScriptSystem scriptSystem = new BaseScriptSystem();

	protected IRenderingSystem renderingSystem;

	private final IEntitySystem entitySystem = new BaseEntitySystem();
	private final IScreenSystem screenSystem = new BaseScreenSystem();
	private final IAnimationSystem animationSystem = new BaseAnimationSystem();
	private final IAssetSystem assetSystem = new BaseAssetSystem();

	/**
	 * Starts false and is written only by onPause for PAUSE messages.
	 */
	private boolean isPause;

	/**
	 * Field initializers run before this body, so every system referenced here already exists when
	 * it is published to Engine.
	 */
	public AbstractRoot(EngineConfig config) {
		Engine.isDebug = config.isDebug;
		Engine.PICTURE_SCALE = config.pictureScale;
		Engine.isWorldEditor = config.isWorldEditor;
		Engine.assets = assetSystem;
		Engine.entity = entitySystem;
		Engine.spawn = spawnSystem;
		Engine.physics = physicsSystem;
		Engine.audio = audioSystem;
		Engine.script = scriptSystem;
		Engine.tweenManager = new TweenManager();

		EventSystem.subscribe(SystemMsgGameState.class, this);

		registerTweenAccessors();
	}

	/**
	 * Tween.registerAccessor is static, so these mappings are global and each new root registers
	 * them again.
	 */
	private void registerTweenAccessors() {
		Tween.registerAccessor(OrthographicCamera.class, new CameraAccessor());
		Tween.registerAccessor(AlphaRenderComponent.class, new AlphaRenderComponentAccessor());
		Tween.registerAccessor(Entity.class, new EntityAccessor());
		Tween.registerAccessor(Body.class, new BodyAccessor());
	}

	@Override
	public void update(float delta) {
		// The tween manager takes milliseconds, fractions kept: a delta of 0.0169 s gives 16.9.
		Engine.tweenManager.update(delta * 1000);
		// Screen, spawn and entity systems run even while paused.
		screenSystem.update(delta);
		spawnSystem.update(delta);
		entitySystem.update(delta);

		// While paused, the world, scripts and animations freeze, but rendering and input keep
		// going.
		if (!isPause) {
			physicsSystem.update(delta);
			scriptSystem.update(delta);
			animationSystem.update(delta);
		}

		// The camera updates before rendering, so each frame is drawn with that frame's camera.
		cameraSystem.update(delta);
		renderingSystem.update(delta);

		// The asset system polls the load in progress, so loading listeners are called from inside
		// this update.
		assetSystem.update(delta);
		inputSystem.update(delta);
	}

	@Override
	public void onPause(SystemMsgGameState msg, boolean isPause) {
		switch (msg) {
		case PAUSE:
			// The parameter shadows the field, so the field is written through this.
			this.isPause = isPause;

			if (isPause) {
				Engine.tweenManager.pause();
			} else {
				Engine.tweenManager.resume();
			}

			break;
		// GAME_OVER and GAME_PASS never reach this method; notify routes them to gameComplete.
		default:
			break;
		}
	}

	@Override
	public void gameComplete(SystemMsgGameState msg) {

	}

	@Override
	public void dispose() {
		renderingSystem.dispose();
		assetSystem.dispose();
		// the screen system recycles the entities, whose bodies must leave the world before it goes
		screenSystem.dispose();
		physicsSystem.dispose();
		spawnSystem.dispose();
		// The event system is disposed last, after every system that might still send or receive
		// messages.
		EventSystem.dispose();
	}
}
