/*
 * Actor state entered after an obstacle hit. On activation it stops horizontal motion, plays hit
 * sounds, spawns an explosion beside the actor and zooms the camera to 0.9. After a
 * FREEZE_DURATION tween delay, the callback makes the body a sensor, turns the sprite 180 degrees
 * and plays falling sounds. Further obstacle hits are swallowed, other actions go to BaseState,
 * and leaving the state turns the sensor off again.
 */
package com.prirevan.runner.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.runner.effects.ExplosionEffect;

public class StateDrop extends BaseState {

	private final ExplosionEffect explosionEffect = new ExplosionEffect();
	/**
	 * Pause between the hit and the fall sequence, passed to the tween's delay.
	 */
	private static final int FREEZE_DURATION = 200;
	private final TweenCallback callback = new TweenCallback() {
		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			
			ActorVariable.physicsCreator.setSensor(true);
			EntityMsgRendering.newMsg(EntityMsgRendering.UPDATE_ANGLE, 180f).publish(entity);
			Engine.audio.playSound("boyscream.mp3");
			Engine.audio.playSound("fall.mp3");
		}
	};
	
	public StateDrop(StateHolder stateHolder) {
		super(stateHolder);
	}
	
	@Override
	public void active() {
		entity.phyModifyVx(0f);
		entity.playAnimation("man-run", true, null);
		Engine.audio.playSound("punch.ogg");
		Engine.audio.playSound("ouch.ogg");
		// Cleared so that a later water landing skips StateDropWater's scream, because the
		// callback here already plays it; StateDropWater.reset sets it back to true.
		StateDropWater.isPlayScream = false;
		explosionEffect.spawn(entity.x + 80f, 
							  entity.y + 60f, 
							  Scale.NO_SCALE, 
							  null);
		// The tween has no target and only fires the callback once its delay has passed.
		final Tween zoomCamTween = Tween.call(callback);
		SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 0.9f, 500).publish();
		// The zoom message goes out immediately, while the callback waits FREEZE_DURATION.
		zoomCamTween.delay(FREEZE_DURATION).start(Engine.tweenManager);
	}

	@Override
	public boolean triggerAction(StateAction action) {
		boolean isTriggered = true;
		
		switch (action) {
			// Already falling: another hit is consumed and reports true without a state change.
			case HIT_BY_OBSTACLE:
				break;
			default:
				isTriggered = super.triggerAction(action);
				break;
		}
		
		return isTriggered;
	}
	
	@Override
	public void deactive() {
		// Undoes the sensor switch made in the tween callback.
		ActorVariable.physicsCreator.setSensor(false);
	}
}
