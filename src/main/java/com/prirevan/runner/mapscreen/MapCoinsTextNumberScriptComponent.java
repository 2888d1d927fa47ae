/*
 * Shows the selected level's coin total when SHOW_COIN arrives and hides it on HIDE_COIN, using
 * the counting popup behaviour it inherits. Before popping up, it centres the number and the
 * caption entity as a single row across the screen width. The caption is reached through the
 * static textCoins field, which the caption's spawner fills.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;
import com.prirevan.runner.util.IntSeparator;

public class MapCoinsTextNumberScriptComponent extends CountingPopupTextScriptComponent<MapAction> {

    /**
     * Horizontal space between the last digit and the caption.
     */
    private static final int GAP = 20;
    public static Entity textCoins;


    @Override
    public void reset() {
        super.reset();
        // Resetting any instance clears the shared static reference, so a later layout needs the
        // caption spawner to run again first.
        textCoins = null;
    }

    // Centers the number and the coins text horizontally, with the text to the right of the number
    private void calculateXPositions(){
        int digits = IntSeparator.getDigits(getCurrentNum(), indexArray);
        float numberWidth = entity.width * digits;
        float totalWidth = numberWidth + textCoins.width + GAP;
        // For example, 3 digits of width 30 give 90, and with a 100-wide caption the total is 90 +
        // 100 + 20 = 210. On an 800-wide screen, startX is 295 and the caption lands at 295 + 110
        // = 405.
        float startX = (ScreenConfig.WIDTH - totalWidth) / 2;
        entity.x = startX;
        float xOff = numberWidth + GAP;
        textCoins.x = entity.x + xOff;
    }

    @Override
    public void onStartPlayMsg(MapAction message) {
        switch (message){
            case SHOW_COIN:
                int totalCoins = LevelSettings.getCoins(MapTranscript.SELECTED_LEVEL.getIntValue());
                // calculateXPositions derives the digit count from getCurrentNum, so the number is
                // set before the layout is computed.
                setCurrentNum(totalCoins);
                update();
                calculateXPositions();
                popup();
                break;
            case HIDE_COIN:
                hide();
                break;
        }
    }

    public static MapCoinsTextNumberScriptComponent acquire(int digitCapacity){
        MapCoinsTextNumberScriptComponent scriptComponent = EnginePool.acquire(MapCoinsTextNumberScriptComponent.class);
        // The buffer is allocated on every acquire, sized to the number of digit images available.
        scriptComponent.indexArray = new int[digitCapacity];
        return scriptComponent;
    }
}
