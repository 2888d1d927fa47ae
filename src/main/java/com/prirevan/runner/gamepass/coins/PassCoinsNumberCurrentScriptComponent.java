/*
 * Drives the current-coins number. On SHOW_CURRENT_COINS it pops up, counts to the level's current
 * score, then reports that play step complete. On HIDE_CURRENT_COINS it hides. On load it centres
 * itself between the "+" and coins labels, which it reaches through two static fields filled by
 * their spawners, so those entities must exist before this component loads.
 */
package com.prirevan.runner.gamepass.coins;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;
import com.prirevan.runner.gamepass.GamePassAction;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.util.IntSeparator;

public class PassCoinsNumberCurrentScriptComponent extends CountingPopupTextScriptComponent<GamePassAction> {

    private static final int GAP = 20;

    /**
     * Filled by the PassCoinsTextPlus and PassCoinsTextCoin spawners, and cleared in reset so a
     * pooled instance keeps no old entities.
     */
    public static Entity textPlus;
    public static Entity textCoins;

    @Override
    public void reset() {
        super.reset();
        textPlus = null;
        textCoins = null;
    }

    @Override
    protected void onPopupComplete() {
        // Counting starts only once the popup animation has finished.
        startCounting();
    }

    @Override
    protected void onCountingDone() {
        completePlay(GamePassAction.SHOW_CURRENT_COINS);
    }
    
    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        
        // The end value must be set before positions are computed, because the digit count comes
        // from it.
        setEndNum(LevelInfo.getInstance().currentScore);
        calculateXPositions();
    }

    // Centres the "+" label, the number and the coins label as one row, GAP apart.
    private void calculateXPositions() {
        final int numDigits = IntSeparator.getDigits(endNum, indexArray);
        final float numsWidth = entity.width * numDigits;
        // Example: digits 30 wide, three digits, a "+" 40 wide and a coins label 100 wide give 40
        // + 90 + 100 + 40 = 270. On a 720-wide screen the "+" is at 225, the number at 285 and the
        // coins label at 395.
        final float containerWidth = textPlus.width + numsWidth + textCoins.width + GAP  * 2;

        textPlus.x = (ScreenConfig.WIDTH - containerWidth) / 2;
        entity.x = textPlus.x + textPlus.width + GAP;
        textCoins.x = entity.x + numsWidth + GAP;
    }

    @Override
    public void onStartPlayMsg(GamePassAction id) {
        switch (id) {
            case SHOW_CURRENT_COINS:
                popup(true);
                // Runs one update in the same call, right after the popup starts.
                this.update();
                break;
            case HIDE_CURRENT_COINS:
                hide();
                break;
        }
    }

    public static PassCoinsNumberCurrentScriptComponent acquire(int numDigits) {
        PassCoinsNumberCurrentScriptComponent scriptComponent = EnginePool.acquire(PassCoinsNumberCurrentScriptComponent.class);
        scriptComponent.indexArray = new int[numDigits];
        return scriptComponent;
    }
}
