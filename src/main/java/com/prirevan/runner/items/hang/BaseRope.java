/*
 * Shared settings for chain segments: dynamic sensor bodies with body-map support. They swing on
 * their joints without a collision response.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.runner.items.BasePhysicsModule;

public abstract class BaseRope extends BasePhysicsModule {

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.DynamicBody;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }
}
