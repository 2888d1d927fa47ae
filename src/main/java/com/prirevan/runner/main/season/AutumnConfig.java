/*
 * Supplies autumn textures, looked up by name in Assets on each call, together with the autumn
 * offsets for AbsSeasonConfig's layer layout.
 */
package com.prirevan.runner.main.season;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;

public class AutumnConfig extends AbsSeasonConfig
{

    @Override
    protected TextureRegion getDownBg()
    {
        // Fetched twice per createBackgrounds, once to spawn the layer and once to measure the
        // middle line.
        return Assets.getTextureRegion("autumn-down-bg");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontStones()
    {
        return Assets.getTextureRegionList("autumn-front-stone");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackStones()
    {
        return Assets.getTextureRegionList("autumn-back-stone");
    }

    @Override
    protected TextureRegion getWater()
    {
        return Assets.getTextureRegion("autumn-down-water");
    }

    @Override
    protected TextureRegion getDownBar()
    {
        return Assets.getTextureRegion("autumn-down-bar");
    }

    @Override
    protected TextureRegion getUpBg()
    {
        return Assets.getTextureRegion("autumn-up-bg");
    }


    @Override
    protected TextureRegion getUpBar()
    {
        return Assets.getTextureRegion("autumn-up-bar");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontTrees()
    {
        return Assets.getTextureRegionList("autumn-front-tree");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackTrees()
    {
        return Assets.getTextureRegionList("autumn-back-tree");
    }


    @Override
    protected int getBackTreeOffsetRelatedToMiddleLine()
    {
        // Both tree rows sit 50 above the middle line.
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
        // Negative, so the upper bar sits 150 below the middle line, over the top of the lower
        // background.
        return -150;
    }

    @Override
    protected int getBackStoneOffset()
    {
        // Stone and water offsets are added to the base y: with y 0, the back stones are at 90,
        // the front stones at 40 and the water at 70.
        return 90;
    }

    @Override
    protected int getFrontStoneOffset()
    {
        return 40;
    }

    @Override
    protected int getWaterOffset()
    {
        return 70;
    }
}
