/*
 * Filters touch input for its entity and forwards it to a listener. onLoad and onUnload publish
 * input-system messages that add or remove this touchable. touchDown and touchUp first check
 * isTouchable, then the scope. FULL_SCREEN forwards every point. ENTITY_ON_UI tests the raw point
 * against the entity rectangle grown by the padding on each side. ENTITY_WITH_CAMERA shifts the
 * point by the camera's left and bottom edges before testing. Back key, fling, pan and tap go
 * straight to the listener, with no touchable check or hit test.
 */
package com.prirevan.engine.core.units;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.inputsystem.SystemMsgInput;
import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.inputsystem.Touchable;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.OverlapTester;

public class TouchComponent extends Component implements Touchable, EntityMsgTouch.Handler {
    public enum TouchScope {
        ENTITY_ON_UI, FULL_SCREEN, ENTITY_WITH_CAMERA
    }

    private TouchListener listener;
    private TouchLayer layer;
    private TouchScope scope;
    private boolean isTouchable = true;
    /**
     * padding widens each side of the hit rectangle. padding2 is twice that, the total added to
     * width and height; the four-argument acquire keeps the two in step.
     */
    private float padding, padding2;

    public TouchComponent() {
    }

    @Override
    public void reset() {
        listener = null;
        layer = null;
        scope = TouchScope.ENTITY_ON_UI;
        isTouchable = true;
        padding = 0;
        padding2 = 0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        SystemMsgInput.newMsg(SystemMsgInput.ADD_TOUCHABLE, this).publish();
        entity.subscribe(EntityMsgTouch.class, this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        SystemMsgInput.newMsg(SystemMsgInput.REMOVE_TOUCHABLE, this).publish();
    }

    @Override
    public TouchLayer getLayer() {
        return layer;
    }

    @Override
    public boolean backKeyPressed(int keycode) {
        // Requires a non-null listener, which only the acquire factories set.
        return listener.backKeyPressed(keycode);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer) {
        if (!isTouchable)
            return false;

        switch (scope) {
            case ENTITY_ON_UI:
                // Example: an entity at (100,100), size 50x50, with padding 10 is tested against
                // the rectangle from (90,90) of size 70x70.
                if (OverlapTester.pointsInRectangle(x, y, entity.x - padding, entity.y - padding, entity.width + padding2, entity.height + padding2))
                    return listener.touchDown(x, y, pointer);
                break;
            case FULL_SCREEN:
                return listener.touchDown(x, y, pointer);
            case ENTITY_WITH_CAMERA:
                // Screen-to-world shift: with camera left 300, a touch at x=20 is tested at x=320.
                // The listener then receives the shifted point, not the original. The int cast
                // truncates fractional camera positions.
                int dx = (int) (x + Engine.systemCameraRegion.left);
                int dy = (int) (y + Engine.systemCameraRegion.bottom);
                if (OverlapTester.pointsInRectangle(dx, dy, entity.x - padding, entity.y - padding, entity.width + padding2, entity.height + padding2))
                    return listener.touchDown(dx, dy, pointer);
                break;
            default:
                break;
        }
        // Misses, and touches while not touchable, return false without calling the listener.
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return listener.fling(velocityX, velocityY, button);
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return listener.pan(x, y, deltaX, deltaY);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return listener.tap(x, y, count, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer) {
        if (!isTouchable)
            return false;

        switch (scope) {
            case ENTITY_ON_UI:
                if (OverlapTester.pointsInRectangle(x, y, entity.x - padding, entity.y - padding, entity.width + padding2, entity.height + padding2))
                    return listener.touchUp(x, y, pointer);
                break;
            case FULL_SCREEN:
                return listener.touchUp(x, y, pointer);
            case ENTITY_WITH_CAMERA:
                int dx = (int) (x + Engine.systemCameraRegion.left);
                int dy = (int) (y + Engine.systemCameraRegion.bottom);

                if (OverlapTester.pointsInRectangle(dx, dy, entity.x - padding, entity.y - padding, entity.width + padding2, entity.height + padding2))
                    return listener.touchUp(dx, dy, pointer);
                break;
            default:
                break;
        }
        return false;
    }

    public static TouchComponent acquire(TouchListener listener, TouchScope scope, TouchLayer layer, float padding) {
        TouchComponent component = EnginePool.acquire(TouchComponent.class);
        component.listener = listener;
        component.scope = scope;
        component.layer = layer;
        component.padding = padding;
        // Doubling the padding keeps the grown rectangle centred on the entity, since x and y move
        // back by padding once.
        component.padding2 = padding * 2;
        return component;
    }

    public static TouchComponent acquire(TouchListener listener, TouchScope scope, TouchLayer layer) {
        return acquire(listener, scope, layer, 0);
    }

    @Override
    public void onSetTouchScope(EntityMsgTouch header, TouchScope scope) {
        // The new scope applies from the next touchDown or touchUp.
        this.scope = scope;
    }

    @Override
    public void onSetTouchable(EntityMsgTouch header, boolean touchable) {
        this.isTouchable = touchable;
    }
}
