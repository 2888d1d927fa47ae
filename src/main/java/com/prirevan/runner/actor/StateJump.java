/*
 * Airborne actor state. On entry it zooms the camera to 1.05, except on the first entry, which
 * only sets the flag, and plays the jump animation once. On exit it zooms back to 1.0 unless the
 * actor is heading into water, and it turns speed maintenance back on after a water restart. A
 * platform contact leads to STATE_ON_PLATFORM; other actions that BaseState rejects are logged and
 * reported as unhandled.
 */
package com.prirevan.runner.actor;

import com.prirevan.engine.core.renderingsystem.SystemMsgCameraControl;
import com.prirevan.engine.core.utils.Log;

public class StateJump extends BaseState {
	
	private static final String LOG_TAG = "StateJump";
	private boolean isGotoWater = false;
	
	public StateJump(StateHolder stateHolder) {
		super(stateHolder);
	}
	
	@Override
	public void active() {
		// A false isZoomOnJump skips this one zoom and sets the flag, so later entries zoom.
		if (ActorVariable.isZoomOnJump){
			SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 
										  1.05f, 
										  500).publish();
		} else {
			ActorVariable.isZoomOnJump = true;
		}
		entity.playAnimation("man-jump", false, null);
	}

	@Override
	public void deactive() {
		// On the way into water the 1.0 zoom is skipped and the flag cleared for the next jump.
		if (!isGotoWater){
			SystemMsgCameraControl.newMsg(SystemMsgCameraControl.ZOOM_CAMERA, 
										  1.0f, 
										  500).publish();
		} else {
			isGotoWater = false;
		}
		
		if (ActorVariable.isGoOnLanding){
			ActorVariable.script.setIsMaintainSpeed(true);
			ActorVariable.isGoOnLanding = false;
		}
	}

	@Override
	public boolean triggerAction(StateAction action) {
		boolean isTriggered = true;
		
		// Set before delegating, so that it is already true if deactive runs during that call.
		if (action == StateAction.DROP_INTO_WATER){
			isGotoWater = true;
		}
		if (!super.triggerAction(action)) {
			switch (action) {
				case BEGIN_CONTACT_PLATFORM:
					stateHolder.setState(StateName.STATE_ON_PLATFORM);
					break;
				default:
					Log.error(LOG_TAG, "Logic error happend on action: %s", action);
					isTriggered = false;
					break;
			}
		}
		return isTriggered;
	}
}
