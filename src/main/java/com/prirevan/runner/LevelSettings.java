/*
 * Stores the unlocked level and each level's coins and stars in the shared Preferences. Each
 * setter flushes to storage right away and logs the change, and keys that are missing read as 0.
 */
package com.prirevan.runner;

import com.badlogic.gdx.Preferences;
import com.prirevan.engine.core.utils.Log;

public class LevelSettings
{
	private static final String UNLOCK_LEVEL = "unlock_level";
	private static final String COINS = "coins";
	private static final String STARS = "stars";
	
	/**
	 * The reference is copied once, when the class initializes, so a later reassignment of
	 * Settings.pref is not seen here.
	 */
	private static Preferences pref = com.prirevan.runner.Settings.pref;
	private static final String TAG = LevelSettings.class.getSimpleName();
	
	public static int getUnlockedLevel()
	{
		return pref.getInteger(UNLOCK_LEVEL, 0);
	}
	
	public static void setUnlockedLevel(int level)
	{
		pref.putInteger(UNLOCK_LEVEL, level);
		pref.flush();
		Log.info(TAG, "Update unlock level to %d", level);
	}
	
	public static int getCoins(int level)
	{
		// Keys are built by appending the level number, so level 3 reads "coins3".
		return pref.getInteger(COINS + level, 0);
	}
	
	public static void setCoins(int level, int coin)
	{
		pref.putInteger(COINS + level, coin);
		pref.flush();
		Log.info(TAG, "Update coins for level %d to %d", level, coin);
	}
	
	public static int getStars(int level)
	{
		return pref.getInteger(STARS + level, 0);
	}
	
	public static void setStars(int level, int star)
	{
		pref.putInteger(STARS + level, star);
		pref.flush();
		Log.info(TAG, "Update stars for level %d to %d", level, star);
	}
}
