/*
 * Play actions for the endless result screen: show or hide the distance display.
 */
package com.prirevan.runner.gamepass.endless;

import com.prirevan.engine.core.director.IGameAction;

public enum EndlessAction implements IGameAction {
    SHOW_DISTANCE, HIDE_DISTANCE
}
