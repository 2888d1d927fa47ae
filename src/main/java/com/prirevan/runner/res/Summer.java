/*
 * Lists the summer scene's assets: the atlas at PACK and the region names inside it, all prefixed
 * "summer-". addLoadingTask queues the atlas, then the upper and lower backgrounds and bars, the
 * tree and stone layers, the water, eight numbered platform pieces and the spray. The order and
 * helpers match Spring exactly, so an entry added to one season usually needs its twin in the
 * other.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.assetsystem.AbstractResource;

/**
 * 声明夏季的资源列表
 */
public class Summer extends AbstractResource {

    /** 精灵表路径 */
    public static final String PACK = "summer/pack.atlas";

    /**
     * Each value is a key in the summer atlas. SUMMER_WATER's value includes "down" although its
     * identifier does not, so match on the value.
     */
    public static final String SUMMER_UP_BG            = "summer-up-bg";
    public static final String SUMMER_UP_BAR           = "summer-up-bar";
    public static final String SUMMER_FRONT_TREE       = "summer-front-tree";
    public static final String SUMMER_BACK_TREE        = "summer-back-tree";
    public static final String SUMMER_DOWN_BG          = "summer-down-bg";
    public static final String SUMMER_DOWN_BAR         = "summer-down-bar";
    public static final String SUMMER_FRONT_STONE      = "summer-front-stone";
    public static final String SUMMER_BACK_STONE       = "summer-back-stone";
    public static final String SUMMER_WATER            = "summer-down-water";
    /**
     * The upper and lower platform rows each run from 1 to 4, and all eight are registered as
     * single regions.
     */
    public static final String SUMMER_UP_PLATFORM_1    = "summer-up-platform-1";
    public static final String SUMMER_UP_PLATFORM_2    = "summer-up-platform-2";
    public static final String SUMMER_UP_PLATFORM_3    = "summer-up-platform-3";
    public static final String SUMMER_UP_PLATFORM_4    = "summer-up-platform-4";
    public static final String SUMMER_DOWN_PLATFORM_1  = "summer-down-platform-1";
    public static final String SUMMER_DOWN_PLATFORM_2  = "summer-down-platform-2";
    public static final String SUMMER_DOWN_PLATFORM_3  = "summer-down-platform-3";
    public static final String SUMMER_DOWN_PLATFORM_4  = "summer-down-platform-4";
    public static final String SUMMER_DROP_SPRAY      	  = "summer-shuihua";

    @Override
    public void addLoadingTask() {
        // The atlas is queued first, ahead of every region name below.
        addTextureAtlas(PACK);

        // Only the tree layers, the stone layers and the spray use addAtlasRegions, and the spray
        // alone passes a number, 0.2f.
        addAtlasRegion(SUMMER_UP_BG);
        addAtlasRegion(SUMMER_UP_BAR);
        addAtlasRegions(SUMMER_FRONT_TREE);
        addAtlasRegions(SUMMER_BACK_TREE);

        addAtlasRegion(SUMMER_DOWN_BG);
        addAtlasRegion(SUMMER_DOWN_BAR);
        addAtlasRegions(SUMMER_FRONT_STONE);
        addAtlasRegions(SUMMER_BACK_STONE);
        addAtlasRegion(SUMMER_WATER);

        addAtlasRegion(SUMMER_UP_PLATFORM_1);
        addAtlasRegion(SUMMER_UP_PLATFORM_2);
        addAtlasRegion(SUMMER_UP_PLATFORM_3);
        addAtlasRegion(SUMMER_UP_PLATFORM_4);

        addAtlasRegion(SUMMER_DOWN_PLATFORM_1);
        addAtlasRegion(SUMMER_DOWN_PLATFORM_2);
        addAtlasRegion(SUMMER_DOWN_PLATFORM_3);
        addAtlasRegion(SUMMER_DOWN_PLATFORM_4);

        addAtlasRegions(SUMMER_DROP_SPRAY, 0.2f);
    }
}
