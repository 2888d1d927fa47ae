/*
 * Declares the string keys for the assets that every season shares and queues them for loading.
 * Most keys are region names registered after the atlas at PACK, and the rest are audio file
 * names. addLoadingTask registers the atlas first, then its regions grouped by screen, then the
 * sounds and the one music track, all through the inherited AbstractResource helpers.
 * onLoadComplete then sets that music track to loop, and dispose only calls the base class.
 */
package com.prirevan.runner.res;

import com.badlogic.gdx.assets.AssetManager;
import com.prirevan.engine.core.assetsystem.AbstractResource;
import com.prirevan.engine.core.assetsystem.Assets;

/**
 * 静态资源加载，不随季节变换，
 */
public class Res extends AbstractResource {

    public static final String DIR = "data/";
    /**
     * Unlike the audio names, this path has a directory part, and addLoadingTask queues it before
     * any of the region names declared below.
     */
    public static final String PACK = "atlas/pack.atlas";
    // 音效
    public static final String SND_BUTTON_PRESS = "button-press.ogg";
    /**
     * Audio keys are bare file names with their extension and no directory, so each value must
     * match the real file name exactly, .ogg or .mp3 included.
     */
    public static final String SND_PUNCH = "punch.ogg";
    public static final String SND_OUCH = "ouch.ogg";
    public static final String SND_HERO_FEET = "feet.mp3";
    public static final String SND_GOT_GEM = "coin.ogg";
    public static final String SND_DROP_WATER = "dropwater.mp3";
    public static final String SND_COUNT_GO = "go.mp3";
    public static final String SND_JUMP = "jump.ogg";
    /**
     * This is the one audio key registered with addMusic instead of addSound, and onLoadComplete
     * fetches it again by this key to make it loop.
     */
    public static final String SND_BACKGROUND_MUSIC = "background.mp3";
    public static final String SND_BOY_SCREAM = "boyscream.mp3";
    public static final String SND_SWING = "swing.mp3";
    public static final String SND_SLIP = "slip.mp3";
    public static final String SND_EXPLOSION = "explosion.mp3";
    public static final String SND_FALL = "fall.mp3";
    public static final String SND_WOLF = "wolf.mp3";

    /**
     * The on and off shell sounds use different file extensions, so neither name can be built from
     * the other.
     */
    public static final String SND_SHELL_ON = "shell_on.mp3";
    public static final String SND_SHELL_OFF = "shell_off.ogg";

    /**
     * Menu button regions come in pairs: a plain name and the same name with a -press suffix.
     * addLoadingTask registers these six pairs by literal strings equal to these values, so
     * changing a value here alone leaves the loader on the old string.
     */
    public static final String BUTTON_PLAY = "button-play";
    public static final String BUTTON_PLAY_PRESS = "button-play-press";
    public static final String BUTTON_INSTRUCTION = "button-instruction";
    public static final String BUTTON_INSTRUCTION_PRESS = "button-instruction-press";
    public static final String BUTTON_ACHIEVEMENTS = "button-achievements";
    public static final String BUTTON_ACHIEVEMENTS_PRESS = "button-achievements-press";
    public static final String BUTTON_SCORE = "button-score";
    public static final String BUTTON_SCORE_PRESS = "button-score-press";
    public static final String BUTTON_MORE = "button-more";
    public static final String BUTTON_MORE_PRESS = "button-more-press";
    public static final String BUTTON_RATEME = "button-rateme";
    public static final String BUTTON_RATEME_PRESS = "button-rateme-press";

    /**
     * Only the string value is used as a key, so an identifier need not match its value, as with
     * TAIL_EFFECT and "effect".
     */
    public static final String BALLOON = "balloon";
    public static final String EYE = "eye";
    public static final String WOLF_STAND = "wolf-stand";
    public static final String WOLF_HAUL = "wolf-haul";
    public static final String LEATHERBALL = "leatherball";
    public static final String COPPERBALL = "copperball";
    public static final String IRONBALL = "ironball";
    public static final String STONE = "stone";
    public static final String BOARD = "board";
    public static final String STAGE_BOARD = "stage-board";
    /**
     * This key goes through addAtlasRegions, while STAGE_BOARD goes through addAtlasRegion, so the
     * two stage keys are registered by different helpers.
     */
    public static final String STAGE_BOARD_NUM = "stage";
    public static final String MAN_RUN = "man-run";
    public static final String MAN_JUMP = "man-jump";
    public static final String MAN_SLIP = "man-slip";
    /**
     * The hug pose is split into two numbered regions. Only the first is registered with the extra
     * true flag; the cover region is registered without it.
     */
    public static final String MAN_HUG = "man-hug-1";
    public static final String MAN_HUG_COVER = "man-hug-2";
    public static final String JUMP_ASH = "jump-yun";
    public static final String RUN_EFFECT = "run-yun";
    public static final String STAR = "star";
    public static final String TAIL_EFFECT = "effect";
    public static final String WOLF = "wolf";

