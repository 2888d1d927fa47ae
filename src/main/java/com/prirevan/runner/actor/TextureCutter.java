/*
 * Temporarily trims TextureRegion objects in place and later restores them. saveTexture stores a
 * copy of a region's current bounds in a map chosen by direction, keyed by the region itself.
 * cutAllTextureRegions then shrinks every saved region to size pixels along its top, bottom or
 * right rule. restoreAllTexture copies the saved bounds back and empties the maps. Because regions
 * are edited in place, everything drawing them sees the cut until restore, so saveTexture must run
 * before cutting for the copy to hold the uncut bounds.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.runner.platform.PlatformDimensions;

import java.util.HashMap;
import java.util.Map;

public class TextureCutter {

    /**
     * Keyed by the region object; saving the same region again replaces its copy with whatever
     * bounds it has at that moment.
     */
    private final Map<TextureRegion, TextureRegion> topCuts = new HashMap<TextureRegion, TextureRegion>();
    private final Map<TextureRegion, TextureRegion> bottomCuts = new HashMap<TextureRegion, TextureRegion>();
    private final Map<TextureRegion, TextureRegion> rightCuts = new HashMap<TextureRegion, TextureRegion>();

    /**
     * Directions other than TOP, BOTTOM and RIGHT are ignored and never cut or restored.
     */
    public void saveTexture(TextureRegion region, PlatformDimensions.Direction direction) {
        if (direction == PlatformDimensions.Direction.TOP) {
            topCuts.put(region, new TextureRegion(region));
        } else if (direction == PlatformDimensions.Direction.BOTTOM) {
            bottomCuts.put(region, new TextureRegion(region));
        } else if (direction == PlatformDimensions.Direction.RIGHT) {
            rightCuts.put(region, new TextureRegion(region));
        }
    }

    private void restoreAllTexture(Map<TextureRegion, TextureRegion> cuts) {
        for (Map.Entry<TextureRegion, TextureRegion> entry : cuts.entrySet()) {
            entry.getKey().setRegion(entry.getValue());
        }
        // Clearing lets the next save-and-cut cycle start with empty maps.
        cuts.clear();
    }

    public void restoreAllTexture() {
        restoreAllTexture(topCuts);
        restoreAllTexture(bottomCuts);
        restoreAllTexture(rightCuts);
    }

    public void cutAllTextureRegions(int size) {
        cutAllTextureRegions(topCuts, size, PlatformDimensions.Direction.TOP);
        cutAllTextureRegions(bottomCuts, size, PlatformDimensions.Direction.BOTTOM);
        cutAllTextureRegions(rightCuts, size, PlatformDimensions.Direction.RIGHT);
    }

    private void cutAllTextureRegions(Map<TextureRegion, TextureRegion> cuts, int size, PlatformDimensions.Direction direction) {
        for (Map.Entry<TextureRegion, TextureRegion> entry : cuts.entrySet()) {
            cutTextureRegion(entry.getKey(), size, direction, entry.getValue());
        }
    }

    private void cutTextureRegion(TextureRegion region, int size, PlatformDimensions.Direction direction, TextureRegion origin) {
        if (direction == PlatformDimensions.Direction.TOP) {
            // Keeps regionY and shortens the height, leaving the first size rows; a region at y 10
            // with height 64 and size 16 keeps rows 10 to 25.
            region.setRegionHeight(size);
        } else if (direction == PlatformDimensions.Direction.BOTTOM) {
            // Computed from the saved origin, so repeated cuts give the same result. With y 10,
            // height 64 and size 16 the new y is 58; the bottom edge stays at 74, leaving the last
            // 16 rows.
            region.setRegionY(origin.getRegionY() + origin.getRegionHeight() - size);
        } else if (direction == PlatformDimensions.Direction.RIGHT) {
            // Keeps regionX and shortens the width, leaving the leftmost size columns.
            region.setRegionWidth(size);
        }
    }
}
