/*
 * Catalogue of platform kinds. Each Type holds up to three texture names: one per season for the
 * eight seasoned UP and DOWN kinds, and a single name for CONNECT, ROTATE and FLOAT. The static
 * currentSeason picks which name getTextureName returns, and every lookup built on it follows that
 * choice: texture region, width and padding. A Type also tells spawners which rendering layer to
 * use and whether its Box2D component needs physics updates.
 */
package com.prirevan.runner.platform;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.season.Season;

public class PlatformType {

    /**
     * These strings serve as asset keys and as padding keys; each must also appear in
     * PlatformDimensions, which throws for names it does not know.
     */
    private final static String SPRING_PLATFORM_SEG_1 = "spring-up-platform-1";
    private final static String SPRING_PLATFORM_SEG_2 = "spring-up-platform-2";
    private final static String SPRING_PLATFORM_SEG_3 = "spring-up-platform-3";
    private final static String SPRING_PLATFORM_SEG_4 = "spring-up-platform-4";
    private final static String SPRING_PLATFORM_TILE_SEG_1 = "spring-down-platform-1";
    private final static String SPRING_PLATFORM_TILE_SEG_2 = "spring-down-platform-2";
    private final static String SPRING_PLATFORM_TILE_SEG_3 = "spring-down-platform-3";
    private final static String SPRING_PLATFORM_TILE_SEG_4 = "spring-down-platform-4";
    private final static String SUMMER_PLATFORM_SEG_1 = "summer-up-platform-1";
    private final static String SUMMER_PLATFORM_SEG_2 = "summer-up-platform-2";
    private final static String SUMMER_PLATFORM_SEG_3 = "summer-up-platform-3";
    private final static String SUMMER_PLATFORM_SEG_4 = "summer-up-platform-4";
    private final static String SUMMER_PLATFORM_TILE_SEG_1 = "summer-down-platform-1";
    private final static String SUMMER_PLATFORM_TILE_SEG_2 = "summer-down-platform-2";
    private final static String SUMMER_PLATFORM_TILE_SEG_3 = "summer-down-platform-3";
    private final static String SUMMER_PLATFORM_TILE_SEG_4 = "summer-down-platform-4";
    private final static String AUTUMN_PLATFORM_SEG_1 = "autumn-up-platform-1";
    private final static String AUTUMN_PLATFORM_SEG_2 = "autumn-up-platform-2";
    private final static String AUTUMN_PLATFORM_SEG_3 = "autumn-up-platform-3";
    private final static String AUTUMN_PLATFORM_SEG_4 = "autumn-up-platform-4";
    private final static String AUTUMN_PLATFORM_TILE_SEG_1 = "autumn-down-platform-1";
    private final static String AUTUMN_PLATFORM_TILE_SEG_2 = "autumn-down-platform-2";
    private final static String AUTUMN_PLATFORM_TILE_SEG_3 = "autumn-down-platform-3";
    private final static String AUTUMN_PLATFORM_TILE_SEG_4 = "autumn-down-platform-4";
    private final static String CONNECTOR_PLATFORM = "platform-connect";
    private final static String ROTATE_PLATFORM = "platform-rotate";
    private final static String FLOAT_PLATFORM = "platform-float";

    public enum Type implements SpawnType {
        DOWN_1(
                SPRING_PLATFORM_TILE_SEG_1,
                SUMMER_PLATFORM_TILE_SEG_1,
                AUTUMN_PLATFORM_TILE_SEG_1),
        DOWN_2(
                SPRING_PLATFORM_TILE_SEG_2,
                SUMMER_PLATFORM_TILE_SEG_2,
                AUTUMN_PLATFORM_TILE_SEG_2),
        DOWN_3(
                SPRING_PLATFORM_TILE_SEG_3,
                SUMMER_PLATFORM_TILE_SEG_3,
                AUTUMN_PLATFORM_TILE_SEG_3),
        DOWN_4(
                SPRING_PLATFORM_TILE_SEG_4,
                SUMMER_PLATFORM_TILE_SEG_4,
                AUTUMN_PLATFORM_TILE_SEG_4),
        UP_1(
                SPRING_PLATFORM_SEG_1,
                SUMMER_PLATFORM_SEG_1,
                AUTUMN_PLATFORM_SEG_1),
        UP_2(
                SPRING_PLATFORM_SEG_2,
                SUMMER_PLATFORM_SEG_2,
                AUTUMN_PLATFORM_SEG_2),
        UP_3(
                SPRING_PLATFORM_SEG_3,
                SUMMER_PLATFORM_SEG_3,
                AUTUMN_PLATFORM_SEG_3),
        UP_4(
                SPRING_PLATFORM_SEG_4,
                SUMMER_PLATFORM_SEG_4,
                AUTUMN_PLATFORM_SEG_4),
        CONNECT(
                CONNECTOR_PLATFORM),
        ROTATE(
                ROTATE_PLATFORM),
        FLOAT(
                FLOAT_PLATFORM);

