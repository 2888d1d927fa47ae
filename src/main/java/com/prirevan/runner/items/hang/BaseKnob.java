/*
 * Shared physics settings for a chain ball's knob: a dynamic sensor with a circular fixture and
 * body-map support. Its radius is 40 percent of the width, so a 50-pixel-wide texture gives 20
 * pixels.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.runner.items.BasePhysicsModule;

public abstract class BaseKnob extends BasePhysicsModule {

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected BasePhysicsModule.Shape getShape() {
        return BasePhysicsModule.Shape.CIRCLE;
    }

    @Override
    protected float getRadius(float width, float height) {
        return width * 0.4f;
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }
}
