/*
 * A fixed ISpacing whose single constant, ALIGN, reports a zero offset of type
 * RELATIVE_PREV_START; S uses it as the vertical spacing of its RIGHT entries.
 */
package com.prirevan.runner.spawn;

import com.prirevan.engine.core.spawnsystem.spacing.ISpacing;

public enum StdSpacing implements ISpacing {

    ALIGN(SpacingType.RELATIVE_PREV_START, 0)
    ;

    private final SpacingType type;
    private final float value;

    StdSpacing(SpacingType type, float value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public SpacingType getSpacingType() {
        return type;
    }

    @Override
    public float getSpacing() {
        return value;
    }
}
