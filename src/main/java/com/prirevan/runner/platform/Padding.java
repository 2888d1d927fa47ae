/*
 * Holds four padding margins as fractions of a texture's size; left and right are divided by
 * width, top and bottom by height, so top 20 of height 101 gives about 0.198.
 */
package com.prirevan.runner.platform;

public class Padding {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public Padding(float width, float height, float left, float right, float top,
            float bottom) {
        this.left = left/width;
        this.right = right/width;
        this.top = top/height;
        this.bottom = bottom/height;
    }

    /**
     * No padding on any side.
     */
    public Padding() {
        left = 0.0f;
        right = 0.0f;
        top = 0.0f;
        bottom = 0.0f;
    }
}
