/*
 * Builds a swinging green ball from three pieces, a pine at the top, one rope segment and a knob,
 * each made by its own reusable spawner and chained with revolute joints. Spawn resets each
 * sub-spawner and then walks downward from (x, y), placing one piece at a time. Before each piece
 * it moves the shared anchor vector to the point where that piece should hinge, then joins the
 * previous body to the new one at that anchor. The knob gets a leftward push so it starts
 * swinging, and the knob entity is what the caller gets back.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class GreenBall implements Spawner {

    //region constants
    private static final Scaleable scale = Scale.NO_SCALE;

    /**
     * These sizes are read from the textures once, at class load, under NO_SCALE. They stay in
     * plain pixels whatever Scaleable is later passed to spawn.
     */
    private static final float PINE_WIDTH = scale.getScaleX() * Assets.getTextureRegion("greenball-pine").getRegionWidth();
    private static final float ROPE_WIDTH = scale.getScaleX() * Assets.getTextureRegion("greenball-rope").getRegionWidth();
    private static final float ROPE_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("greenball-rope").getRegionHeight();
    private static final float KNOB_WIDTH = scale.getScaleX() * Assets.getTextureRegion("greenball").getRegionWidth();
    private static final float KNOB_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("greenball").getRegionHeight();
    //endregion

    //region fields
    private final Knob knob;
    private final Rope rope;
    private final Pine pine;
    /**
     * One joint definition is reused for both joints. Each initialize call overwrites its bodies
     * and anchors before the joint is created.
     */
    private final RevoluteJointDef jointDef;
    private final Vector2 vec2;
    //endregion

    //region constructor
    public GreenBall() {
        this.knob = new Knob();
        this.rope = new Rope();
        this.pine = new Pine();
        this.jointDef = new RevoluteJointDef();
        this.vec2 = new Vector2();
    }
    //endregion

    //region public methods
    @Override
    public void dispose() {
        knob.dispose();
        rope.dispose();
        pine.dispose();
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        knob.reset();
        rope.reset();
        pine.reset();

        //region pine
        Body body = addPine(Pine.Type.GREEN, x - PINE_WIDTH / 2F, y, scale);
        // The pine-to-rope hinge sits at x and 0.4 of the pine's width above y, in physics units.
        // It must be set before addRope, which reads vec2 when it creates the joint.
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y + PINE_WIDTH * .4F));
        //endregion

        //region rope
        y -= ROPE_HEIGHT * .95F;
        body = addRope(Rope.Type.GREEN, x - ROPE_WIDTH * .7F, y, scale, body);
        // The rope-to-knob hinge is at x and the rope's own new y.
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        //endregion

        //region knob
        y -= KNOB_HEIGHT * .7F;
        Entity knobEntity = knob.spawn(x - KNOB_WIDTH / 2F, y, scale, Knob.Type.GREEN);
        Body knobBody = knob.getBody(knobEntity);

        jointDef.initialize(body, knobBody, vec2);
        Engine.world.createJoint(jointDef);

        // A velocity of -2 along x, in physics units per second, starts the pendulum moving left.
        knobBody.setLinearVelocity(-2.0f, 0.0f);
        //endregion

        return knobEntity;
    }
    //endregion

    //region private methods
    private Body addPine(Pine.Type type, float x, float y, Scaleable scale) {
        Entity entity = pine.spawn(x, y, scale, type);
        return pine.getBody(entity);
    }

    private Body addRope(Rope.Type type, float x, float y, Scaleable scale, Body lastBody) {
        Entity entity = rope.spawn(x, y, scale, type);
        Body body = rope.getBody(entity);
        jointDef.initialize(lastBody, body, vec2);
        Engine.world.createJoint(jointDef);
        return body;
    }
    //endregion
}
