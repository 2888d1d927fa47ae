/*
 * Shared settings for the chain's anchor: a static sensor body with body-map support. It reports
 * that it needs no physics update, which fits a body Box2D never moves.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirevan.runner.items.BasePhysicsModule;

public abstract class BasePine extends BasePhysicsModule {

    @Override
    protected BodyDef.BodyType getBodyType() {
        return BodyDef.BodyType.StaticBody;
    }

    @Override
    protected boolean isSensor() {
        return true;
    }

    @Override
    protected boolean isBodyMapSupported() {
        return true;
    }

    @Override
    protected boolean isUpdatePhysicsNeeded() {
        return false;
    }
}
