/*
 * Animates the endless distance number and centres it with its label. When loaded, it sets the
 * target to the current score and repositions both entities. SHOW_DISTANCE pops the number up, and
 * the counting that follows reports the action complete. The label entity is shared through a
 * static field that EndlessDistanceText sets at spawn.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.util.IntSeparator;

public class EndlessDistanceNumberScriptComponent extends CountingPopupTextScriptComponent<EndlessAction> {

    /**
     * Horizontal gap between the label and the number, in screen units.
     */
    private static final int GAP = 20;
    /**
     * Set by EndlessDistanceText.spawn; it must be non-null before onLoad runs here.
     */
    public static Entity textDistance;

    @Override
    public void reset() {
        super.reset();
        // Clearing the static field on reset keeps a pooled instance from reusing a label from an
        // earlier screen.
        textDistance = null;
    }

    @Override
    protected void onPopupComplete() {
        // Sequence: popup finishes, counting starts, then counting done completes SHOW_DISTANCE.
        startCounting();
    }

    @Override
    protected void onCountingDone() {
        completePlay(EndlessAction.SHOW_DISTANCE);
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        this.setEndNum(LevelInfo.getInstance().currentScore);
        calculateXPositions();
    }

    private void calculateXPositions() {
        // Centres label plus number as one block. Example: with a score of 1234 (4 digits), entity
        // width 30, label width 200 and a screen width of 800, the block is 200 + 120 + 20 = 340
        // wide. The label goes to x 230 and the number to 230 + 200 + 20 = 450.
        int digitNum = IntSeparator.getDigits(endNum, indexArray);

        float numWidth = entity.width * digitNum;
        float textWidth = textDistance.width;

        float width = textWidth + numWidth + GAP;
        textDistance.x = (ScreenConfig.WIDTH - width) / 2;
        entity.x = textDistance.x + textDistance.width + GAP;
    }

    @Override
    public void onStartPlayMsg(EndlessAction id) {
        switch (id) {
            case SHOW_DISTANCE:
                // update() is called right after popup so the new state applies immediately.
                popup(true);
                update();
                break;
            case HIDE_DISTANCE:
                hide();
                break;
        }
    }

    public static EndlessDistanceNumberScriptComponent acquire(int digitNum) {
        EndlessDistanceNumberScriptComponent result = EnginePool.acquire(EndlessDistanceNumberScriptComponent.class);
        // Each acquire gets a fresh buffer sized to the caller's count, so a pooled instance never
        // keeps an old length.
        result.indexArray = new int[digitNum];
        return result;
    }
}
