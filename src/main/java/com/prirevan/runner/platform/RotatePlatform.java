/*
 * Builds a platform that can spin around its middle. It is made of two Box2D bodies joined by a
 * revolute joint. createBody first makes the dynamic box body A, then a circular sensor body B at
 * the pixel center of the platform's rectangle, then pins A to B at B's position. The definitions
 * and shapes are fields and are reused on every call. bodyB holds only the most recently created
 * anchor body, and spawn hands it to the entity's holder component, so createBody must have run
 * before it is read.
 */
package com.prirevan.runner.platform;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Box2DBodyHolderComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.AdjustCenterScriptComponent;

public class RotatePlatform extends Platform {
    private final RevoluteJointDef jointDef = new RevoluteJointDef();
    private final BodyDef bodyDefB = new BodyDef();
    private final PolygonShape shapeA = new PolygonShape();
    private final CircleShape shapeB = new CircleShape();
    private final FixtureDef fixtureB = new FixtureDef();
    private final Vector2 center = new Vector2();
    /**
     * Overwritten by every createBody call, so it always refers to the anchor of the last platform
     * built.
     */
    Body bodyB;

    public RotatePlatform() {
        // Dynamic is needed so the joint lets the box rotate under physics; bodyDefB keeps Box2D's
        // default static type and serves as the fixed pivot.
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        fixtureDef.density = 8.0f;
        fixtureDef.shape = shapeA;
    }

    @Override
    protected Body createBody(float x, float y, float width, float height, float paddingLeft, float paddingBottom) {
        final Body bodyA = createBodyA(x, y, width, height, paddingLeft, paddingBottom);

        // The anchor sits at the rectangle's center in pixels, converted to physics units. For
        // example, x=100 and width=200 give 200 px.
        bodyDefB.position.set(UnitConv.pixel2phy(width / 2 + x), UnitConv.pixel2phy(height / 2 + y));

        bodyB = Engine.world.createBody(bodyDefB);

        shapeB.setRadius(UnitConv.pixel2phy(width / 2));
        fixtureB.shape = shapeB;
        // As a sensor, the circle reports contacts but does not push other bodies, so only box A
        // collides.
        fixtureB.isSensor = true;
        bodyB.createFixture(fixtureB);
        Entity circle = Entity.acquire(0, 0, 0, 0);
        circle.name = GameEntityName.ROTATE_PLATFORM_CIRCLE;
        bodyB.setUserData(circle);

        // The anchor is given in world coordinates, so A rotates about the platform center rather
        // than about its own origin at (x, y).
        jointDef.initialize(bodyA, bodyB, bodyB.getPosition());
        Engine.world.createJoint(jointDef);

        return bodyA;
    }

    protected Body createBodyA(float x, float y, float width, float height, float paddingLeft, float paddingBottom) {
        bodyDef.position.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));

        final float actualHeight = UnitConv.pixel2phy(height);
        final float actualWidth = UnitConv.pixel2phy(width);
        final float bottomPadding = UnitConv.pixel2phy(paddingBottom);
        // The bottom padding is excluded from the box, which is centered in the remaining height.
        // For example, height 100 and padding 20 give a half height of 40 centered at 60, so the
        // box spans 20 to 100 (in pixels, before conversion).
        center.set(actualWidth / 2, (actualHeight - bottomPadding) / 2 + bottomPadding);
        shapeA.setAsBox(actualWidth / 2, (actualHeight - bottomPadding) / 2, center, 0);
        final Body body = Engine.world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        return body;
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);
        // bodyB is read after super.spawn, relying on it having been set by createBody for this
        // platform.
        entity.addComponent(AdjustCenterScriptComponent.acquire());
        entity.addComponent(Box2DBodyHolderComponent.acquire(bodyB));
        entity.name = GameEntityName.ROTATE_PLATFORM;
        return entity;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Shapes are native Box2D objects, so they are freed here after the parent's cleanup.
        shapeA.dispose();
        shapeB.dispose();
    }
}
