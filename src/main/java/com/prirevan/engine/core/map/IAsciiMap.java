package com.prirevan.engine.core.map;

/**
 * The basic interface needed to parse an ASCII map.  This is responsible for holding the represetation of an ASCII map
 * <p/>
 * An IAsciiMap {@link com.prirevan.engine.core.map.MapLoader} uses this to define the ascii layout of a level.
 */
public interface IAsciiMap {
    /**
     * @param c A character to translate into an ILegend
     * @return An ILegend which represents c
     */
    ILegend char2Legend(char c);

    /**
     * @return The ASCII map that represents a level
     */
    String[] getMap();

    /**
     * @return The muber of pixels of bottom padding, padding below the first row of the ascii map
     */
    float getBottomPadding();

    /**
     * @return The vertical spacing, in pixels between subsequent character values
     */
    float getVerticalSpacing();

    /**
     * @return The number of pixels of left padding, padding to the left of the first column of the ascii map
     */
    float getLeftPadding();

    /**
     * @return The horizontal spacing, in pixels between subsequent character values
     */
    float getHorizontalSpacing();

    /**
     * An opaque value returned unchanged by CharMap.getUserData. It lets parse operations reach
     * map-specific data through the CharMap they are given.
     */
    Object getUserData();
}
