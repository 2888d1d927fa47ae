/*
 * Spawns the top piece of a hanging chain in one of four looks, each Pine.Type naming its texture.
 * Every pine is an obstacle and takes the same entity name as the knob of its type, so the pine
 * and ball of one chain report the same name. Casting the spawn type means any non-Pine.Type input
 * throws ClassCastException.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;

public class Pine extends BasePine {

    public enum Type implements SpawnType {
        IRON("ironball-pine"),
        COPPER("copperball-pine"),
        GREEN("greenball-pine"),
        MOON("moon-pine");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public TextureRegion getTextureRegion() {
            return Assets.getTextureRegion(name);
        }
    }

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return ((Type) type).getTextureRegion();
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        Type t = (Type) type;
        GameEntityName name = null;

        // The mapping matches Knob's: IRON gives IRONBALL, COPPER gives COPPERBALL, GREEN gives
        // GREENBALL and MOON gives MOON.
        switch (t) {
            case IRON:
                name = GameEntityName.IRONBALL;
                break;
            case COPPER:
                name = GameEntityName.COPPERBALL;
                break;
            case GREEN:
                name = GameEntityName.GREENBALL;
                break;
            case MOON:
                name = GameEntityName.MOON;
                break;
        }

        return name;
    }
}
