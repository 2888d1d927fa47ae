/*
 * Touch script for the achievement camera entity: a pan moves the entity against the finger,
 * clamps it and publishes UPDATE_CAMERA. Every other touch returns false and stays unconsumed.
 */
package com.prirevan.runner.achievement;

import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.EntityMsgCamera;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Dragging scrolls the achievement camera sideways between the first and the last level card.
 * Only pans are taken, so taps still reach the cards and the back key its handler.
 */
public class AchCameraScriptComponent extends Component implements TouchListener {

    /** Camera x of the first and of the last card, set by AchievementConfig. */
    public static float LEFT_MOST;
    public static float RIGHT_MOST;

    public static AchCameraScriptComponent acquire() {
        return EnginePool.acquire(AchCameraScriptComponent.class);
    }

    /**
     * Nothing to clear: the bounds are static, and onUnload clears entity.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // the content follows the finger, so the camera moves the other way
        entity.x = Math.max(LEFT_MOST, Math.min(RIGHT_MOST, entity.x - deltaX));
        // The publish follows the clamp, so a receiver reading the entity sees the final position.
        // With LEFT_MOST 400 and RIGHT_MOST 2000, a rightward drag of 50 from x 400 gives 350,
        // clamped to 400; a leftward one gives 450. If LEFT_MOST exceeded RIGHT_MOST, x would
        // always end at LEFT_MOST.
        EntityMsgCamera.newMsg(EntityMsgCamera.UPDATE_CAMERA).publish(entity);
        return true;
    }

    @Override
    public boolean backKeyPressed(int keycode) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer) {
        return false;
    }
}
