/*
 * Keeps the coin counter in step with score messages: each onAddCoin adds the value, grants an
 * extra life for every 800 points, redraws the digits and copies the total into LevelInfo. The
 * subscription runs from onLoad to onUnload, and onLoad draws the current total at once.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgLineTextRendering;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.endless.GameMsgEndless;
import com.prirevan.runner.messages.GameMsgScore;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.util.IntSeparator;

public class CoinNumberScriptComponent extends Component implements GameMsgScore.Handler {

    int currentScore;

    /**
     * Each threshold reached raises endlessLiveUp by 800: reaching 850 grants a life and moves the
     * next threshold to 1600.
     */
    private static final int LIVE_UP = 800;
    int endlessLiveUp = LIVE_UP;


    private int[] indexArray;


    @Override
    public void reset() {
        currentScore = 0;
        indexArray = null;
        endlessLiveUp = LIVE_UP;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        EventSystem.subscribe(GameMsgScore.class, this);
        update(currentScore);
    }

    @Override
    public void onUnload() {
        super.onUnload();

        EventSystem.unsubscribe(GameMsgScore.class, this);
    }

    /**
     * IntSeparator fills indexArray with digit indexes and returns how many are in use; the
     * message tells the line renderer to draw that many.
     */
    private void update(int num) {
        final int numberOfDigit = IntSeparator.getDigits(num, indexArray);

        EntityMsgLineTextRendering.newMsg(EntityMsgLineTextRendering.UPDATE_RENDERING_INDEX_ARRAY, indexArray, numberOfDigit).publish(entity);
    }

    public static CoinNumberScriptComponent acquire(int length) {
        CoinNumberScriptComponent c = EnginePool.acquire(CoinNumberScriptComponent.class);
        c.indexArray = new int[length];

        return c;
    }

    @Override
    public void onAddCoin(GameMsgScore msg, int value) {

        currentScore += value;

        // An if rather than a loop: going from 700 to 1700 in one message grants one life and
        // moves the threshold to 1600, which the next coin then also meets.
        if (currentScore >= endlessLiveUp) {
            endlessLiveUp += LIVE_UP;
            LevelInfo.getInstance().remainLives += 1;
            GameMsgEndless.newMsg(GameMsgEndless.UPDATE_LIVES).publish();

            // The popups always appear at fixed offsets from (300, 300), not at the counter's
            // position.
            float poX = 300;
            float poY = 300;
            new PopupHeart().spawn(poX, poY, Scale.NO_SCALE, null);
            new PopupPlus().spawn(poX+100, poY+20, Scale.NO_SCALE, null);
            new PopupOne().spawn(poX+140, poY+10, Scale.NO_SCALE, null);
        }

        update(currentScore);

        LevelInfo.getInstance().currentScore = currentScore;
    }
}
