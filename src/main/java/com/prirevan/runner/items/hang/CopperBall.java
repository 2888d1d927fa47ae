/*
 * A chain ball made from copper parts: copper pine and knob, with COPPER_2 and COPPER_1 rope
 * segments alternating down the chain.
 */
package com.prirevan.runner.items.hang;

public class CopperBall extends BaseChainBall {

    @Override
    protected Pine.Type getPineType() {
        return Pine.Type.COPPER;
    }

    @Override
    protected Rope.Type getRopeType1() {
        return Rope.Type.COPPER_1;
    }

    @Override
    protected Rope.Type getRopeType2() {
        return Rope.Type.COPPER_2;
    }

    @Override
    protected Knob.Type getKnobType() {
        return Knob.Type.COPPER;
    }
}
