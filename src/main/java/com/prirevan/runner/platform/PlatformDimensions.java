/*
 * Table of collision padding for every platform texture name. Each name maps to a Padding built
 * from the texture's pixel width and height and its margins, and getPadding(String, Direction)
 * returns one margin as a fraction of that width or height. PlatformType.Type.getPadding feeds it
 * the current texture name, and Platform multiplies the fraction back by the scaled sprite size.
 * Unknown names and directions throw IllegalArgumentException, so every texture name a Type can
 * yield must appear here.
 */
package com.prirevan.runner.platform;

public class PlatformDimensions {

    /**
     * Each call looks the Padding up again before reading one field; a null dir throws
     * NullPointerException from the switch rather than reaching default.
     */
    public static float getPadding(String texture, Direction dir) {
        switch (dir) {
            case LEFT:
                return getPadding(texture).left;
            case RIGHT:
                return getPadding(texture).right;
            case TOP:
                return getPadding(texture).top;
            case BOTTOM:
                return getPadding(texture).bottom;
            default:
                // Unreachable with the four current constants; it stops a newly added Direction
                // from passing silently.
                throw new IllegalArgumentException(dir.toString());
        }
    }

    /**
     * Widths are in pixels; every left and right margin in this table is 0, so textures differ
     * only in their top and bottom fractions.
     */
    private static final float STANDARD_WIDTH_1 = 200;
    private static final float STANDARD_WIDTH_2 = 400;
    private static final float STANDARD_WIDTH_3 = 700;
    private static final float STANDARD_WIDTH_4 = 1400;
    /**
     * Arguments are width, height, left, right, top, bottom; width 200 and height 101 with top 20
     * and bottom 13 give top about 0.198 and bottom about 0.129.
     */
    private static final Padding SPRINT_UP_1 = new Padding(STANDARD_WIDTH_1, 101, 0, 0, 20, 13);
    private static final Padding SPRINT_UP_2 = new Padding(STANDARD_WIDTH_2, 199, 0, 0, 105, 14);
    private static final Padding SPRINT_UP_3 = new Padding(STANDARD_WIDTH_3, 253, 0, 0, 137, 28);
    private static final Padding SPRINT_UP_4 = new Padding(STANDARD_WIDTH_4, 274, 0, 0, 131, 52);
    private static final Padding SPRINT_DOWN_1 = new Padding(STANDARD_WIDTH_1, 119, 0, 0, 15, 30);
    private static final Padding SPRINT_DOWN_2 = new Padding(STANDARD_WIDTH_2, 275, 0, 0, 167, 30);
    private static final Padding SPRINT_DOWN_3 = new Padding(STANDARD_WIDTH_3, 281, 0, 0, 170, 23);
    private static final Padding
            SPRINT_DOWN_4 =
            new Padding(STANDARD_WIDTH_4, 300, 0, 0, 190, 28);
    private static final float SUMMER_WIDTH_1 = 200;
    private static final float SUMMER_WIDTH_2 = 400;
    private static final float SUMMER_WIDTH_3 = 700;
    private static final float SUMMER_WIDTH_4 = 1400;
    private static final Padding SUMMER_UP_1 = new Padding(SUMMER_WIDTH_1, 103, 0, 0, 16, 27);
    private static final Padding SUMMER_UP_2 = new Padding(SUMMER_WIDTH_2, 217, 0, 0, 127, 24);
    private static final Padding SUMMER_UP_3 = new Padding(SUMMER_WIDTH_3, 257, 0, 0, 138, 46);
    private static final Padding SUMMER_UP_4 = new Padding(SUMMER_WIDTH_4, 252, 0, 0, 135, 45);
    /**
     * Example of a large top margin: 94 of 187 is about 0.503, so the upper edge sits at roughly
     * half the sprite height.
     */
    private static final Padding SUMMER_DOWN_1 = new Padding(SUMMER_WIDTH_1, 187, 0, 0, 94, 28);
    private static final Padding SUMMER_DOWN_2 = new Padding(SUMMER_WIDTH_2, 276, 0, 0, 163, 28);
    private static final Padding SUMMER_DOWN_3 = new Padding(SUMMER_WIDTH_3, 347, 0, 0, 231, 26);
    private static final Padding
            SUMMER_DOWN_4 =
            new Padding(SUMMER_WIDTH_4, 331, 0, 0, 221, 32);
    private static final float AUTUMN_WIDTH_1 = 200;
    private static final float AUTUMN_WIDTH_2 = 400;
    private static final float AUTUMN_WIDTH_3 = 700;
    private static final float AUTUMN_WIDTH_4 = 1400;
    private static final Padding AUTUMN_UP_1 = new Padding(AUTUMN_WIDTH_1, 123, 0, 0, 25, 20);
    private static final Padding AUTUMN_UP_2 = new Padding(AUTUMN_WIDTH_2, 246, 0, 0, 138, 22);
    private static final Padding AUTUMN_UP_3 = new Padding(AUTUMN_WIDTH_3, 270, 0, 0, 148, 35);
    private static final Padding AUTUMN_UP_4 = new Padding(AUTUMN_WIDTH_4, 274, 0, 0, 147, 40);
    private static final Padding AUTUMN_DOWN_1 = new Padding(AUTUMN_WIDTH_1, 185, 0, 0, 96, 18);
    private static final Padding AUTUMN_DOWN_2 = new Padding(AUTUMN_WIDTH_2, 269, 0, 0, 168, 21);
    private static final Padding AUTUMN_DOWN_3 = new Padding(AUTUMN_WIDTH_3, 268, 0, 0, 159, 21);
    private static final Padding AUTUMN_DOWN_4 = new Padding(AUTUMN_WIDTH_4, 316, 0, 0, 197, 43);
    /**
     * All fractions 0, so a connector's edges span its full scaled width, the upper edge at full
     * height and the lower edge at the origin.
     */
    private static final Padding CONNECT = new Padding();
    private static final float FLOAT_WIDTH = 400;
    private static final float FLOAT_HEIGHT = 60;
    /**
     * Only 5 of 60 pixels on top and none at the bottom, so a float platform's lower edge sits at
     * its body origin.
     */
    private static final Padding FLOAT = new Padding(FLOAT_WIDTH, FLOAT_HEIGHT, 0, 0, 5, 0);
    private static final float ROTATE_WIDTH = 404;
    private static final float ROTATE_HEIGHT = 61;
    /**
     * Equal top and bottom margins of 16 of 61 pixels.
     */
    private static final Padding ROTATE = new Padding(ROTATE_WIDTH, ROTATE_HEIGHT, 0, 0, 16, 16);

