/*
 * Builds a hanging ball on a chain. A pine anchor at the top comes first, then six rope segments
 * alternating between the type-2 and type-1 variants, then the knob. Each part is joined to the
 * previous one by a revolute joint. The three part spawners, the single joint def and the anchor
 * vector vec2 are reused for every chain. Each joint is placed at whatever vec2 holds when it is
 * created, so vec2 must be set before each addRope and before the knob joint. Subclasses only pick
 * the texture variant of each part.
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

public abstract class BaseChainBall implements Spawner {

    /**
     * These sizes are read once, when the class is initialised, with no scaling. So the offsets in
     * spawn use unscaled pixel sizes whatever scale the caller passes.
     */
    private static final Scaleable scale = Scale.NO_SCALE;

    private static final float PINE_WIDTH = scale.getScaleX() * Assets.getTextureRegion("ironball-pine").getRegionWidth();
    private static final float ROPE_1_WIDTH = scale.getScaleX() * Assets.getTextureRegion("ironball-rope-1").getRegionWidth();
    private static final float ROPE_1_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("ironball-rope-1").getRegionHeight();
    private static final float ROPE_2_WIDTH = scale.getScaleX() * Assets.getTextureRegion("ironball-rope-2").getRegionWidth();
    private static final float ROPE_2_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("ironball-rope-2").getRegionHeight();
    private static final float KNOB_WIDTH = scale.getScaleX() * Assets.getTextureRegion("ironball").getRegionWidth();
    private static final float KNOB_HEIGHT = scale.getScaleY() * Assets.getTextureRegion("ironball").getRegionHeight();

    /**
     * There is one spawner per part kind, shared by every chain this object spawns; dispose
     * releases all three.
     */
    private final Knob knob = new Knob();
    private final Rope rope = new Rope();
    private final Pine pine = new Pine();
    /**
     * Scratch objects shared by all joints. vec2 holds, in physics units, the anchor for the next
     * joint.
     */
    private final RevoluteJointDef jointDef = new RevoluteJointDef();
    private final Vector2 vec2 = new Vector2();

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
        Body lastBody = addPine(getPineType(), x - PINE_WIDTH / 2, y, scale);
        // This is the anchor for the pine-to-first-rope joint; addRope reads it on the next call.
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(PINE_WIDTH / 2 + y));
        // This moves down by half a ROPE_2 height: y - h + h * 0.5 equals y - h / 2.
        y = y - ROPE_2_HEIGHT + ROPE_2_HEIGHT * 0.5f;
        lastBody = addRope(getRopeType2(), x - ROPE_2_WIDTH / 2, y, scale, lastBody);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        // Each later segment sits one segment height lower plus 8 pixels, so neighbours overlap by
        // 8 pixels; for example, a 40-pixel segment moves y down by 32.
        y = y - ROPE_1_HEIGHT + 8;
        lastBody = addRope(getRopeType1(), x - ROPE_1_WIDTH / 2, y, scale, lastBody);
        // Each joint is anchored at the placement y of the upper segment of the pair it links.
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        y = y - ROPE_2_HEIGHT + 8;
        lastBody = addRope(getRopeType2(), x - ROPE_2_WIDTH / 2, y, scale, lastBody);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        y = y - ROPE_1_HEIGHT + 8;
        lastBody = addRope(getRopeType1(), x - ROPE_1_WIDTH / 2, y, scale, lastBody);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        y = y - ROPE_2_HEIGHT + 8;
        lastBody = addRope(getRopeType2(), x - ROPE_2_WIDTH / 2, y, scale, lastBody);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        y = y - ROPE_1_HEIGHT + 8;
        lastBody = addRope(getRopeType1(), x - ROPE_1_WIDTH / 2, y, scale, lastBody);
        vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
        y = y - KNOB_HEIGHT + 8;
        // The knob also overlaps the last segment by 8 pixels. It is joined by hand because it
        // does not go through addRope.
        Entity entity = knob.spawn(x - KNOB_WIDTH / 2, y, scale, getKnobType());
        Body knobBody = knob.getBody(entity);
        jointDef.initialize(lastBody, knobBody, vec2);
        Engine.world.createJoint(jointDef);
        // A leftward starting velocity of 2 physics units per second sets the jointed chain
        // swinging.
        knobBody.setLinearVelocity(-2, 0);
        return entity;
    }

    private Body addPine(Pine.Type type, float x, float y, Scaleable scale) {
        Entity entity = pine.spawn(x, y, scale, type);
        return pine.getBody(entity);
    }

    /**
     * Spawns one segment and joins it to lastBody at the current vec2. Returns the new body so the
     * next segment can be chained to it.
     */
    private Body addRope(Rope.Type type, float x, float y, Scaleable scale, Body lastBody) {
        Entity entity = rope.spawn(x, y, scale, type);
        Body body = rope.getBody(entity);
        jointDef.initialize(lastBody, body, vec2);
        Engine.world.createJoint(jointDef);
        return body;
    }

    /**
     * Each part's texture variant comes from these methods; getRopeType1 and getRopeType2
     * alternate down the chain.
     */
    protected abstract Pine.Type getPineType();

    protected abstract Rope.Type getRopeType1();

    protected abstract Rope.Type getRopeType2();

    protected abstract Knob.Type getKnobType();
}