    public static final String PLATFORM_CONNECT = "platform-connect";
    public static final String PLATFORM_ROTATE = "platform-rotate";
    public static final String PLATFORM_FLOAT = "platform-float";

    /**
     * This value is "coins", not UI_COIN's "ui-coins", so the in-level coin and the HUD coin are
     * separate keys, each registered with 0.2f.
     */
    public static final String COIN = "coins";
    public static final String CRYSTAL = "crystal";
    public static final String MIRROR = "mirror";
    public static final String CACTUS = "cactus";
    public static final String FIREWOOD = "firewood";
    public static final String FIRE = "fire";
    public static final String SWORD = "sword";
    public static final String MOON = "moon";

    public static final String SPIDER = "spider";
    public static final String GREENBALL = "greenball";
    public static final String IVORY = "ivory";
    public static final String CRAB = "crab";
    public static final String MULTIPLE = "multiple";
    public static final String BAMBOO_SHOOT = "bamboo-shoot";
    public static final String EATTER = "eatter";
    public static final String GEEMER = "geemer";
    public static final String TEETH_THORN = "teeth-thorn";
    public static final String LOG = "log";

    /**
     * Rope and pine pieces are keys of their own, apart from the object they hang from. Each one
     * is registered by a single addAtlasRegion call next to that object.
     */
    public static final String LOG_ROPE = "log-rope";
    public static final String MOON_ROPE = "moon-rope";
    public static final String GREENBALL_ROPE = "greenball-rope";
    public static final String FLY_ROPE_NODE = "fly-rope-node";
    public static final String FLY_ROPE_TOP = "fly-rope-top";
    public static final String MOON_PINE = "moon-pine";
    public static final String SPIDER_LINE = "spider-line";
    public static final String COPPERBALL_ROPE_1 = "copperball-rope-1";
    public static final String COPPERBALL_ROPE_2 = "copperball-rope-2";
    public static final String COPPERBALL_PINE = "copperball-pine";
    public static final String IRONBALL_ROPE_1 = "ironball-rope-1";
    public static final String IRONBALL_ROPE_2 = "ironball-rope-2";
    public static final String IRONBALL_PINE = "ironball-pine";
    public static final String GREENBALL_PINE = "greenball-pine";
    public static final String SPIDER_NET = "spider-net";

    /**
     * Both touch keys are registered through addAtlasRegions with no number argument.
     */
    public static final String TOUCH_EFFECT_1 = "effect-finger-1";
    public static final String TOUCH_EFFECT_2 = "effect-finger-2";

    /**
     * Digit sets such as NUMBER, NUMBER_BEST, PASS_NUM, ACH_NUM and STAGE_BOARD_NUM are all
     * registered through addAtlasRegions, never through the single-region helper.
     */
    public static final String BUTTON_PAUSE = "button-pause";
    public static final String BUTTON_CONTINUE = "button-continue";
    public static final String BUTTON_ALL_ON = "button-all-on";
    public static final String BUTTON_ALL_OFF = "button-all-off";
    public static final String BUTTON_MUSIC_OFF = "button-music-off";
    public static final String SCORE = "score";
    public static final String PROGRESS_HOLDER = "level-progress-holder";
    public static final String PROGRESS_MIDDLE = "level-progress-mid";
    public static final String PROGRESS_RIGHT = "level-progress-right";
    public static final String UI_COIN = "ui-coins";
    public static final String UI_LIVES = "ui-lives";
    public static final String POPUP_ADD = "popupadd";
    public static final String POPUP_ONE = "popup1";
    public static final String ARROW = "arrow";
    public static final String SWIPE_JUMP = "swipetojump";
    public static final String SWIPE_SLIDE = "swipetoslide";

