/*
 * Holds the engine-wide systems and settings in public static fields, so any code can reach them
 * without passing references. AbstractRoot's constructor fills in the systems and flags.
 * rendering, camera, world and systemCameraRegion are left for other code to set.
 */
package com.prirevan.engine.core;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.physics.box2d.World;
import com.prirevan.engine.core.assetsystem.IAssetSystem;
import com.prirevan.engine.core.audiosystem.IAudioSystem;
import com.prirevan.engine.core.entitysystem.IEntitySystem;
import com.prirevan.engine.core.physicssystem.IPhysicsSystem;
import com.prirevan.engine.core.renderingsystem.ICameraSystem;
import com.prirevan.engine.core.renderingsystem.IRenderingSystem;
import com.prirevan.engine.core.scriptsystem.IScriptSystem;
import com.prirevan.engine.core.spawnsystem.ISpawnSystem;
import com.prirevan.engine.core.utils.Region;

/**
 * Basicly a list for all the systems. Most of them are assigned in the
 * constructor of {@link AbstractRoot}.
 */
public class Engine {
	public static IAssetSystem assets;
	public static IEntitySystem entity;
	public static ISpawnSystem spawn;
	public static IRenderingSystem rendering;
	public static IPhysicsSystem physics;
	public static IAudioSystem audio;
	public static ICameraSystem camera;
	public static IScriptSystem script;

	public static World world;
	public static TweenManager tweenManager;

	public static boolean isDebug;
	public static boolean isWorldEditor;
	/**
	 * Defaults to 1.0 until AbstractRoot copies config.pictureScale here.
	 */
	public static float PICTURE_SCALE = 1.0f;
	public static Region systemCameraRegion = new Region();
	
}
