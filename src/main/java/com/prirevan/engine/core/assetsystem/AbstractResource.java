package com.prirevan.engine.core.assetsystem;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.prirevan.engine.core.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract implementation of {@link IResource}. Resource can be added by implementing
 * {@code addLoadingTask} method. The result of this class can be get from
 * {@link Assets}
 */
public abstract class AbstractResource implements IResource {

    /**
     * The region names are only resolved when a texture atlas was added. Without one they are
     * never looked up.
     */
    private final List<String> textureRegions = new ArrayList<String>();
    /**
     * This is keyed by name, so adding the same name twice keeps the last frame time.
     */
    private final Map<String, Float> textureRegionLists = new HashMap<String, Float>();
    private final List<String> textures = new ArrayList<String>();
    private final List<String> sounds = new ArrayList<String>();
    private final List<String> musics = new ArrayList<String>();
    private final List<String> singleTextureRegionAnimation = new ArrayList<String>();

    private TextureAtlas textureAtlas;
    private String textureAtlasName;
    private AssetManager assetManager;

    /**
     * @param name A unique name to get resource from {@link Assets}.
     */
    public void addAtlasRegion(String name) {
        textureRegions.add(name);
    }

    /**
     * @param name      A unique name to get resource from {@link Assets}.
     * @param frameTime Frame time of the animation; 0 registers no animation.
     */
    public void addAtlasRegions(String name, float frameTime) {
        // A frame time of 0 stores only the region list, and getAnimation then returns null for
        // that name.
        textureRegionLists.put(name, frameTime);
    }

    /**
     * @see #addAtlasRegions(String, float)
     */
    public void addAtlasRegions(String name) {
        addAtlasRegions(name, 0);
    }

    /**
     * Adds the region and, when isAnimation is set, also registers it as a single frame animation.
     */
    public void addAtlasRegion(String name, boolean isAnimation) {
        // The name must also be findable as a region, either from the atlas or through addTexture,
        // because the animation is built from that lookup.
        addAtlasRegion(name);
        if (isAnimation) {
            singleTextureRegionAnimation.add(name);
        }
    }

    public void addTextureAtlas(String fileName) {
        // The file is queued on the asset manager at once. Only one atlas is kept per resource,
        // and a later call replaces the stored name.
        Engine.assets.add("data/" + fileName, TextureAtlas.class);
        textureAtlasName = fileName;
    }

    /**
     * for example : background.jpg, background.png ...
     */
    public void addTexture(String fileName) {
        Engine.assets.add("data/" + fileName, Texture.class);
        textures.add(fileName);
    }

    public void addSound(String fileName) {
        Engine.assets.add("data/sound/" + fileName, Sound.class);
        sounds.add(fileName);
    }

    public void addMusic(String fileName) {
        Engine.assets.add("data/sound/" + fileName, Music.class);
        musics.add(fileName);
    }

    @Override
    public void onLoadComplete(AssetManager assetManager) {
        // The manager is kept so dispose can unload the same files.
        this.assetManager = assetManager;
        getAllAssets(assetManager);
    }

    @Override
    public void dispose() {
        // Call this only after onLoadComplete, because assetManager is set there. The manager
        // owns the atlas: it disposes it once no other resource holds the same file.
        if (textureAtlasName != null) {
            assetManager.unload("data/" + textureAtlasName);
        }

        for (String name : textures) {
            assetManager.unload("data/" + name);
        }

        for (String name : sounds) {
            assetManager.unload("data/sound/" + name);
        }

        for (String name : musics) {
            assetManager.unload("data/sound/" + name);
        }
    }

    /**
     * Regions and textures are registered before the single-frame animations, because those
     * animations read their region back out of Assets by name.
     */
    private void getAllAssets(AssetManager assetManager) {
        if (textureAtlasName != null) {
            textureAtlas = assetManager.get("data/" + textureAtlasName, TextureAtlas.class);

            for (String name : textureRegions) {
                Assets.addTextureRegion(name, textureAtlas.findRegion(name));
            }

            Set<Map.Entry<String, Float>> entrys = textureRegionLists.entrySet();
            for (Map.Entry<String, Float> e : entrys) {
                Assets.addTextureRegionList(e.getKey(), textureAtlas.findRegions(e.getKey()), e.getValue());
            }
        }

        for (String name : textures) {
            Assets.addTexture(name, assetManager.get("data/" + name, Texture.class));
        }

        for (String name : singleTextureRegionAnimation) {
            Assets.addTextureRegionAsAnimation(name, Assets.getTextureRegion(name));
        }

        for (String name : sounds) {
            Assets.addSound(name, assetManager.get("data/sound/" + name, Sound.class));
        }

        for (String name : musics) {
            Assets.addMusic(name, assetManager.get("data/sound/" + name, Music.class));
        }
    }
}
