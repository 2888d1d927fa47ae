package com.prirevan.engine.core.map;

import com.badlogic.gdx.math.Vector2;

/**
 * A deconstruction of an IAsciiMap.
 * <p/>
 * It maintains the character that was on the ASCII representation, as well as useful methods for determining an units position
 * based on it's character representation.
 */
public class CharMap {
    /**
     * Returned when a character is INVALID since it is out of bounds
     */
    public static final char INVALID = '=';
    /**
     * Denote an empty space
     */
    public static final char SPACE = ' ';
    /**
     * Denote the border of the map
     */
    public static final char BORDER = '|';
    /**
     * The ASCII map to parse
     */
    private final String[] map;
    /**
     * The width of the map
     */
    private final int width;
    /**
     * The height of the map
     */
    private final int height;
    /**
     * The horizontal spacing used to calculate the x position.
     */
    private final float horizontalSpacing;
    /**
     * The vertical spacing used to calculate the y position.
     */
    private final float verticalSpacing;
    /**
     * The height of the map in pixels
     */
    private final float totalHeight;
    /**
     * Number of pixels of left padding
     */
    private final float leftPadding;
    /**
     * Number of pixels of bottom padding
     */
    private final float bottomPadding;
    /**
     * The IAsciiMap used to create this object
     */
    private final IAsciiMap asciiMap;

    /**
     * Creates a new CharMap based on the given, {@link IAsciiMap} information.
     *
     * @param asciiMap {@link IAsciiMap}
     */
    public CharMap(IAsciiMap asciiMap) {
        // An empty array fails here with an index exception before validateInput can report
        // anything.
        this.map = asciiMap.getMap();
        // The width is the index of the first BORDER in row 0, so the border column is not part of
        // the map. For example, "agkjh|" gives a width of 5. If there is no border the result is
        // -1, which validateInput rejects.
        width = map[0].indexOf(BORDER);
        height = map.length;
        // This must run after width is assigned, because validateInput reads the width field.
        validateInput(map);

        horizontalSpacing = asciiMap.getHorizontalSpacing();
        verticalSpacing = asciiMap.getVerticalSpacing();
        // The full pixel height is used to flip rows, since text row 0 is the top of the map. For
        // example, a spacing of 32 and 10 rows gives 320.
        totalHeight = verticalSpacing * height;

        leftPadding = asciiMap.getLeftPadding();
        bottomPadding = asciiMap.getBottomPadding();

        this.asciiMap = asciiMap;
    }

    /**
     * @param x Integer corresponding to the x index
     * @param y Integer corresponding to the y index
     * @return The character mapped to the integer indexes, {@value #INVALID} if x or y are out of bounds.
     */
    public char get(int x, int y) {
        // Cells outside the map return INVALID instead of throwing. The border column (x == width)
        // is out of bounds, so it returns INVALID rather than BORDER.
        return isValidPosition(x, y) ? map[y].charAt(x) : INVALID;
    }

    /**
     * Given a character {@link CharMap#get(int, int)} positions, returns the top left corner in pixels of the character
     * representation: the bottom left corner of the cell above. The parse operations rest on this: a platform's upper
     * edge is its cell's top, and an item one row up subtracts one spacing to stand on it.
     *
     * @param x   The integer, x position
     * @param y   The integer, y position
     * @param pos A reference that is filled with the top left corner of the map character in pixels.
     */
    public void getPosition(int x, int y, Vector2 pos) {
        pos.x = horizontalSpacing * x + leftPadding;
        // Text rows count downward but pixel y counts upward. With a spacing of 32 and 10 rows,
        // y=0 gives 320 + bottomPadding and y=9 gives 32 + bottomPadding. No bounds check is done.
        pos.y = totalHeight - verticalSpacing * y + bottomPadding;
    }

    /**
     * Given an integer, y position, return the pixel equivalent length.
     *
     * @param y The vertical position to be translated
     * @return The pixel length of the given y
     */
    public float getVerticalLength(int y) {
        return verticalSpacing * y;
    }

    /**
     * Given an integer, x position, return the pixel equivalent length.
     *
     * @param x The horizontal position to be translated
     * @return The pixel length of the given x
     */
    public float getHorizontalLength(int x) {
        return horizontalSpacing * x;
    }

    /**
     * @return The vertical spacing, in pixels, used for this map
     */
    public float getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * @return The horizontal spacing, in pixels, used for this map
     */
    public float getHorizontalSpacing() {
        return horizontalSpacing;
    }

    /**
     * @return The with of the map (in elements)
     */
    public int getWidth() {
        return width;
    }

    /**
     * @return The height of the map (in elements)
     */
    public int getHeight() {
        return height;
    }

    /**
     * Checks to see if a given x y position is valid
     *
     * @param x should be < to {@link CharMap#width} and >= to 0
     * @param y should be < to {@link CharMap#height} and >= 0
     * @return true if the given x and y are within bounds, otherwise false
     */
    private boolean isValidPosition(int x, int y) {
        return x >= 0 && x < width && y >= 0 && y < height;
    }

    /**
     * Ensures that the given input is a valid rectangle, has a border at the end of the first row.
     * <pre>
     *     agkjh|
     *     dsfsd|
     *     sddgd|
     * </pre>
     * This is not valid:
     * <pre>
     *     adsgkjh|
     *     fdsfsd|
     *     dsdgsdg
     * </pre>
     *
     * @param input The string of characters to validate
     */
    private void validateInput(String[] input) {
        if (-1 == width) {
            throw new IllegalArgumentException("Invalid map, no border at first line");
        }

        for (String s : input) {
            // Every row needs BORDER at the same index, so rows are at least width + 1 long; a
            // shorter row is not a rectangle either. Characters after the border are ignored.
            if (s.length() <= width || BORDER != s.charAt(width)) {
                throw new IllegalArgumentException("Invalid map, it is not a rectangle");
            }
        }
    }

    /**
     * This passes through the user data of the IAsciiMap given to the constructor.
     */
    public Object getUserData() {
        return asciiMap.getUserData();
    }
}
