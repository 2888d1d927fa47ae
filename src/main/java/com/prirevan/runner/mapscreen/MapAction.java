/*
 * Action names passed through the game message director to start and complete map-screen steps
 * such as flashes, fades, dimming, coin display and button clicks.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.director.IGameAction;

public enum MapAction implements IGameAction {
    FLASH_CURRENT_LEVEL_PRE_DELAY,
    FLASH_CURRENT_LEVEL,
    FADE_ENDPOINT,
    ENDPOINT_CLICKED,
    HIDE_MAP,
    SHOW_MAP,
    SHOW_COIN,
    HIDE_COIN,
    BACK_CLICKED
    ;
}