    /**
     * Checks the name against each literal in turn and returns one of the shared Padding
     * constants, whose fields are final. The literals must match the strings in PlatformType,
     * including the spring names that map to the SPRINT constants.
     */
    private static Padding getPadding(String texture) {
        if (texture == "spring-up-platform-1") {
            return SPRINT_UP_1;
        } else if (texture == "spring-up-platform-2") {
            return SPRINT_UP_2;
        } else if (texture == "spring-up-platform-3") {
            return SPRINT_UP_3;
        } else if (texture == "spring-up-platform-4") {
            return SPRINT_UP_4;
        } else if (texture == "spring-down-platform-1") {
            return SPRINT_DOWN_1;
        } else if (texture == "spring-down-platform-2") {
            return SPRINT_DOWN_2;
        } else if (texture == "spring-down-platform-3") {
            return SPRINT_DOWN_3;
        } else if (texture == "spring-down-platform-4") {
            return SPRINT_DOWN_4;
        } else if (texture == "summer-up-platform-1") {
            return SUMMER_UP_1;
        } else if (texture == "summer-up-platform-2") {
            return SUMMER_UP_2;
        } else if (texture == "summer-up-platform-3") {
            return SUMMER_UP_3;
        } else if (texture == "summer-up-platform-4") {
            return SUMMER_UP_4;
        } else if (texture == "summer-down-platform-1") {
            return SUMMER_DOWN_1;
        } else if (texture == "summer-down-platform-2") {
            return SUMMER_DOWN_2;
        } else if (texture == "summer-down-platform-3") {
            return SUMMER_DOWN_3;
        } else if (texture == "summer-down-platform-4") {
            return SUMMER_DOWN_4;
        } else if (texture == "autumn-up-platform-1") {
            return AUTUMN_UP_1;
        } else if (texture == "autumn-up-platform-2") {
            return AUTUMN_UP_2;
        } else if (texture == "autumn-up-platform-3") {
            return AUTUMN_UP_3;
        } else if (texture == "autumn-up-platform-4") {
            return AUTUMN_UP_4;
        } else if (texture == "autumn-down-platform-1") {
            return AUTUMN_DOWN_1;
        } else if (texture == "autumn-down-platform-2") {
            return AUTUMN_DOWN_2;
        } else if (texture == "autumn-down-platform-3") {
            return AUTUMN_DOWN_3;
        } else if (texture == "autumn-down-platform-4") {
            return AUTUMN_DOWN_4;
        } else if (texture == "platform-connect") {
            return CONNECT;
        } else if (texture == "platform-float") {
            return FLOAT;
        } else if (texture == "platform-rotate") {
            return ROTATE;
        } else {
            // Reached for any name outside the table, including null.
            throw new IllegalArgumentException(texture);
        }

    }

    public enum Direction {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }
}
