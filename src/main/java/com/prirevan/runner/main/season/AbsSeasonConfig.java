/*
 * Builds a season's layered background from a base point. The lower half starts at y, a middle
 * line is derived from the lower image's scaled height, and the upper half stacks from that line.
 * Subclasses supply only textures and integer offsets, so createBackgrounds fixes the layer order
 * and spacing for every season. It returns the y of the top of the upper background.
 */
package com.prirevan.runner.main.season;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.app.background.BackgroundImage;
import com.prirevan.engine.app.background.StaticBackgroundImage;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.runner.GameScale;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.scene.SceneObject;

public abstract class AbsSeasonConfig implements IBackgroundConfig
{
    @Override
    public float createBackgrounds(float x, float y)
    {

        // One scale serves both background images and both bars, and the two image heights feed
        // middleLine and skyTop; stones and trees are spawned unscaled.
        Scaleable scale = GameScale.LOW_QUALITY_SCALE;
        new StaticBackgroundImage(getDownBg(), RenderingLayers.DOWN_BG).spawn(x, y, scale, null);
        new BackgroundImage(getWater(), RenderingLayers.WATER, 0.9f).spawn(x, getWaterOffset()+ y, scale, null);
        // Stones, and the trees below, are placed at fixed x positions, 400 and 0, whatever x is
        // passed.
        new SceneObject(getBackStones(), RenderingLayers.BACK_STONE, 0.92f, 0f).spawn(400f, getBackStoneOffset() + y, Scale.NO_SCALE, null);
        new SceneObject(getFrontStones(), RenderingLayers.FRONT_STONE, 0.85f, 0f).spawn(0f, getFrontStoneOffset() + y, Scale.NO_SCALE, null);
        new BackgroundImage(getDownBar(), RenderingLayers.DOWN_BAR, 0.7f).spawn(x, y, scale, null);


        // Example: with y 0, a down background 300 pixels high and a y scale of 2, middleLine is
        // 600.
        float middleLine = y + getDownBg().getRegionHeight() * scale.getScaleY();

        // The upper background, like the stones and trees, ignores x and starts at 0.
        new StaticBackgroundImage(getUpBg(), RenderingLayers.UP_BG).spawn(0, middleLine, scale, null);
        float upBarY = middleLine + getUpBarOffsetRelatedToMiddleLine();
        new BackgroundImage(getUpBar(), RenderingLayers.UP_BAR, 0.7f).spawn(x, upBarY, scale, null);


        float backTreeY = middleLine + getBackTreeOffsetRelatedToMiddleLine();
        // Behind the front trees, slower like the back stones, and starting 400 along as they do.
        new SceneObject(getBackTrees(), RenderingLayers.BACK_TREE, 0.92f, 0.5f).spawn(400f, backTreeY, Scale.NO_SCALE, null);

        float frontTreeY = middleLine + getFrontTreeOffsetRelatedToMiddleLine();

        new SceneObject(getFrontTrees(), RenderingLayers.FRONT_TREE, 0.85f, 0.5f).spawn(0f, frontTreeY, Scale.NO_SCALE, null);

        // Continuing the example, an upper background 400 high gives skyTop 600 + 800 = 1400.
        float skyTop = middleLine + getUpBg().getRegionHeight() * scale.getScaleY();


        return skyTop;
    }




    protected abstract TextureRegion getDownBg();

    protected abstract TextureRegion getWater();

    protected abstract TextureRegion getDownBar();

    protected abstract TextureRegion getUpBg();

    protected abstract TextureRegion getUpBar();

    protected abstract Array<TextureAtlas.AtlasRegion> getFrontTrees();

    protected abstract Array<TextureAtlas.AtlasRegion> getBackTrees();

    /**
     * The three offsets named RelatedToMiddleLine are added to middleLine; the stone and water
     * offsets below are added to y instead.
     */
    protected abstract int getBackTreeOffsetRelatedToMiddleLine();

    protected abstract int getFrontTreeOffsetRelatedToMiddleLine();

    protected abstract int getUpBarOffsetRelatedToMiddleLine();

    protected abstract int getFrontStoneOffset();

    protected abstract int getBackStoneOffset();

    protected abstract int getWaterOffset();

    protected abstract Array<TextureAtlas.AtlasRegion> getFrontStones();

    protected abstract Array<TextureAtlas.AtlasRegion> getBackStones();
}
