/*
 * Shows LevelInfo's remainLives: onLoad draws it once and subscribes to GameMsgEndless, and each
 * UPDATE_LIVES message redraws from LevelInfo rather than from the newLives argument.
 * CoinNumberScriptComponent sends that message after raising remainLives for a bonus life.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.endless.GameMsgEndless;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.util.IntSeparator;

public class LivesNumberScriptComponent extends Component implements GameMsgEndless.Handler {


    private int[] indexArray;

    /**
     * indexArray is left as it is here; acquire gives it a new array each time the component is
     * taken from the pool.
     */
    @Override
    public void reset() {

    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        update(LevelInfo.getInstance().remainLives);
        EventSystem.subscribe(GameMsgEndless.class, this);
    }

    @Override
    public void onUnload() {
        super.onUnload();

        EventSystem.unsubscribe(GameMsgEndless.class, this);
    }

    private void update(int num) {
        final int numberOfDigit = IntSeparator.getDigits(num, indexArray);

        EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray, numberOfDigit).publish(entity);
    }

    public static LivesNumberScriptComponent acquire(int length) {
        LivesNumberScriptComponent c = EnginePool.acquire(LivesNumberScriptComponent.class);
        c.indexArray = new int[length];

        return c;
    }

    @Override
    public void onUpdateLives(GameMsgEndless header, int newLives) {
        // Any header other than UPDATE_LIVES is ignored.
        switch (header) {
            case UPDATE_LIVES:
                update(LevelInfo.getInstance().remainLives);
                break;
        }
    }
}
