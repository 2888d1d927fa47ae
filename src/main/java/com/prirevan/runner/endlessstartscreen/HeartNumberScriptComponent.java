/*
 * Animates the lives number: on SHOW_TOTAL_LIVES it pops up, then counts up to LevelInfo's
 * remaining lives, then completes SHOW_TOTAL_LIVES so the transcript draws the hearts and buttons.
 * It places itself between the static textPlus and textLives entities, which must both be set
 * before it loads.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.gamepass.CountingPopupTextScriptComponent;
import com.prirevan.runner.score.LevelInfo;
import com.prirevan.runner.util.IntSeparator;

public class HeartNumberScriptComponent extends CountingPopupTextScriptComponent<EndlessStartAction>
{
    public static Entity textPlus;
    public static Entity textLives;

    private static final int GAP = 10;

    @Override
    public void reset()
    {
        super.reset();
        // Cleared so a pooled instance does not keep entities from an earlier screen.
        textPlus = null;
        textLives = null;
    }

    @Override
    protected void onPopupComplete()
    {
        startCounting();
    }

    @Override
    protected float getUpDistance()
    {
        return -500.0f;
    }

    @Override
    protected void onCountingDone()
    {
        completePlay(EndlessStartAction.SHOW_TOTAL_LIVES);
    }

    @Override
    public void onLoad(Entity entity)
    {
        super.onLoad(entity);

        setEndNum(LevelInfo.getInstance().remainLives);

        calculateXPositions();
    }

    private void calculateXPositions()
    {
        // Worked example: for 12 lives two digit slots are used; with textPlus 50 wide and digits
        // 20 wide, the number starts at 430 + 50 + 10 = 490 and the lives label at 490 + 40 + 10 =
        // 540.
        int size = IntSeparator.getDigits(endNum, indexArray);
        float myWidth = (entity.width) * size;

        textPlus.x = 430;
        entity.x = textPlus.x + textPlus.width + GAP;
        textLives.x = entity.x + myWidth + GAP;
    }

    @Override
    public void onStartPlayMsg(EndlessStartAction action)
    {
        switch (action)
        {
            case HIDE_HEART:
                hide();
                break;
            case SHOW_TOTAL_LIVES:
                popup(true);
                update();
                break;
        }
    }

    public static HeartNumberScriptComponent acquire(int size)
    {
        HeartNumberScriptComponent component = EnginePool.acquire(HeartNumberScriptComponent.class);
        component.indexArray = new int[size];

        return component;
    }
}
