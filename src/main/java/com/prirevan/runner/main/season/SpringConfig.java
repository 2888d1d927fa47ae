/*
 * Supplies spring textures, fetched by name from Assets each time they are asked for, and the
 * spring offsets that AbsSeasonConfig uses to lay out its layers.
 */
package com.prirevan.runner.main.season;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.assetsystem.Assets;

public class SpringConfig extends AbsSeasonConfig
{

    @Override
    protected TextureRegion getDownBg()
    {
        // Read twice per createBackgrounds: once to draw the lower background, once for its height
        // in the middle-line sum.
        return Assets.getTextureRegion("spring-down-bg");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontStones()
    {
        return Assets.getTextureRegionList("spring-front-stone");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackStones()
    {
        return Assets.getTextureRegionList("spring-back-stone");
    }

    @Override
    protected TextureRegion getWater()
    {
        return Assets.getTextureRegion("spring-down-water");
    }

    @Override
    protected TextureRegion getDownBar()
    {
        return Assets.getTextureRegion("spring-down-bar");
    }

    @Override
    protected TextureRegion getUpBg()
    {
        return Assets.getTextureRegion("spring-up-bg");
    }


    @Override
    protected TextureRegion getUpBar()
    {
        return Assets.getTextureRegion("spring-up-bar");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getFrontTrees()
    {
        return Assets.getTextureRegionList("spring-front-tree");
    }

    @Override
    protected Array<TextureAtlas.AtlasRegion> getBackTrees()
    {
        return Assets.getTextureRegionList("spring-back-tree");
    }


    @Override
    protected int getBackTreeOffsetRelatedToMiddleLine()
    {
        // The back and front tree rows share the same 50 above the middle line.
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
        // Spring's upper bar drops 190 below the middle line, 40 lower than autumn's.
        return -190;
    }

    @Override
    protected int getBackStoneOffset()
    {
        // These three are measured from the base y: at y 0, spring's back stones start at 180, the
        // front stones at 50 and the water at 100.
        return 180;
    }

    @Override
    protected int getFrontStoneOffset()
    {
        return 50;
    }

    @Override
    protected int getWaterOffset()
    {
        return 100;
    }
}
