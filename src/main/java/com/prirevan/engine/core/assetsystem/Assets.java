/*
 * Static registry, keyed by name, of loaded textures, regions, animations, sounds, music and
 * particle pools; AbstractResource fills it once loading completes. The maps are shared by the
 * whole program. A second add under the same name replaces the first, and a lookup of an unknown
 * name returns null.
 */
package com.prirevan.engine.core.assetsystem;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * class Holds new assets after load from your {@link IResource}.
 *
 */
public class Assets {
	private static final String LOG_TAG = "Assets";

	private static Map<String, TextureRegion> textureRegions = new HashMap<String, TextureRegion>();

	private static Map<String, Array<TextureAtlas.AtlasRegion>> textureRegionLists = new HashMap<String, Array<TextureAtlas.AtlasRegion>>();

	private static Map<String, Animation> animations = new HashMap<String, Animation>();

	private static Map<String, Sound> sounds = new HashMap<String, Sound>();

	private static Map<String, Music> musics = new HashMap<String, Music>();

	private static Map<String, ParticleEffectPool> particleEffects = new HashMap<String, ParticleEffectPool>();

	public static void addTextureRegion(String name, TextureRegion region) {
		// A missing region is logged but still stored, so getTextureRegion returns null for that
		// name afterwards.
		if (region == null) {
			Log.error(LOG_TAG, "TextureRegion is null, name: %s", name);
		}

		textureRegions.put(name, region);
	}

	public static TextureRegion getTextureRegion(String name) {
		return textureRegions.get(name);
	}

	public static Animation getAnimation(String name) {
		return animations.get(name);
	}

	/**
	 * With frameTime 0 only the region list is stored; with 0.1, an Animation showing each region
	 * for 0.1 s is also stored under the same name.
	 */
	public static void addTextureRegionList(String name, Array<TextureAtlas.AtlasRegion> regions, float frameTime) {
		textureRegionLists.put(name, regions);
		if (frameTime != 0.0f) {
			animations.put(name, new Animation(frameTime, regions));
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends TextureRegion> Array<T> getTextureRegionList(String name) {
		// The cast through Array<?> lets the caller choose the element type unchecked; a wrong
		// choice fails only when an element is used, with ClassCastException.
		return (Array<T>) (Array<?>) textureRegionLists.get(name);
	}

	public static void addTexture(String name, Texture texture) {
		// Wraps the whole texture in a region stored in the same map as atlas regions, so a
		// texture and an atlas region with the same name overwrite each other.
		textureRegions.put(name, new TextureRegion(texture));
	}

	/**
	 * addTextureRegion with single frame animation
	 */
	public static void addTextureRegionAsAnimation(String name, TextureRegion region) {
		animations.put(name, new Animation(1, region)); // frameTime dont
														// matter
	}

	public static void addAnimation(String name, Animation animation) {
		animations.put(name, animation);
	}

	public static void addParticleEffectPool(String name, ParticleEffectPool particleEffectPool) {
		particleEffects.put(name, particleEffectPool);
	}

	public static ParticleEffectPool getParticleEffectPool(String name) {
		return particleEffects.get(name);
	}

	public static void addSound(String name, Sound sound) {
		sounds.put(name, sound);
	}

	public static Sound getSound(String name) {
		return sounds.get(name);
	}

	public static void addMusic(String name, Music music) {
		musics.put(name, music);
	}

	public static Music getMusic(String name) {
		return musics.get(name);
	}
}
