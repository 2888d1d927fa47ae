/*
 * Declares the autumn theme's asset names and queues them for loading. The texture atlas is queued
 * first, then every named region is taken from that atlas. Background, bar, water and platform
 * names go through addAtlasRegion. Tree, stone and spray names go through addAtlasRegions, and the
 * spray call also passes 0.2f. Each constant's string is the key looked up in the atlas.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.assetsystem.AbstractResource;

public class Autumn extends AbstractResource {
    /**
     * Atlas file path, also used as the key under which the atlas itself is registered.
     */
    public final static String PACK = "autumn/pack.atlas";
    public final static String AUTUMN_UP_BG = "autumn-up-bg";
    public final static String AUTUMN_UP_BAR = "autumn-up-bar";
    public final static String AUTUMN_FRONT_TREE = "autumn-front-tree";
    public final static String AUTUMN_BACK_TREE = "autumn-back-tree";
    public final static String AUTUMN_DOWN_BG = "autumn-down-bg";
    public final static String AUTUMN_DOWN_BAR = "autumn-down-bar";
    public final static String AUTUMN_FRONT_STONE = "autumn-front-stone";
    public final static String AUTUMN_BACK_STONE = "autumn-back-stone";
    /**
     * The key is the region name, so this constant resolves to the down-water region.
     */
    public final static String AUTUMN_WATER = "autumn-down-water";
    public final static String AUTUMN_UP_PLATFORM_1 = "autumn-up-platform-1";
    public final static String AUTUMN_UP_PLATFORM_2 = "autumn-up-platform-2";
    public final static String AUTUMN_UP_PLATFORM_3 = "autumn-up-platform-3";
    public final static String AUTUMN_UP_PLATFORM_4 = "autumn-up-platform-4";
    public final static String AUTUMN_DOWN_PLATFORM_1 = "autumn-down-platform-1";
    public final static String AUTUMN_DOWN_PLATFORM_2 = "autumn-down-platform-2";
    public final static String AUTUMN_DOWN_PLATFORM_3 = "autumn-down-platform-3";
    public final static String AUTUMN_DOWN_PLATFORM_4 = "autumn-down-platform-4";
    public final static String AUTUMN_DROP_SPRAY = "autumn-shuihua";

    @Override
    public void addLoadingTask() {
        // Must come before the region calls, since each of those looks its name up in this atlas.
        addTextureAtlas(PACK);
        addAtlasRegion(AUTUMN_UP_BG);
        addAtlasRegion(AUTUMN_UP_BAR);
        addAtlasRegions(AUTUMN_FRONT_TREE);
        addAtlasRegions(AUTUMN_BACK_TREE);
        addAtlasRegion(AUTUMN_DOWN_BG);
        addAtlasRegion(AUTUMN_DOWN_BAR);
        addAtlasRegions(AUTUMN_FRONT_STONE);
        addAtlasRegions(AUTUMN_BACK_STONE);
        addAtlasRegion(AUTUMN_WATER);
        addAtlasRegion(AUTUMN_UP_PLATFORM_1);
        addAtlasRegion(AUTUMN_UP_PLATFORM_2);
        addAtlasRegion(AUTUMN_UP_PLATFORM_3);
        addAtlasRegion(AUTUMN_UP_PLATFORM_4);
        addAtlasRegion(AUTUMN_DOWN_PLATFORM_1);
        addAtlasRegion(AUTUMN_DOWN_PLATFORM_2);
        addAtlasRegion(AUTUMN_DOWN_PLATFORM_3);
        addAtlasRegion(AUTUMN_DOWN_PLATFORM_4);
        // The only call that passes an extra argument, 0.2f, alongside the region name.
        addAtlasRegions(AUTUMN_DROP_SPRAY, 0.2f);
    }
}
