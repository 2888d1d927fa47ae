/*
 * Loads the loading-screen assets directly, outside the queued resource classes: three regions
 * from one atlas and looping menu music, each registered in Assets under its constant. The static
 * fields keep the atlas and music so dispose can free them. dispose must follow
 * loadLoadingPicture, or it dereferences null.
 */
package com.prirevan.runner.res;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.prirevan.engine.core.assetsystem.Assets;

public class LoadingResource {
    public static final String SND_MENU = "menu.ogg";
    public static final String FRONTPAGE = "frontpagebg";
    public static final String PROGRESS_BAR_HOLDER = "progress-holder";
    public static final String PROGRESS_BAR = "progress-bar";
    static TextureAtlas tex;
    static Music menu;

    public static void loadLoadingPicture() {
        tex = new TextureAtlas(Gdx.files.internal("data/loading/pack.atlas"));
        Assets.addTextureRegion(FRONTPAGE, tex.findRegion(FRONTPAGE));
        Assets.addTextureRegion(PROGRESS_BAR_HOLDER, tex.findRegion(PROGRESS_BAR_HOLDER));
        Assets.addTextureRegion(PROGRESS_BAR, tex.findRegion(PROGRESS_BAR));
        menu = Gdx.audio.newMusic(Gdx.files.internal("data/sound/menu.ogg"));
        menu.setLooping(true);
        Assets.addMusic(SND_MENU, menu);
    }

    public static void dispose() {
        // Disposing the atlas frees the textures behind the three registered regions, so they must
        // not be drawn afterwards.
        tex.dispose();
        tex = null;
        menu.dispose();
        menu = null;
    }
}
