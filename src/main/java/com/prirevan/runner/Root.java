/*
 * Builds the engine's root for this game. It sets the log level from the config, then creates a
 * rendering system with one slot per RenderingLayers value and a camera system over the same
 * values. It then publishes both through the static Engine.rendering and Engine.camera fields so
 * other code can reach them.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.AbstractRoot;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.EngineConfig;
import com.prirevan.engine.core.renderingsystem.BaseCameraSystem;
import com.prirevan.engine.core.renderingsystem.BaseRenderingSystem;
import com.prirevan.engine.core.utils.Log;

public class Root extends AbstractRoot {
	
	public Root(EngineConfig config) {
		super(config);

		// verbose logging in debug builds, silent otherwise
		if (config.isDebug) Log.setLogLevel(Log.LOG_DEBUG);
		else Log.setLogLevel(Log.LOG_NONE);

		// Both systems get the same layer set, so a layer id from getID is valid in each.
		renderingSystem = new BaseRenderingSystem(RenderingLayers.LAYERS);
		cameraSystem = new BaseCameraSystem(RenderingLayers.values());

		Engine.rendering = renderingSystem;
		Engine.camera = cameraSystem;
	}
}
