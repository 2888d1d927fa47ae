/*
 * Lists the game's rendering layers, each tied to a camera mode. A layer's id is its ordinal, so
 * declaration order decides the ids: UI is 0 and DOWN_BAR is 1. Layers given no camera use FOLLOW.
 * LAYERS gives the total count, 17.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.renderingsystem.BaseCameraSystem.CameraType;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;

public enum RenderingLayers implements IRenderingLayerIndex {
	UI(CameraType.UI),
	DOWN_BAR,

	WATER_SPRAY(CameraType.NO_ZOOM),
	PRE_ACTOR,
	ACTOR,
	ACTOR_EFFECTS,
	ENEMIES_AND_TOOLS,
	ENEMIES_AND_TOOLS_BACK,
	
	PLATFORM(CameraType.SYSTEM),
	UP_BAR,
	FRONT_TREE,
	BACK_TREE,
	UP_BG,
	
	FRONT_STONE,
	BACK_STONE,
	WATER,
	DOWN_BG(CameraType.NO_ZOOM),
	;

	private final CameraType cameraType;

	RenderingLayers(CameraType cameraType) { this.cameraType = cameraType; }
	/**
	 * Layers with no explicit camera type follow the camera.
	 */
	RenderingLayers() { this(CameraType.FOLLOW); }
	
	@Override
	public int getID() { return ordinal();	}
	
	@Override
	public CameraType getCameraType() { return cameraType; }
	
	/**
	 * Used by Root to size the rendering system to exactly one slot per id.
	 */
	public final static int LAYERS = values().length;
}