    /**
     * Game-over keys: SAVEME and SHUIHUA_WHITE are registered with addAtlasRegions and a number
     * (0.4f and 0.13f), while SAVEME_BG is a single region.
     */
    public static final String GAME_OVER_BG = "gameover-bg";
    public static final String GAME_OVER_TEXT = "gameover";
    public static final String BUTTON_RETRY = "button-tryagain";
    public static final String BUTTON_RETRY_PRESS = "button-tryagain-press";
    public static final String BUTTON_MENU = "button-menu";
    public static final String BUTTON_MENU_PRESS = "button-menu-press";
    public static final String NUMBER_BEST = "number-small";
    public static final String SAVEME = "saveme";
    public static final String SAVEME_BG = "saveme-bg";
    public static final String SHUIHUA_WHITE = "shuihua-white";

    public static final String HAND_1 = "hand-1";
    public static final String HAND_2 = "hand-2";

    /**
     * From here to PASS_YOU_BEAT_ALL_LEVELS, every key except PASS_NUM is registered as a single
     * region.
     */
    public static final String ENDPOINT_WHITE_EFFECT = "endpoint-white-effect";
    public static final String PASS_CONGRATULATIONS = "pass-congratulations";
    public static final String PASS_CUP = "pass-cup";
    public static final String PASS_COINS = "pass-coins";
    public static final String PASS_COINS_TEXT = "pass-coins-text";
    public static final String PASS_NUM = "pass-num";
    public static final String PASS_ADD = "pass-add";
    public static final String PASS_STAR_EMPTY = "pass-star-empty";
    public static final String PASS_STAR_FULL = "pass-star-full";
    public static final String PASS_STAR_YELLOW_EFFECT = "pass-star-yellow-effect";
    public static final String PASS_YOU_BEAT_ALL_LEVELS = "pass-you-beat-all-levels";
    public static final String ENDLESS_LIVES = "lives";
    public static final String ENDLESS_HEART = "heart";
    public static final String ENDLESS_DISTANCE = "distance";
    public static final String ENDLESS_COLLECT = "collect";
    public static final String BUTTON_SUBMIT = "button-submit";
    public static final String BUTTON_SUBMIT_PRESS = "button-submit-press";
    public static final String GO = "go";
    public static final String NUMBER = "num";

    public static final String DASH_EFFECT = "dash-effect";
    public static final String EFFECT_WHITE = "effect-white";
    public static final String BUTTON_NEXT = "button-next";
    public static final String BUTTON_NEXT_PRESS = "button-next-press";
    public static final String BUTTON_BACK = "button-back";
    public static final String BUTTON_BACK_PRESS = "button-back-press";
    public static final String BUTTON_BACK_NOBORDER = "button-back-noborder";
    public static final String BUTTON_BACK_NOBORDER_PRESS = "button-back-noborder-press";

    /**
     * Achievement keys come in on and off pairs, marked by an -off suffix; ACH_NUM is the only one
     * registered through addAtlasRegions.
     */
    public static final String ACH_AUTUMN = "ach-autumn";
    public static final String ACH_AUTUMN_OFF = "ach-autumn-off";
    public static final String ACH_SUMMER = "ach-summer";
    public static final String ACH_SUMMER_OFF = "ach-summer-off";
    public static final String ACH_SPRING = "ach-spring";
    public static final String ACH_SPRING_OFF = "ach-spring-off";
    public static final String ACH_BUTTON = "ach-button";
    public static final String ACH_BUTTON_OFF = "ach-button-off";
    public static final String ACH_STAR = "ach-star";
    public static final String ACH_NUM = "ach-num";

    /**
     * The lock, unlock and victory markers each have a -press partner, while MAP_BG and MAP_ROUTE
     * do not.
     */
    public static final String MAP_BG = "map-bg";
    public static final String MAP_ROUTE = "map-route";
    public static final String MAP_LOCK = "map-lock";
    public static final String MAP_LOCK_PRESS = "map-lock-press";
    public static final String MAP_UNLOCK = "map-unlock";
    public static final String MAP_UNLOCK_PRESS = "map-unlock-press";
    public static final String MAP_VICTORY = "map-victory";
    public static final String MAP_VICTORY_PRESS = "map-victory-press";

