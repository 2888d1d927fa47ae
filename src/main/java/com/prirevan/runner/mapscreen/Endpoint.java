/*
 * Spawns the clickable level markers on the map screen. The spawn type carries an endpoint state,
 * which picks a locked, unlocked or victory texture pair, and a level. For the two unlocked states
 * it also carries a click listener. A click records the marker's level in a shared static and
 * reports ENDPOINT_CLICKED complete to the director. Each marker gets an alpha-capable renderer
 * and the same dim component as the map background, so it fades with the map on HIDE_MAP and
 * SHOW_MAP.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.GameMsgDirector;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.AlphaRenderComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.main.levels.Level;

public class Endpoint implements Spawner {

    /**
     * Shared by all endpoints and written only by a click, so whatever handles ENDPOINT_CLICKED
     * can read which level was chosen. It stays null until the first click.
     */
    public static Level LAST_CLICKED;

    /**
     * Paired marker coordinates: POS_X[i] goes with POS_Y[i]. Both arrays hold eleven entries and
     * must stay the same length.
     */
    public static final int[] POS_X;
    public static final int[] POS_Y;


    static {
        POS_X = new int[]{
                255, 203, 323, 358, 452, 523, 648, 547, 426, 517, 641
        };

        POS_Y = new int[]{
                130, 267, 325, 209, 264, 162, 276, 305, 376, 408, 432
        };
    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        final EndpointSpawnType type = (EndpointSpawnType)spawnType;

        TextureRegion region = null;
        TextureRegion pressedRegion = null;
        // Stays null for LOCKED and VICTORY_LOCKED, so those markers get no click handler.
        Button.ClickListener listener = null;

        switch (type.getEndpointType()) {
            case LOCKED:
                region = Assets.getTextureRegion("map-lock");
                pressedRegion = Assets.getTextureRegion("map-lock-press");
                break;

            case UNLOCKED:
                region = Assets.getTextureRegion("map-unlock");
                pressedRegion = Assets.getTextureRegion("map-unlock-press");
                listener = new EndpointListener(type.getLevel());
                break;

            case VICTORY_LOCKED:
                region = Assets.getTextureRegion("map-victory");
                pressedRegion = Assets.getTextureRegion("map-victory-press");
                break;

            case VICTORY_UNLOCKED:
                region = Assets.getTextureRegion("map-victory");
                pressedRegion = Assets.getTextureRegion("map-victory-press");
                listener = new EndpointListener(type.getLevel());
                break;
        }

        // Centres the button on (x, y) using integer halves of the unscaled region size. For
        // example, a 41-pixel-wide region at x=255 starts at 255-20=235.
        final Entity entity = Button.spawn(x - region.getRegionWidth()/2, y - region.getRegionHeight()/2, scale, region, pressedRegion, listener, Button.Style.PRESSABLE, 22);

        // Swap the button's renderer for one that supports alpha dimming
        entity.removeComponent(RenderComponent.class);
        entity.addComponent(AlphaRenderComponent.createComponent(region, RenderingLayers.UI));
        // Uses the same 0.32 dim level as the map background, so markers and background darken
        // together.
        entity.addComponent(DimBackgroundScriptComponent.acquire(0.32f));

        return entity;
    }

    @Override
    public void dispose() { }

    private static class EndpointListener implements Button.ClickListener {
        private final Level level;

        public EndpointListener(Level level) {
            this.level = level;
        }

        @Override
        public void onClick() {
            Engine.audio.playSound("button-press.ogg");

            LAST_CLICKED = level;
            GameMsgDirector.newMsg(GameMsgDirector.PLAY_COMPLETE, MapAction.ENDPOINT_CLICKED).publish();
        }
    }

}
