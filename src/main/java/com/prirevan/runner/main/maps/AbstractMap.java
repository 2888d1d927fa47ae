package com.prirevan.runner.main.maps;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.map.IAsciiMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.runner.GameScale;

/**
 *  Base of all maps.
 *  
 *  Here is implemented mapping of ascii characters to usable objects in legend picture.<br>
 *  Also there is default offset for horizontal and vertical spacing and for left and bottom padding,
 *  so each map use same offsets. Individual offset for specific map can be changed by overriding
 *  getters.
 *
 */
public abstract class AbstractMap implements IAsciiMap {

	@Override
	public ILegend char2Legend(char b) {
		// Characters without a mapping become Legend.NULL rather than failing.
		return Legend.fromValue(b);
	}
	
	@Override
	public float getHorizontalSpacing() {
		return 70f;
	}

	@Override
	public float getVerticalSpacing() {
		return 70f;
	}

	@Override
	public float getBottomPadding() {
		Scaleable defaultScale = GameScale.LOW_QUALITY_SCALE;
		// Background height at the low-quality scale, minus 37% of the map's total height. For
		// example, a 10-row map subtracts 10 * 70 * 0.37 = 259.
		return Assets.getTextureRegion("autumn-down-bg").getRegionHeight() * defaultScale.getScaleY() - (getVerticalSpacing() * getMap().length) * 0.37f;
	}

	@Override
	public float getLeftPadding() {
		return 220f;
	}
	
}
