/*
 * Spawns the bordered back button at (x, y), calling Button.spawn without a layer argument. A
 * click plays the press sound and reports BACK_CLICKED complete to the director.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.app.ui.Button;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.GameMsgDirector;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

public class MapBackButton implements Spawner {

    @Override
    public void dispose() { }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        return Button.spawn(
                x,
                y,
                scale,
                Assets.getTextureRegion("button-back"),
                Assets.getTextureRegion("button-back-press"),
                new Button.ClickListener() {
                    @Override
                    public void onClick() {
                        Engine.audio.playSound("button-press.ogg");
                        // Publishing PLAY_COMPLETE instead of switching screens lets the map's
                        // directed sequence decide what happens next, unlike the borderless back
                        // button.
                        GameMsgDirector.newMsg(GameMsgDirector.PLAY_COMPLETE, MapAction.BACK_CLICKED).publish();
                    }
                },
                Button.Style.PRESSABLE
        );
    }
}
