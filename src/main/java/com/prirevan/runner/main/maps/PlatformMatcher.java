/*
 * Picks one of four platform pictures for a run of a given world length, chooses the up or down
 * variant from the row, and computes the horizontal scale that stretches the chosen picture to
 * that length. The thresholds lie halfway between neighbouring picture widths, so when the widths
 * ascend a length is matched to the nearest width. Widths are read from textures when the matcher
 * is built, so those assets must be loaded before construction.
 */
package com.prirevan.runner.main.maps;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.runner.platform.PlatformType;

/**
 * Helper class to determine which platform from platform picture file will be used.
 * Logic of matching is based on platform length.
 */
public class PlatformMatcher {
	
	private static float pictureScale = 1f;
	private final Scale defaultScale = Scale.NO_SCALE;
	
	/**
	 * defaultScale is declared above these fields, so it is already set when getLength runs during
	 * field initialization; moving it below them would leave it null.
	 */
	private final float len1 = getLength("autumn-up-platform-1");
	private final float len2 = getLength("autumn-up-platform-2");
	private final float len3 = getLength("autumn-up-platform-3");
	private final float len4 = getLength("autumn-up-platform-4");
	private final float size1 = (len1 + len2) / 2;
	private final float size2 = (len2 + len3) / 2;
	private final float size3 = (len3 + len4) / 2;

	private float getLength(String res) {
		return Assets.getTextureRegion(res).getRegionWidth() * defaultScale.getScaleX();
	}

	public void match(float len, int y, int h, Result result) {
		// Rows with an index below 63% of the map height get the UP variant; for h = 10, rows 0 to
		// 6 are up and rows 7 to 9 are down.
		boolean isUp = y < h * 0.63f;

		if (len < size1) {
			if (isUp) {
				result.type = PlatformType.Type.UP_1;
			} else {
				result.type = PlatformType.Type.DOWN_1;
			}
			// The x scale is the wanted length divided by the picture width, so a run of 210
			// matched to a picture 140 wide gets 1.5.
			result.scale = defaultScale.mul(len / len1, pictureScale);
		} else if (len < size2) {
			if (isUp) {
				result.type = PlatformType.Type.UP_2;
			} else {
				result.type = PlatformType.Type.DOWN_2;
			}
			result.scale = defaultScale.mul(len / len2, pictureScale);
		} else if (len < size3) {
			if (isUp) {
				result.type = PlatformType.Type.UP_3;
			} else {
				result.type = PlatformType.Type.DOWN_3;
			}
			result.scale = defaultScale.mul(len / len3, pictureScale);
		} else {
			if (isUp) {
				result.type = PlatformType.Type.UP_4;
			} else {
				result.type = PlatformType.Type.DOWN_4;
			}
			result.scale = defaultScale.mul(len / len4, pictureScale);
		}
	}

	/**
	 * Mutable holder that match fills in; the caller reuses it, so its fields hold only the latest
	 * match.
	 */
	public static class Result {
		Scaleable scale;
		PlatformType.Type type;
	}
}
