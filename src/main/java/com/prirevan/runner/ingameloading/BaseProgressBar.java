/*
 * Base for script components that draw the progress-bar texture as a horizontally growing bar.
 * onLoad copies the progress-bar region, records its full width, collapses it to zero and
 * registers for ticks; subclasses call updateProgress from update to set the visible width, and
 * onUnload stops the ticks.
 */
package com.prirevan.runner.ingameloading;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;

public abstract class BaseProgressBar extends Component implements IUpdatable {
    private int originalWidth;
    /**
     * Own region instance, so cropping its width leaves the shared asset region untouched.
     */
    private final TextureRegion region = new TextureRegion();

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        final TextureRegion originalRegion = Assets.getTextureRegion("progress-bar");
        region.setRegion(originalRegion);
        originalWidth = region.getRegionWidth();
        // Starting at zero width keeps the bar empty until the first update.
        region.setRegionWidth(0);
        entity.setTextureRegion(region);
        Engine.script.registerTick(this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.script.deRegisterTick(this);
    }

    protected void updateProgress(float progress) {
        // Width is the progress fraction of the full width, truncated: 0.5 of a 200-pixel region
        // gives 100, and entity.width is set to match the cropped region.
        final int width = (int) (originalWidth * progress);
        region.setRegionWidth(width);
        entity.width = width;
    }
}
