/*
 * A pooled script that, each tick, places the camera entity ahead of and above the actor, clamps
 * it to a vertical band and publishes UPDATE_CAMERA. Zoom requests are forwarded to the camera
 * entity, and a STOP_CAMERA trigger freezes it in place.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgCamera;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgTrigger;

public class GameCameraScriptComponent extends Component implements IUpdatable, SystemMsgCameraControl.Handler, GameMsgTrigger.Handler
{
	/**
	 * The world y limits for the visible area, shared by all instances; both are 0 until set.
	 */
	public static float HIGHER_BOUND;
	public static float LOWER_BOUND;
	private final float HALF_HEIGHT = ScreenConfig.HEIGHT / 2;
	private boolean isUpdatingCamera = true;
	
	private Entity actor;
	
	@Override
	public void reset()
	{
		// Clears per-use state so a pooled instance starts fresh: a new actor lookup and updates
		// turned back on.
		actor = null;
		isUpdatingCamera = true;
	}

	@Override
	public void onLoad(Entity entity)
	{
		super.onLoad(entity);
		// Each registration here is undone in onUnload, so a recycled component stays
		// unsubscribed.
		Engine.script.registerTick(this);
		EventSystem.subscribe(SystemMsgCameraControl.class, this);
		EventSystem.subscribe(GameMsgTrigger.class, this);
	}
	
	@Override
	public void onUnload()
	{
		super.onUnload();
		Engine.script.deRegisterTick(this);
		EventSystem.unsubscribe(SystemMsgCameraControl.class, this);
		EventSystem.unsubscribe(GameMsgTrigger.class,this);
	}

	public static GameCameraScriptComponent acquire()
	{
		return EnginePool.acquire(GameCameraScriptComponent.class);
	}

	@Override
	public void update(float delta)
	{
		if(actor == null)
		{
			// The actor is looked up lazily; the camera does not move on the tick it is found.
			actor = Engine.entity.getEntity(GameEntityName.ACTOR, -1);
		}
		else if (isUpdatingCamera)
		{
			// Keep the camera ahead of the actor, clamped to the vertical bounds
			float x = actor.x + 250;
			float y = actor.y + 50;
			// For example, with HALF_HEIGHT 240, LOWER_BOUND 0 and actor.y 100, y becomes 150;
			// since 150 - 240 < 0, y becomes 240, putting the bottom edge at 0. If the band is
			// shorter than the screen, the lower check wins.
			if(y - HALF_HEIGHT  < LOWER_BOUND) y = LOWER_BOUND + HALF_HEIGHT;
			else if(y + HALF_HEIGHT > HIGHER_BOUND) y = HIGHER_BOUND-HALF_HEIGHT;
			entity.x = x;
			entity.y = y;
			EntityMsgCamera.newMsg(EntityMsgCamera.UPDATE_CAMERA).publish(entity);
		}
	}

	@Override
	public void onZoomCamera(SystemMsgCameraControl msg, float zoom, int duration)
	{
		EntityMsgCamera.newMsg(EntityMsgCamera.ZOOM_CAMERA, zoom, duration).publish(entity);
	}

	@Override
	public void onTrigger(GameMsgTrigger msg)
	{
		switch(msg)
		{
		case STOP_CAMERA:
			// Once stopped, the camera stays still until reset.
			isUpdatingCamera = false;
			break;
			default:
				break;
		}
	}


}
