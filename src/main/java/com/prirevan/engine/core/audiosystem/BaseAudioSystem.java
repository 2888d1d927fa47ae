/*
 * Plays and stops sounds and music fetched from Assets by file name, behind separate sound and
 * music switches. Names are resolved on every call, and an unknown name is logged each time. The
 * system tracks which music it started so that switching music off can stop it. Stopping always
 * works, whatever the switches say.
 */
package com.prirevan.engine.core.audiosystem;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks sounds and music up in Assets by file name. An unknown name is logged and ignored. Both
 * sound and music start enabled.
 */
public class BaseAudioSystem implements IAudioSystem
{
	private static final String LOG_TAG = "BaseAudioSystem";

	private boolean isSoundEnabled = true;
	private boolean isMusicEnabled = true;

	/**
	 * Music started through playMusic and not stopped since, so enableMusic(false) knows what to
	 * stop.
	 */
	private final List<Music> startedMusic = new ArrayList<Music>();

	@Override
	public void playSound(final String name)
	{
		// Disabled sound is a silent no-op, with no log entry.
		if (!isSoundEnabled)
		{
			return;
		}

		final Sound sound = getSound(name);
		if (sound != null)
		{
			sound.play();
		}
	}

	@Override
	public void playSound(final String name, final float volume)
	{
		if (!isSoundEnabled)
		{
			return;
		}

		final Sound sound = getSound(name);
		if (sound != null)
		{
			sound.play(volume);
		}
	}

	@Override
	public long loopSound(final String name)
	{
		if (!isSoundEnabled)
		{
			// -1 means disabled sound or an unknown name; callers should not pass it to
			// stopSound(name, id).
			return -1;
		}

		final Sound sound = getSound(name);
		if (sound == null)
		{
			return -1;
		}

		// The id comes from the libGDX Sound and names this looping instance.
		return sound.loop();
	}

	@Override
	public void stopSound(final String name)
	{
		// Stopping works whatever the sound flag is.
		final Sound sound = getSound(name);
		if (sound != null)
		{
			sound.stop();
		}
	}

	@Override
	public void stopSound(final String name, final long id)
	{
		// Like the other stopSound, this ignores the sound switch, so loops started earlier can
		// still be ended.
		final Sound sound = getSound(name);
		if (sound != null)
		{
			sound.stop(id);
		}
	}

	@Override
	public void playMusic(final String name)
	{
		if (!isMusicEnabled)
		{
			return;
		}

		final Music music = getMusic(name);
		if (music != null)
		{
			music.play();

			// Calling playMusic again for a playing track keeps one entry in the list.
			if (!startedMusic.contains(music))
			{
				startedMusic.add(music);
			}
		}
	}

	@Override
	public void stopMusic(final String name)
	{
		final Music music = getMusic(name);
		if (music != null)
		{
			music.stop();
			// Forgetting the track means a later enableMusic(false) will not stop it again.
			startedMusic.remove(music);
		}
	}

	@Override
	public void enableMusic(final boolean isEnabled)
	{
		isMusicEnabled = isEnabled;

		if (!isEnabled)
		{
			// Only tracks started through playMusic and not stopped since are stopped here.
			for (Music music : startedMusic)
			{
				music.stop();
			}
			// Emptied so re-enabling and disabling again does not stop stale tracks.
			startedMusic.clear();
		}
	}

	@Override
	public void enableSound(final boolean isEnabled)
	{
		// Unlike enableMusic, turning sound off does not stop instances that are already playing
		// or looping.
		isSoundEnabled = isEnabled;
	}

	private Sound getSound(final String name)
	{
		// A null from Assets means the name is not registered.
		final Sound sound = Assets.getSound(name);
		if (sound == null)
		{
			Log.error(LOG_TAG, "Unknown sound: %s", name);
		}
		// Callers skip the action when this is null.
		return sound;
	}

	private Music getMusic(final String name)
	{
		final Music music = Assets.getMusic(name);
		if (music == null)
		{
			Log.error(LOG_TAG, "Unknown music: %s", name);
		}
		return music;
	}
}