    /**
     * The two share regions are registered with the menu group, by constant rather than by
     * literal.
     */
    public static final String FACEBOOK= "facebook";
    public static final String TWITTER= "twitter";

    /**
     * Calls the base implementation before touching any asset. It then fetches the background
     * track by the same key that addLoadingTask passed to addMusic, the only music entry there,
     * and sets it to loop so it restarts when it ends instead of stopping.
     */
    @Override
    public void onLoadComplete(AssetManager assetManager) {
        super.onLoadComplete(assetManager);
        Assets.getMusic(SND_BACKGROUND_MUSIC).setLooping(true);
    }

    /**
     * Only calls the base class, because this class has no instance fields of its own to release;
     * every constant here is static and final.
     */
    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Queues entries in a fixed order: the atlas at PACK, then region names grouped by screen,
     * then sound effects and the background music. Single regions use addAtlasRegion; keys that
     * may carry a trailing number use addAtlasRegions. Moving an entry between the two helpers
     * changes how it is registered.
     */
    @Override
    public void addLoadingTask() {
        // Kept first so the atlas is queued before any region name that follows.
        addTextureAtlas(PACK);

        // menu
        addAtlasRegion("button-play");
        // The literals here and the constants from FACEBOOK onward register the same kind of
        // entry; the literals must stay equal to the BUTTON_* values.
        addAtlasRegion("button-play-press");
        addAtlasRegion("button-instruction");
        addAtlasRegion("button-instruction-press");
        addAtlasRegion("button-achievements");
        addAtlasRegion("button-achievements-press");
        addAtlasRegion("button-score");
        addAtlasRegion("button-score-press");
        addAtlasRegion("button-more");
        addAtlasRegion("button-more-press");
        addAtlasRegion("button-rateme");
        addAtlasRegion("button-rateme-press");
        addAtlasRegion(FACEBOOK);
        addAtlasRegion(TWITTER);
        addAtlasRegion(BOARD);

        // hero
        addAtlasRegions(Res.MAN_RUN, 0.08f);
        // The numbers vary per hero key: 0.08f for running and 0.2f for jumping and the two dust
        // effects. When entries are reordered, keep each number with its key.
        addAtlasRegions(Res.MAN_JUMP, 0.2f);
        // MAN_SLIP and MAN_HUG are the only entries in this method that pass true to
        // addAtlasRegion.
        addAtlasRegion(Res.MAN_SLIP, true);
        addAtlasRegion(Res.MAN_HUG, true);
        addAtlasRegion(Res.MAN_HUG_COVER);
        addAtlasRegions(Res.JUMP_ASH, 0.2f);
        addAtlasRegions(Res.RUN_EFFECT, 0.2f);
        addAtlasRegions(Res.STAR);
        addAtlasRegions(Res.TAIL_EFFECT);
        addAtlasRegions(Res.TOUCH_EFFECT_1);
        addAtlasRegions(Res.TOUCH_EFFECT_2);
        addAtlasRegion(Res.DASH_EFFECT);
        addAtlasRegion(Res.EFFECT_WHITE);
        // WOLF here and WOLF_STAND in the game-over group are different keys with different
        // numbers, 0.12f and 1f.
        addAtlasRegions(Res.WOLF, 0.12f);

        // platform
        addAtlasRegion(Res.PLATFORM_CONNECT);
        // The three platform kinds are each one region, with no number.
        addAtlasRegion(Res.PLATFORM_ROTATE);
        addAtlasRegion(Res.PLATFORM_FLOAT);

        // feature
        addAtlasRegions(Res.COIN, 0.2f);
        // COIN and CRYSTAL share 0.2f and MIRROR uses 0.4f, while STAGE_BOARD_NUM passes no
        // number.
        addAtlasRegions(Res.CRYSTAL, 0.2f);
        addAtlasRegion(Res.STAGE_BOARD);
        addAtlasRegions(Res.STAGE_BOARD_NUM);
        addAtlasRegions(Res.MIRROR, 0.4f);

        // obstacle
        addAtlasRegions(Res.CACTUS);
        // Obstacle entries mix both helpers. An object that has ropes or pines is followed at once
        // by those pieces, so each set stays together in the list.
        addAtlasRegions(Res.FIRE, 0.3f);
        addAtlasRegions(Res.GEEMER, 0.3f);
        addAtlasRegion(Res.SWORD);
        addAtlasRegion(Res.TEETH_THORN);
        addAtlasRegion(Res.MOON);
        addAtlasRegion(Res.MOON_ROPE);
        addAtlasRegion(Res.MOON_PINE);
        addAtlasRegion(Res.SPIDER);
        addAtlasRegion(Res.SPIDER_NET);
        addAtlasRegion(Res.SPIDER_LINE);
        addAtlasRegion(Res.GREENBALL);
        addAtlasRegion(Res.GREENBALL_ROPE);
        addAtlasRegion(Res.GREENBALL_PINE);
        addAtlasRegion(Res.STONE);
        addAtlasRegion(Res.IVORY);
        addAtlasRegions(Res.FIREWOOD, 0.2f);
        addAtlasRegions(Res.CRAB, 0.3f);
        // The iron and copper balls each register the same four parts: the ball, two ropes and a
        // pine.
        addAtlasRegion(Res.IRONBALL);
        addAtlasRegion(Res.IRONBALL_ROPE_1);
        addAtlasRegion(Res.IRONBALL_ROPE_2);
        addAtlasRegion(Res.IRONBALL_PINE);

        addAtlasRegion(Res.COPPERBALL);
        addAtlasRegion(Res.COPPERBALL_ROPE_1);
        addAtlasRegion(Res.COPPERBALL_ROPE_2);
        addAtlasRegion(Res.COPPERBALL_PINE);

        // The log, its rope, the balloon set and the two fly-rope pieces are queued next to each
        // other.
        addAtlasRegion(Res.LOG);
        addAtlasRegion(Res.LOG_ROPE);
        addAtlasRegions(Res.BALLOON);
        addAtlasRegion(Res.FLY_ROPE_NODE);
        addAtlasRegion(Res.FLY_ROPE_TOP);
        addAtlasRegion(Res.BAMBOO_SHOOT);
        addAtlasRegions(Res.EATTER, 0.2f);
        addAtlasRegions(Res.EYE, 0.12f);
        addAtlasRegion(Res.LEATHERBALL);

        // hub
        addAtlasRegion(Res.BUTTON_PAUSE);
        // In this HUD group, UI_COIN is the only entry with a number, 0.2f; NUMBER is a digit set
        // with none.
        addAtlasRegion(Res.BUTTON_CONTINUE);
        addAtlasRegion(Res.BUTTON_ALL_ON);
        addAtlasRegion(Res.BUTTON_ALL_OFF);
        addAtlasRegion(Res.BUTTON_MUSIC_OFF);
        addAtlasRegions(Res.NUMBER);
        addAtlasRegion(Res.SCORE);
        addAtlasRegion(Res.GO);
        addAtlasRegion(Res.MULTIPLE);
        addAtlasRegion(Res.PROGRESS_HOLDER);
        addAtlasRegion(Res.PROGRESS_MIDDLE);
        addAtlasRegion(Res.PROGRESS_RIGHT);
        addAtlasRegions(Res.UI_COIN, 0.2f);
        addAtlasRegion(Res.UI_LIVES);
        addAtlasRegion(Res.POPUP_ADD);
        addAtlasRegion(Res.POPUP_ONE);
        addAtlasRegion(Res.ARROW);
        addAtlasRegion(Res.SWIPE_JUMP);
        addAtlasRegion(Res.SWIPE_SLIDE);

        // game over
        addAtlasRegion(Res.GAME_OVER_BG);
        // The retry and menu buttons follow the same plain and -press pairing as the main menu.
        addAtlasRegion(Res.GAME_OVER_TEXT);
        addAtlasRegion(Res.BUTTON_RETRY);
        addAtlasRegion(Res.BUTTON_RETRY_PRESS);
        addAtlasRegion(Res.BUTTON_MENU);
        addAtlasRegion(Res.BUTTON_MENU_PRESS);
        addAtlasRegions(Res.NUMBER_BEST);
        addAtlasRegions(Res.SAVEME, 0.4f);
        // Of all the numbers passed in this method, 1f here is the largest and the 0.05f on the
        // two hands below is the smallest.
        addAtlasRegions(Res.WOLF_STAND, 1f);
        addAtlasRegion(Res.WOLF_HAUL);
        addAtlasRegion(Res.SAVEME_BG);
        addAtlasRegions(Res.SHUIHUA_WHITE, 0.13f);

        addAtlasRegions(Res.HAND_1, 0.05f);
        addAtlasRegions(Res.HAND_2, 0.05f);

        // level pass window
        addAtlasRegion(Res.PASS_CONGRATULATIONS);
        // Level-pass entries are all single regions except PASS_NUM, the window's digit set.
        addAtlasRegion(Res.PASS_CUP);
        addAtlasRegion(Res.PASS_COINS);
        addAtlasRegion(Res.PASS_COINS_TEXT);
        addAtlasRegions(Res.PASS_NUM);
        addAtlasRegion(Res.PASS_ADD);
        addAtlasRegion(Res.PASS_STAR_EMPTY);
        addAtlasRegion(Res.PASS_STAR_FULL);
        addAtlasRegion(Res.PASS_STAR_YELLOW_EFFECT);
        addAtlasRegion(Res.PASS_YOU_BEAT_ALL_LEVELS);

        // The endless-mode, map, navigation and achievement entries below have no group comment.
        // All of them are single regions except ACH_NUM.
        addAtlasRegion(Res.ENDLESS_HEART);
        addAtlasRegion(Res.ENDLESS_LIVES);
        addAtlasRegion(Res.ENDLESS_DISTANCE);
        addAtlasRegion(Res.BUTTON_SUBMIT);
        addAtlasRegion(Res.BUTTON_SUBMIT_PRESS);
        addAtlasRegion(Res.ENDLESS_COLLECT);
        addAtlasRegion(Res.MAP_BG);
        addAtlasRegion(Res.MAP_ROUTE);
        addAtlasRegion(Res.MAP_LOCK);
        addAtlasRegion(Res.MAP_LOCK_PRESS);
        addAtlasRegion(Res.MAP_UNLOCK);
        addAtlasRegion(Res.MAP_UNLOCK_PRESS);
        addAtlasRegion(Res.MAP_VICTORY);
        addAtlasRegion(Res.MAP_VICTORY_PRESS);
        addAtlasRegion(Res.BUTTON_NEXT);
        addAtlasRegion(Res.BUTTON_NEXT_PRESS);
        addAtlasRegion(Res.BUTTON_BACK);
        addAtlasRegion(Res.BUTTON_BACK_PRESS);
        addAtlasRegion(Res.BUTTON_BACK_NOBORDER);
        addAtlasRegion(Res.BUTTON_BACK_NOBORDER_PRESS);
        addAtlasRegion(Res.ENDPOINT_WHITE_EFFECT);
        addAtlasRegion(Res.ACH_AUTUMN);
        addAtlasRegion(Res.ACH_AUTUMN_OFF);
        addAtlasRegion(Res.ACH_SUMMER);
        addAtlasRegion(Res.ACH_SUMMER_OFF);
        addAtlasRegion(Res.ACH_SPRING);
        addAtlasRegion(Res.ACH_SPRING_OFF);
        addAtlasRegion(Res.ACH_BUTTON);
        addAtlasRegion(Res.ACH_BUTTON_OFF);
        addAtlasRegion(Res.ACH_STAR);
        addAtlasRegions(Res.ACH_NUM);

        // sound
        addSound(SND_BUTTON_PRESS);
        // Every audio key is added with addSound except SND_BACKGROUND_MUSIC, which goes through
        // addMusic and is the key that onLoadComplete fetches with Assets.getMusic.
        addSound(SND_PUNCH);
        addSound(SND_OUCH);
        addSound(SND_HERO_FEET);
        addSound(SND_GOT_GEM);
        addSound(SND_DROP_WATER);
        addSound(SND_COUNT_GO);
        addSound(SND_JUMP);
        addMusic(SND_BACKGROUND_MUSIC);
        addSound(SND_BOY_SCREAM);
        addSound(SND_SWING);
        addSound(SND_SLIP);
        addSound(SND_EXPLOSION);
        addSound(SND_FALL);
        addSound(SND_SHELL_ON);
        addSound(SND_SHELL_OFF);
        // SND_WOLF is queued last although it is declared among the earlier sound keys, so the
        // order here does not follow declaration order.
        addSound(SND_WOLF);
    }
}
