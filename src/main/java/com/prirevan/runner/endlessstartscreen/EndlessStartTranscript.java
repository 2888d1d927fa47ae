/*
 * Runs the endless start screen's opening as a chain of actions: start plays SHOW_COLLECT_TEXT,
 * and each completion reported to onActionCompleted starts the next step, through a delay,
 * SHOW_TOTAL_STARS and SHOW_TOTAL_LIVES. After the lives count it draws one heart per remaining
 * life and adds the back and next buttons.
 */
package com.prirevan.runner.endlessstartscreen;

import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.AbstractTranscript;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.score.LevelInfo;

public class EndlessStartTranscript extends AbstractTranscript
{
    @Override
    public void onActionCompleted(IGameAction action)
    {
        EndlessStartAction newAction = (EndlessStartAction) action;
        switch (newAction)
        {
            case SHOW_COLLECT_TEXT:
                delay(EndlessStartAction.SHOW_COLLECT_TEXT_POST_DELAY, 600.0f);
                break;

            case SHOW_COLLECT_TEXT_POST_DELAY:
                startPlay(EndlessStartAction.SHOW_TOTAL_STARS);
                break;

            case SHOW_TOTAL_STARS:
                startPlay(EndlessStartAction.SHOW_TOTAL_LIVES);
                break;

            case SHOW_TOTAL_LIVES:
                showHearts(LevelInfo.getInstance().remainLives);
                createButtons();
                break;
        }
    }

    private void showHearts(int num)
    {
        // One spawner instance serves every heart in the row.
        Spawner heart = new HeartPicture();
        int y = 325;
        int gap = 10;
        int w = Assets.getTextureRegion("heart").getRegionWidth();
        // Centres the row: with 3 hearts 40 wide and a gap of 10 the row spans 3*40 + 2*10 = 140,
        // so x starts at (WIDTH - 140) / 2; with 0 lives the loop spawns no heart.
        int x = (ScreenConfig.WIDTH - w * num - (num - 1 )* gap) / 2;
        for (int i = 0; i < num; i++)
        {
            heart.spawn(x, y, Scale.NO_SCALE, null);
            x = x + w + gap;
        }
    }

    private void createButtons()
    {
        new EndlessBackButton().spawn(25.0f, 20.0f, Scale.NO_SCALE, null);
        new EndlessNextButton().spawn(590.0f, 20.0f, Scale.NO_SCALE, null);
    }

    @Override
    public void start()
    {
        startPlay(EndlessStartAction.SHOW_COLLECT_TEXT);
    }
}
