/*
 * Supplies summer textures, each looked up by name in Assets when requested, plus the summer
 * offsets that AbsSeasonConfig applies to its layer layout.
 */
package com.prirevan.runner.main.season;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;

public class SummerConfig extends AbsSeasonConfig
{

    @Override
    protected TextureRegion getDownBg()
    {
        // Requested twice in createBackgrounds, once to spawn the lower background and once to set
        // middleLine from its height.
        return Assets.getTextureRegion("summer-down-bg");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontStones()
    {
        return Assets.getTextureRegionList("summer-front-stone");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackStones()
    {
        return Assets.getTextureRegionList("summer-back-stone");
    }

    @Override
    protected TextureRegion getWater()
    {
        return Assets.getTextureRegion("summer-down-water");
    }

    @Override
    protected TextureRegion getDownBar()
    {
        return Assets.getTextureRegion("summer-down-bar");
    }

    @Override
    protected TextureRegion getUpBg()
    {
        return Assets.getTextureRegion("summer-up-bg");
    }


    @Override
    protected TextureRegion getUpBar()
    {
        return Assets.getTextureRegion("summer-up-bar");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontTrees()
    {
        return Assets.getTextureRegionList("summer-front-tree");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackTrees()
    {
        return Assets.getTextureRegionList("summer-back-tree");
    }

    @Override
    protected int getBackTreeOffsetRelatedToMiddleLine()
    {
        // Both tree rows start 50 above the middle line, as in the other seasons.
        return 50;
    }

    @Override
    protected int getFrontTreeOffsetRelatedToMiddleLine()
    {
        return 50;
    }

    @Override
    protected int getUpBarOffsetRelatedToMiddleLine()
    {
        // The largest drop of the three seasons: the upper bar sits 320 below the middle line.
        return -320;
    }

    @Override
    protected int getBackStoneOffset()
    {
        // Taken from the base y, so at y 0 the back stones start at 130, the front stones at 70
        // and the water at 100.
        return 130;
    }

    @Override
    protected int getFrontStoneOffset()
    {
        return 70;
    }

    @Override
    protected int getWaterOffset()
    {
        return 100;
    }
}
