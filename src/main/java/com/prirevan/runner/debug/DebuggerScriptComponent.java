/*
 * Pooled component that turns debug key presses into engine actions. It subscribes to
 * SystemMsgDebug while its entity is loaded and unsubscribes on unload. Two keys publish camera
 * zoom messages. A third rebuilds the current spawn configuration after clearing platforms,
 * enemies, items and obstacles.
 */
package com.prirevan.runner.debug;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.SystemMsgDebug;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.runner.GameEntityCategory;

public class DebuggerScriptComponent extends Component implements SystemMsgDebug.Handler {

	private static final String TAG = DebuggerScriptComponent.class.getSimpleName();

	@Override
	public void reset () {
		// nothing to do
	}

	@Override
	public void onLoad (Entity entity) {
		super.onLoad(entity);
		// Paired with the unsubscribe in onUnload, so this handler is registered only while the
		// entity is loaded.
		EventSystem.subscribe(SystemMsgDebug.class, this);
	}

	@Override
	public void onUnload () {
		super.onUnload();
		EventSystem.unsubscribe(SystemMsgDebug.class, this);
	}

	/**
	 * Instances come from the engine pool rather than a constructor; reset has no state to clear.
	 */
	public static DebuggerScriptComponent acquire () {
		return EnginePool.acquire(DebuggerScriptComponent.class);
	}

	@Override
	public void onDebug (SystemMsgDebug header) {
	}

	@Override
	public void onDebugKey (SystemMsgDebug header, int keyCode) {
		// Key codes not listed here match no case and do nothing.
		switch (keyCode) {
		case 37:
			// zoom camera to 0.5, time 1000
			SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, .5f, 1000).publish();
			break;

		case 41:
			// zoom camera to 1, time 1000
			SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 1f, 1000).publish();
			break;

		case 46:
			// re-create current map, clear out current platforms and enemies, and respawn
			final IScreenConfigName levelName = Engine.spawn.getCurrentConfigName();
			// Entities are cleared and the config reselected only if renewConfig reports success;
			// otherwise the scene is left untouched and an error is logged.
			if (Engine.spawn.renewConfig(levelName)) {
				Engine.entity.clearEntityByCategory(GameEntityCategory.PLATFORM, GameEntityCategory.ENEMY, GameEntityCategory.ITEM,
					GameEntityCategory.OBSTACLE);
				// Reselecting happens after the clear, so the respawned entities are not removed
				// with the old ones.
				Engine.spawn.selectConfig(levelName);
			} else {
				Log.error(TAG, "***Can't renew an invalid map");
			}
		}
	}
}
