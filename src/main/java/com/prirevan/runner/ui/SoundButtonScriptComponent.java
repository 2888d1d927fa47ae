/*
 * Three-state sound toggle: on load the state is derived from saved settings and shown as a
 * texture. Each touch release moves the state through the cycle ALL_ON, MUSIC_OFF, ALL_OFF and
 * back, updating the texture and then applying the matching settings and audio switches.
 */
package com.prirevan.runner.ui;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.Settings;

public class SoundButtonScriptComponent extends Component implements TouchListener {

	/**
	 * The values are consecutive, so click can cycle through them by incrementing.
	 */
	private static final int ALL_ON = 0;
	private static final int MUSIC_OFF = 1;
	private static final int ALL_OFF = 2;

	/**
	 * Not cleared by reset, because onLoad always reassigns it from the settings.
	 */
	private int state;
	
	private void setTextureRegion(int state) {
		switch (state) {
		case ALL_ON:
			entity.setTextureRegion(Assets.getTextureRegion("button-all-on"));
			break;
		case MUSIC_OFF:
			entity.setTextureRegion(Assets.getTextureRegion("button-music-off"));
			break;
		case ALL_OFF:
			entity.setTextureRegion(Assets.getTextureRegion("button-all-off"));
			break;
		default:
			break;
		}
	}

	@Override
	public void reset() {
	}

	@Override
	public void onLoad(Entity entity) {
		super.onLoad(entity);

		boolean soundEnabled = Settings.isSoundEnabled();
		boolean musicEnabled = Settings.isMusicEnabled();

		// Sound off maps to ALL_OFF even if music is still enabled in the settings.
		if (soundEnabled) {
			if (musicEnabled) {
				state = ALL_ON;
			} else {
				state = MUSIC_OFF;
			}
		} else {
			state = ALL_OFF;
		}
		
		setTextureRegion(state);
		
	}

	private void disableMusic() {
		Settings.setMusicEnabled(false);
		Engine.audio.enableMusic(false);
	}

	private void enableMusic() {
		Settings.setMusicEnabled(true);
		Engine.audio.enableMusic(true);
		// Turning music back on also calls playMusic for the background track.
		Engine.audio.playMusic("background.mp3");

	}

	private void disableSound() {
		Settings.setSoundEnabled(false);
		Engine.audio.enableSound(false);

	}

	private void enableSound() {
		Settings.setSoundEnabled(true);
		Engine.audio.enableSound(true);

	}

	private void click() {
		Engine.audio.playSound("button-press.ogg");

		// Wraps past ALL_OFF: from 2 the state becomes 3 and is set back to 0 (ALL_ON).
		state++;
		if (state > ALL_OFF) {
			state = ALL_ON;
		}
		
		setTextureRegion(state);
		// Each state sets both sound and music explicitly, so the result does not depend on the
		// previous state.
		changeSettings(state);

	}
	
	private void changeSettings(int state) {
		switch (state) {
		case ALL_ON:
			enableSound();
			enableMusic();
			break;
		case MUSIC_OFF:
			enableSound();
			disableMusic();
			break;
		case ALL_OFF:
			disableSound();
			disableMusic();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean backKeyPressed(int keycode) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer) {
		// Only a touch release acts here and consumes the event; the other gesture callbacks
		// return false and let the event pass on.
		click();
		return true;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	public static SoundButtonScriptComponent acquire() {
		return EnginePool.acquire(SoundButtonScriptComponent.class);
	}
}
