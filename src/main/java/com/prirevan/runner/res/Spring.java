/*
 * Lists the spring scene's assets: the atlas at PACK and the region names inside it, all prefixed
 * "spring-". addLoadingTask queues the atlas first, then the upper and lower backgrounds and bars,
 * the tree and stone layers, the water, four upper and four lower platform pieces, and the spray.
 * Summer follows it entry for entry, changing only the prefix and the atlas path.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.assetsystem.AbstractResource;

/**
 * 声明阳春三月的资源列表
 */
public class Spring extends AbstractResource {

    /** 精灵表路径 */
    public static final String PACK = "spring/pack.atlas";

    /**
     * Each value is a key in the spring atlas. SPRING_WATER's value keeps a "down" that its
     * identifier drops, so always go by the value.
     */
    public static final String SPRING_UP_BG            = "spring-up-bg";
    public static final String SPRING_UP_BAR           = "spring-up-bar";
    public static final String SPRING_FRONT_TREE       = "spring-front-tree";
    public static final String SPRING_BACK_TREE        = "spring-back-tree";
    public static final String SPRING_DOWN_BG          = "spring-down-bg";
    public static final String SPRING_DOWN_BAR         = "spring-down-bar";
    public static final String SPRING_FRONT_STONE      = "spring-front-stone";
    public static final String SPRING_BACK_STONE       = "spring-back-stone";
    public static final String SPRING_WATER            = "spring-down-water";
    /**
     * Platforms are numbered 1 to 4 for both the upper and the lower row, and the loader registers
     * all eight through their own constants.
     */
    public static final String SPRING_UP_PLATFORM_1    = "spring-up-platform-1";
    public static final String SPRING_UP_PLATFORM_2    = "spring-up-platform-2";
    public static final String SPRING_UP_PLATFORM_3    = "spring-up-platform-3";
    public static final String SPRING_UP_PLATFORM_4    = "spring-up-platform-4";
    public static final String SPRING_DOWN_PLATFORM_1  = "spring-down-platform-1";
    public static final String SPRING_DOWN_PLATFORM_2  = "spring-down-platform-2";
    public static final String SPRING_DOWN_PLATFORM_3  = "spring-down-platform-3";
    public static final String SPRING_DOWN_PLATFORM_4  = "spring-down-platform-4";
    public static final String SPRING_DROP_SPRAY      	  = "spring-shuihua";

    @Override
    public void addLoadingTask() {
        // The atlas is queued before any of its region names.
        addTextureAtlas(PACK);

        // Trees, stones and the spray go through addAtlasRegions, and everything else through
        // addAtlasRegion. Only the spray passes a number, 0.2f, the same as Summer's spray.
        addAtlasRegion(SPRING_UP_BG);
        addAtlasRegion(SPRING_UP_BAR);
        addAtlasRegions(SPRING_FRONT_TREE);
        addAtlasRegions(SPRING_BACK_TREE);

        addAtlasRegion(SPRING_DOWN_BG);
        addAtlasRegion(SPRING_DOWN_BAR);
        addAtlasRegions(SPRING_FRONT_STONE);
        addAtlasRegions(SPRING_BACK_STONE);
        addAtlasRegion(SPRING_WATER);
        
        addAtlasRegion(SPRING_UP_PLATFORM_1);
        addAtlasRegion(SPRING_UP_PLATFORM_2);
        addAtlasRegion(SPRING_UP_PLATFORM_3);
        addAtlasRegion(SPRING_UP_PLATFORM_4);
        
        addAtlasRegion(SPRING_DOWN_PLATFORM_1);
        addAtlasRegion(SPRING_DOWN_PLATFORM_2);
        addAtlasRegion(SPRING_DOWN_PLATFORM_3);
        addAtlasRegion(SPRING_DOWN_PLATFORM_4);
        
        addAtlasRegions(SPRING_DROP_SPRAY, 0.2f);
    }
}
