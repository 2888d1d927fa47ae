/*
 * Builds a hanging moon: a pine, one rope segment and a moon knob, each spawned by its own
 * reusable spawner and chained with revolute joints at a shared anchor vector that moves down
 * piece by piece. Its layout differs from the green ball: each piece is centred on x and placed a
 * full height below the one above, with no overlap. The knob is pushed left to start the swing and
 * its entity is returned.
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

public class Moon implements Spawner {

    //region constants
    private static final Scaleable scale = Scale.NO_SCALE;

    /**
     * These sizes are read from the textures once, at class load, under NO_SCALE. They stay in
     * pixels whatever Scaleable spawn receives.
     */
    private static final float PINE_WIDTH = scale.getScaleX() * Assets.getTextureRegion("moon-pine").getRegionWidth();
    private static final float ROPE_WIDTH = scale.getScaleX() * Assets.getTextureRegion("moon-rope").getRegionWidth();
    private static final float ROPE_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("moon-rope").getRegionHeight();
    private static final float KNOB_WIDTH = scale.getScaleX() * Assets.getTextureRegion("moon").getRegionWidth();
    private static final float KNOB_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("moon").getRegionHeight();
    //endregion

    //region fields
    private final Knob knob;
    private final Rope rope;
    private final Pine pine;
    private final RevoluteJointDef jointDef;
    private final Vector2 vec2;

    //endregion

    //region constructor
    public Moon() {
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
        Body body = addPine(Pine.Type.MOON, x - PINE_WIDTH / 2F, y, scale);
        // The first hinge is set at half the pine's width above y, and it must be set before
        // addRope reads vec2.
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y + PINE_WIDTH / 2F));
        //endregion

        //region rope
        y -= ROPE_HEIGHT;
        body = addRope(Rope.Type.MOON, x - ROPE_WIDTH / 2F, y, scale, body);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        //endregion

        //region knob
        y -= KNOB_HEIGHT;
        Entity knobEntity = knob.spawn(x - KNOB_WIDTH / 2F, y, scale, Knob.Type.MOON);
        Body knobBody = knob.getBody(knobEntity);

        jointDef.initialize(body, knobBody, vec2);
        Engine.world.createJoint(jointDef);

        // A velocity of -2 along x, in physics units per second, starts the moon swinging left.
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
