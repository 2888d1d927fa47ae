/*
 * Each constant pairs a horizontal spacing, always a RelEndSpacing, with a vertical one, a
 * RelStartSpacing or StdSpacing.ALIGN, and returns them through ISpacing2D for the spawn system.
 */
package com.prirevan.runner.spawn;

import com.prirevan.engine.core.spawnsystem.spacing.ISpacing;
import com.prirevan.engine.core.spawnsystem.spacing.ISpacing2D;
import com.prirevan.engine.core.spawnsystem.spacing.RelEndSpacing;
import com.prirevan.engine.core.spawnsystem.spacing.RelStartSpacing;

public enum S implements ISpacing2D{
    /**
     * The horizontal value grows with the jump count (100 for one, 300 for two), and each DOWN
     * entry's vertical offset is the negative of its horizontal one.
     */
    UP_ONE_JUMP    (new RelEndSpacing(100)  , new RelStartSpacing(100)),
    UP_TWO_JUMP    (new RelEndSpacing(300)  , new RelStartSpacing(160)),
    /**
     * RIGHT entries take StdSpacing.ALIGN as their vertical spacing, a zero offset of type
     * RELATIVE_PREV_START.
     */
    RIGHT_ONE_JUMP (new RelEndSpacing(100)  , StdSpacing.ALIGN),
    RIGHT_TWO_JUMP (new RelEndSpacing(300)  , StdSpacing.ALIGN),
    DOWN_NO_JUMP (new RelEndSpacing(100) ,   new RelStartSpacing(-100)),
    DOWN_ONE_JUMP (new RelEndSpacing(200) ,  new RelStartSpacing(-200)),
    DOWN_TWO_JUMP (new RelEndSpacing(300) ,  new RelStartSpacing(-300)),
    CONNECT(new RelEndSpacing(0), new RelStartSpacing(0));

    private final ISpacing horizontal;
    private final ISpacing vertical;

    S(ISpacing horizontal, ISpacing vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public ISpacing getHorizontalSpacing() {
        return horizontal;
    }

    @Override
    public ISpacing getVerticalSpacing() {
        return vertical;
    }
}
