/*
 * Supplies the per-variant data for a hanging rope obstacle. Each Type constant carries a texture
 * region name, and the overrides map that constant to a rendering layer and an entity name, while
 * every variant shares the OBSTACLE category. Each override that reads the variant casts the given
 * SpawnType to Rope.Type, so any other SpawnType implementation throws ClassCastException.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.RenderingLayers;

public class Rope extends BaseRope {

    @Override
    protected TextureRegion getTextureRegion(SpawnType spawnType) {
        Type type = (Type) spawnType;
        return type.getTextureRegion();
    }

    @Override
    protected IRenderingLayerIndex getRenderingLayerIndex(SpawnType spawnType) {
        // Stays null only if the switch matches no case, though every current constant is listed.
        // A null spawnType makes the switch itself throw NullPointerException.
        RenderingLayers layer = null;
        Type type = (Type) spawnType;
        // The two _1 variants go on the back layer, while COPPER_2, GREEN, IRON_2 and MOON share
        // the ENEMIES_AND_TOOLS layer.
        switch (type) {
            case IRON_1:
            case COPPER_1:
                layer = RenderingLayers.ENEMIES_AND_TOOLS_BACK;
                break;
            case COPPER_2:
            case GREEN:
            case IRON_2:
            case MOON:
                layer = RenderingLayers.ENEMIES_AND_TOOLS;
                break;
        }
        return layer;
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType spawnType) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    protected EntityName getEntityName(SpawnType spawnType) {
        EntityName entityName = null;
        Type type = (Type) spawnType;
        // Each Type maps to exactly one entity name, the one its pine and knob carry. An unlisted
        // constant returns null.
        switch (type) {
            case IRON_1:
            case IRON_2:
                entityName = GameEntityName.IRONBALL;
                break;
            case COPPER_1:
            case COPPER_2:
                entityName = GameEntityName.COPPERBALL;
                break;
            case GREEN:
                entityName = GameEntityName.GREENBALL;
                break;
            case MOON:
                entityName = GameEntityName.MOON;
                break;
        }
        return entityName;
    }

    public enum Type implements SpawnType {
        IRON_1("ironball-rope-1"),
        IRON_2("ironball-rope-2"),
        COPPER_1("copperball-rope-1"),
        COPPER_2("copperball-rope-2"),
        GREEN("greenball-rope"),
        MOON("moon-rope");

        /**
         * This field is separate from Enum.name(), which still returns the constant identifier
         * such as IRON_1.
         */
        private final String name;

        Type(String name) {
            this.name = name;
        }

        /**
         * Looks the region up by the stored name on every call, so IRON_2 asks Assets for
         * "ironball-rope-2".
         */
        public TextureRegion getTextureRegion() {
            return Assets.getTextureRegion(name);
        }
    }
}