        /**
         * One per season: 1 spring, 2 summer, 3 autumn; the single-name Types leave 2 and 3 null.
         */
        private final String resourceName1;
        private final String resourceName2;
        private final String resourceName3;

        Type(String resourceName) {
            // The null names are never read, because getTextureName returns resourceName1 whenever
            // isSeasonedPlatform is false.
            this(resourceName, null, null);
        }

        Type(String resourceName1, String resourceName2, String resourceName3) {
            this.resourceName1 = resourceName1;
            this.resourceName2 = resourceName2;
            this.resourceName3 = resourceName3;
        }

        public String getTextureName() {
            String resourceName;
            if (isSeasonedPlatform()) {
                // currentSeason must be set before a seasoned Type is asked for a name; if it is
                // null, the switch throws NullPointerException.
                switch (currentSeason) {
                    case SPRING:
                        resourceName = resourceName1;
                        break;
                    case SUMMER:
                        resourceName = resourceName2;
                        break;
                    case AUTUMN:
                        resourceName = resourceName3;
                        break;
                    default:
                        // Any Season constant other than these three ends here, with the Type name
                        // as the message.
                        throw new IllegalArgumentException(toString());
                }
            } else {
                resourceName = resourceName1;
            }
            return resourceName;
        }

        public TextureRegion getTextureRegion() {
            // The name is resolved on every call, so a change of currentSeason affects the next
            // region, width or padding lookup without rebuilding anything.
            return Assets.getTextureRegion(getTextureName());
        }

        public int getWidth() {
            // Unscaled pixel width of the current season's region.
            return getTextureRegion().getRegionWidth();
        }

        /**
         * True for exactly the eight UP and DOWN kinds, the ones built with three names.
         */
        public boolean isSeasonedPlatform() {
            switch (this) {
                case DOWN_1:
                case DOWN_2:
                case DOWN_3:
                case DOWN_4:
                case UP_1:
                case UP_2:
                case UP_3:
                case UP_4:
                    return true;
                default:
                    return false;
            }
        }

        public float getPadding(PlatformDimensions.Direction dir) {
            // Goes through the current texture name, so one Type can give different fractions in
            // different seasons; UP_1 top is 20/101 in spring and 16/103 in summer.
            return PlatformDimensions.getPadding(getTextureName(), dir);
        }

        /**
         * Seasoned kinds draw on the PLATFORM layer and the other three on ENEMIES_AND_TOOLS_BACK;
         * the null default cannot be reached while every constant has a case.
         */
        public IRenderingLayerIndex getRenderingLayer() {
            switch (this) {
                case DOWN_1:
                case DOWN_2:
                case DOWN_3:
                case DOWN_4:
                case UP_1:
                case UP_2:
                case UP_3:
                case UP_4:
                    return RenderingLayers.PLATFORM;
                case CONNECT:
                case ROTATE:
                case FLOAT:
                    return RenderingLayers.ENEMIES_AND_TOOLS_BACK;
                default:
                    return null;
            }
        }

        /**
         * Only ROTATE and FLOAT return true; Platform passes this flag to Box2DComponent.acquire.
         */
        public boolean isUpdatePhysicsNeeded() {
            switch (this) {
                case DOWN_1:
                case DOWN_2:
                case DOWN_3:
                case DOWN_4:
                case UP_1:
                case UP_2:
                case UP_3:
                case UP_4:
                case CONNECT:
                    return false;
                default:
                    return true;
            }
        }

    }

    /**
     * Shared by every Type and read on each texture lookup, not stored per platform.
     */
    public static Season currentSeason;
}
