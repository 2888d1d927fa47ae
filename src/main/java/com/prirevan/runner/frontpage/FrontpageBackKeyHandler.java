/*
 * Keeps the inherited spawn and touch setup and changes only what back does.
 */
package com.prirevan.runner.frontpage;

import com.badlogic.gdx.Gdx;

/**
 * Back on the front page leaves the program.
 */
public class FrontpageBackKeyHandler extends ReturnToFrontpageBackkeyHandler {

    @Override
    protected void onBackKey() {
        Gdx.app.exit();
    }
}
