/*
 * Iron variant of the chained ball: it picks the iron pine, the two iron rope segment types and
 * the iron knob for BaseChainBall to assemble.
 */
package com.prirevan.runner.items.hang;

public class IronBall extends BaseChainBall {
    @Override
    protected Pine.Type getPineType() {
        return Pine.Type.IRON;
    }

    @Override
    protected Rope.Type getRopeType1() {
        return Rope.Type.IRON_1;
    }

    @Override
    protected Rope.Type getRopeType2() {
        return Rope.Type.IRON_2;
    }

    @Override
    protected Knob.Type getKnobType() {
        return Knob.Type.IRON;
    }
}
