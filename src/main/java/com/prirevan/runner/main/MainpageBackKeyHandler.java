/*
 * In a level, back publishes POP_EXIT_DIALOG instead of a screen change, leaving what follows to
 * whoever handles that message.
 */
package com.prirevan.runner.main;

import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;
import com.prirevan.runner.messages.SystemMsgAndroid;

/**
 * Back in a level asks the host for its exit dialog.
 */
public class MainpageBackKeyHandler extends ReturnToFrontpageBackkeyHandler {

    @Override
    protected void onBackKey() {
        SystemMsgAndroid.newMsg(SystemMsgAndroid.POP_EXIT_DIALOG).publish();
    }
}
