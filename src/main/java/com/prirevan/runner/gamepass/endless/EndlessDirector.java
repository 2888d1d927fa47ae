/*
 * Director for the endless result screen; the play sequence it runs comes from EndlessTranscript.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.director.Director;
import com.prirevan.engine.core.director.ITranscript;

public class EndlessDirector extends Director {

    @Override
    protected ITranscript createTranscript() {
        return new EndlessTranscript();
    }
}
