/*
 * Keys under which screen configs are registered with the spawn system, as Game does.
 */
package com.prirevan.runner;

import com.prirevan.engine.core.spawnsystem.IScreenConfigName;

public enum GameScreenConfig implements IScreenConfigName
{
	LOADING,
	FRONTPAGE,
	MAIN_SCREEN,
	GAMEOVER,
	GAMEPASS,
	ACHIEVEMENT,
	INSTRUCTION,
	MAP,
	ENDLESS_PASS,
	IN_GAME_LOADING,
	ENDLESS_START;
}
