/*
 * Contract for name-based sound and music playback, with separate switches for sound and music.
 */
package com.prirevan.engine.core.audiosystem;

/**
 * Plays the sounds and music that the loaded resources registered in Assets, looked up by file
 * name, for example "button-press.ogg".
 */
public interface IAudioSystem
{
	/** Plays the sound once at full volume. */
	public void playSound(String name);

	/** Plays the sound once; volume is in [0, 1]. */
	public void playSound(String name, float volume);

	/**
	 * Loops the sound until stopSound(name, id) is called.
	 * 
	 * @return the id of the looping instance, or -1 when nothing was started
	 */
	public long loopSound(String name);

	/** Stops every playing instance of the sound. */
	public void stopSound(String name);

	/** Stops one instance of the sound, with the id that loopSound returned. */
	public void stopSound(String name, long id);

	/** Starts the music. Looping is set by the resource that loaded it. */
	public void playMusic(String name);

	/**
	 * Stops the music and forgets it as started, so enableMusic(false) will not stop it again.
	 */
	public void stopMusic(String name);

	/** Disabling stops the music started through playMusic. Enabling only sets the flag. */
	public void enableMusic(boolean isEnabled);

	/** While disabled, playSound and loopSound do nothing. */
	public void enableSound(boolean isEnabled);
}
