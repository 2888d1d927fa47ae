/*
 * Spawns the ball at the end of a hanging chain in one of four looks chosen by Knob.Type, whose
 * entry names the texture to load. Each hook casts the spawn type to Knob.Type, so any other
 * SpawnType throws ClassCastException, and a null type throws NullPointerException at the switch.
 * Iron and copper balls also get a looping swing sound, and every knob is an obstacle.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityCategory;
import com.prirevan.engine.core.units.EntityName;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.RenderingLayers;

public class Knob extends BaseKnob {

    public enum Type implements SpawnType {
        IRON("ironball"),
        COPPER("copperball"),
        GREEN("greenball"),
        MOON("moon");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public TextureRegion getTextureRegion() {
            return Assets.getTextureRegion(this.name);
        }
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        Entity entity = super.spawn(x, y, scale, type);

        // Only IRON and COPPER get the looping "swing.mp3" component; GREEN and MOON spawn silent.
        Type t = (Type) type;
        switch (t) {
            case IRON:
            case COPPER:
                entity.addComponent(KnobSoundScriptComponent.acquire("swing.mp3"));
                break;
        }

        return entity;
    }

    @Override
    protected IRenderingLayerIndex getRenderingLayerIndex(SpawnType type) {
        Type t = (Type) type;
        RenderingLayers layers;

        switch (t) {
            // Green balls go into the back enemies-and-tools layer, behind the layer used by all
            // the other types.
            case GREEN:
                layers = RenderingLayers.ENEMIES_AND_TOOLS_BACK;
                break;
            case IRON:
            case COPPER:
            case MOON:
            default:
                layers = RenderingLayers.ENEMIES_AND_TOOLS;
                break;
        }

        return layers;
    }

    @Override
    protected TextureRegion getTextureRegion(SpawnType type) {
        return ((Type)type).getTextureRegion();
    }

    @Override
    protected EntityCategory getEntityCategory(SpawnType type) {
        return GameEntityCategory.OBSTACLE;
    }

    @Override
    protected EntityName getEntityName(SpawnType type) {
        Type t = (Type) type;
        GameEntityName name = null;

        // Each knob takes the same name as the pine of its type. A GREEN knob and a GREEN pine,
        // for example, both report GREENBALL.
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
