/*
 * Shows the player's total stars by counting up to them, and sets the starting lives from that
 * total when loaded. SHOW_TOTAL_STARS pops the number up. When the popup finishes, counting
 * starts, and when counting ends it reports SHOW_TOTAL_STARS as complete. HIDE_TOTAL_STARS hides
 * it.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.score.LevelInfo;

public class TotalStarNumberScriptComponent extends CountingPopupTextScriptComponent<EndlessStartAction> {
    @Override
    protected void onPopupComplete() {
        startCounting();
    }

    @Override
    protected void onCountingDone() {
        completePlay(EndlessStartAction.SHOW_TOTAL_STARS);
    }

    @Override
    protected float getUpDistance() {
        return -500;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        int numStars = getTotalNumber();
        setEndNum(numStars);

        // set number of lives
        LevelInfo.getInstance().startLives = numStars / 10;
        LevelInfo.getInstance().remainLives = LevelInfo.getInstance().startLives;
    }

    /**
     * @return the total number of stars achieved
     */
    private int getTotalNumber() {
        int num = 0;
        for (Level l : Level.values()) {
            // The endless level is skipped, so only the other levels' stars are summed.
            if (l != Level.ENDLESS) {
                num += LevelSettings.getStars(l.getIntValue());
            }
        }
        return num;
    }

    @Override
    public void onStartPlayMsg(EndlessStartAction action) {
        switch(action) {
            case SHOW_TOTAL_STARS:
                popup(true);
                update();
                break;
            case HIDE_TOTAL_STARS:
                hide();
                break;
            default:
                break;
        }
    }

    public static TotalStarNumberScriptComponent acquire(int size) {
        TotalStarNumberScriptComponent component =  EnginePool.acquire(TotalStarNumberScriptComponent.class);
        // Every acquire makes a fresh index array of the size the caller passes.
        component.indexArray = new int[size];
        return component;
    }
}
