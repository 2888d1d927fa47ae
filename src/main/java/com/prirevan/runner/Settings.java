/*
 * Keeps the game's persistent settings in the libGDX preferences store. The store is opened when
 * the class is first loaded, so the class must not be touched before Gdx.app exists. Sound and
 * music flags are cached in static fields that loadSoundSetting fills. Their getters log an error
 * and return false until that has run. The best score, unlock flag and help flag are read from the
 * store on each call. Setters flush at once, except the WithoutFlush helpers, which need a later
 * flush call to persist.
 */
package com.prirevan.runner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.prirevan.engine.core.utils.Log;

public class Settings {
	static boolean isSoundEnabled;
	static boolean isMusicEnabled;
	
	static boolean isLoaded;
	
	static final String HELP = "help";
	static final String BEST = "best";
	static final String LOCK = "lock";
	static final String MUSIC = "music";
	static final String SOUND = "sound";
	
	/**
	 * Opened during class initialisation, since Gdx.app must already be set.
	 */
	static Preferences pref = Gdx.app.getPreferences(".runner");
	
    private static String LOG_TAG = Settings.class.getSimpleName();
    
	/**
	 * Returns true only on the first call ever, because the flag is stored as false before
	 * returning. A first run gives true, and every later call, even after a restart, gives false.
	 */
	public static boolean isShowHelp() {
		boolean isShowHelp = pref.getBoolean(HELP, true);
		if(isShowHelp) {
			pref.putBoolean(HELP, false);
			pref.flush();
		}
		return isShowHelp;
	}

	public static void setBestScore(int best) {
		pref.putInteger(BEST, best);
		pref.flush();
	}
	
	public static int getBestScore() {
		// Returns 0 until a best score has been stored.
		return pref.getInteger(BEST, 0);
	}
	
	public static void setUnlock(boolean isUnlock) {
		pref.putBoolean(LOCK, isUnlock);
		pref.flush();
	}
	
	public static boolean isUnlock() {
		return pref.getBoolean(LOCK, false);
	}
	
	public static boolean isSoundEnabled() {
		// Until loadSoundSetting runs this only logs the problem, and the field still holds its
		// default of false.
		if(!isLoaded) {
			Log.error(LOG_TAG, "Default setting not loaded");
		}
		return isSoundEnabled;
	}
	
	/**
	 * default is sound on
	 */
	public static void loadSoundSetting(){
		// Both flags default to enabled when the keys have never been stored.
		isSoundEnabled = pref.getBoolean(SOUND, true);
		isMusicEnabled = pref.getBoolean(MUSIC, true);
		isLoaded = true;
	}
	
	public static void setSoundEnabled(boolean isEnabled) {
		// Updates the cache and the store together so the two always agree.
		isSoundEnabled = isEnabled;
		pref.putBoolean(SOUND, isEnabled);
		pref.flush();
	}
	
	public static boolean isMusicEnabled() {
		if(!isLoaded) {
			Log.error(LOG_TAG, "Default setting not loaded");
		}
		return isMusicEnabled;
	}
	
	public static void setMusicEnabled(boolean isEnabled) {
		isMusicEnabled = isEnabled;
		pref.putBoolean(MUSIC, isEnabled);
		pref.flush();
	}
	
	/**
	 * Batch several writes with these helpers, then call flush once to persist them.
	 */
	public static void putFloatWithoutFlush(String name, float x) {
		pref.putFloat(name, x);
	}
	
	public static float getFloat(String name) {
		// Returns the libGDX default of 0 when the key is absent.
		return pref.getFloat(name);
	}

	public static void putIntWithoutFlush(String name, int x) {
		pref.putInteger(name, x);
	}
	
	public static int getInt(String name) {
		return pref.getInteger(name);
	}
	
	public static void flush() {
		pref.flush();
	}
}
