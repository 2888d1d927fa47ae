/*
 * Directs the endless-pass sequence: start plays SHOW_DISTANCE, and when the director reports that
 * action completed, the menu, retry and submit buttons are spawned in a row at y 20.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.director.AbstractTranscript;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.runner.gameover.ButtonMenu;

public class EndlessTranscript extends AbstractTranscript {

    @Override
    public void onActionCompleted(IGameAction action) {
        // The cast requires every completed action passed here to be an EndlessAction; any other
        // type throws ClassCastException.
        switch ((EndlessAction) action) {
            case SHOW_DISTANCE:
                showButtons();
                break;
        }
    }

    @Override
    public void start() {
        startPlay(EndlessAction.SHOW_DISTANCE);
    }

    private void showButtons() {
        new ButtonMenu().spawn(25, 20, Scale.NO_SCALE, null);
        new EndlessButtonRetry().spawn(318, 20, Scale.NO_SCALE, null);
        new ButtonSubmit().spawn(590, 20, Scale.NO_SCALE, null);
    }

}
