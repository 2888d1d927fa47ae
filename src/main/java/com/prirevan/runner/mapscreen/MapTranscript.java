/*
 * Drives the level-select map: it lays out one endpoint per level, animates the newly unlocked
 * level, then reacts to taps by opening the chosen level or switching to a coin-and-stars detail
 * view. Control starts in start(), which draws the endpoints as they stood before the current
 * level was unlocked and schedules FLASH_CURRENT_LEVEL_PRE_DELAY. From there it moves through
 * onActionCompleted as each MapAction finishes. The endpoints list is shared state indexed by a
 * level's int value, so its slots are replaced or nulled in place rather than removed.
 * CURRENT_LEVEL and SELECTED_LEVEL are static, so they outlive this instance.
 */
package com.prirevan.runner.mapscreen;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.director.AbstractTranscript;
import com.prirevan.engine.core.director.GameMsgDirector;
import com.prirevan.engine.core.director.IGameAction;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.spawnsystem.ImmutableScale;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgTouch;
import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.ScreenConfig;
import com.prirevan.runner.endlessstartscreen.EndlessStartScreen;
import com.prirevan.runner.gamepass.PassStar;
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;

import java.util.ArrayList;
import java.util.List;

public class MapTranscript extends AbstractTranscript
{
    /**
     * Set in the constructor from LevelSettings.getUnlockedLevel(); the intro animation targets
     * this level.
     */
    public static Level CURRENT_LEVEL;
    /**
     * Copied from Endpoint.LAST_CLICKED when an endpoint is tapped; it picks the screen to open
     * and the star count to show.
     */
    public static Level SELECTED_LEVEL;
    public static final boolean isCurrentLevelAnimated = true;

    private static float size = 68f;
    /**
     * Left edge of a centred row of stars, each size units wide: for example, with three star
     * types the row spans 204 units and x leaves equal margins on both sides.
     */
    private static float x = (ScreenConfig.WIDTH - size * PassStar.Type.values().length) / 2;
    private static float y = 350f;
    /**
     * Scales the full-star texture so that each star is drawn size (68) units wide.
     */
    private static Scaleable scale = new ImmutableScale(size / Assets.getTextureRegion("pass-star-full").getRegionWidth());

    Entity buttonBack;
    Entity buttonBackNoBorder;
    Entity buttonNext;

    private final List<Entity> endpoints;
    private final Spawner endpointSpawner;


    public MapTranscript()
    {
        // One slot per level. createEndpoints fills the slots in Level.values() order, while later
        // lookups use getIntValue(), so the two orders must agree.
        endpoints = new ArrayList<Entity>(Level.values().length);
        endpointSpawner = new Endpoint();

        CURRENT_LEVEL = Level.fromIntValue(LevelSettings.getUnlockedLevel());
    }

    @Override
    public void onActionCompleted(IGameAction action)
    {
        MapAction mapAction = (MapAction) action;
        switch (mapAction)
        {
            // After the start delay the current level flashes. For levels other than ENDLESS, its
            // old endpoint is also removed and a fade effect plays in its place, leaving a null
            // slot until FADE_ENDPOINT refills it.
            case FLASH_CURRENT_LEVEL_PRE_DELAY:
                flashCurrentLevel();
                if (CURRENT_LEVEL != Level.ENDLESS)
                {
                    fadeCurrentLevel();
                    removeEndpoint(CURRENT_LEVEL);
                }
                break;
            case FLASH_CURRENT_LEVEL:
               // For ENDLESS nothing was removed, so the endpoint swap is scheduled at once with
               // zero delay.
               if (CURRENT_LEVEL == Level.ENDLESS)
               {
                   delay(MapAction.FADE_ENDPOINT, 0);
               }
               break;
            case FADE_ENDPOINT:
                // Rebuilds the current level's endpoint with the unlock level now set to itself,
                // then lets the player tap endpoints again.
                setEndpoint(CURRENT_LEVEL, EndpointType.getEndpointType(CURRENT_LEVEL, CURRENT_LEVEL));
                setEndpointsTouchable(true);
                break;
            case ENDPOINT_CLICKED:
                // Taps are switched off first so that a second tap cannot start while this one is
                // handled; the early-return paths leave them off because the screen is being
                // replaced.
                setEndpointsTouchable(false);
                SELECTED_LEVEL = Endpoint.LAST_CLICKED;
                if (SELECTED_LEVEL == Level.ENDLESS)
                {
                    SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new EndlessStartScreen()).publish();
                    return;
                }
                // A level with zero saved coins goes straight to the loading screen; the Runnable
                // reads the static SELECTED_LEVEL when it runs, not when it is created.
                if (LevelSettings.getCoins(SELECTED_LEVEL.getIntValue()) == 0)
                {
                    SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new InGameLoadingScreen(SELECTED_LEVEL.getSeason(), new Runnable()
                    {
                        public void run()
                        {
                            SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MainScreen(SELECTED_LEVEL)).publish();
                        }
                    })).publish();
                    return;
                }

                // Otherwise the map is swapped for the coin view, the borderless back button is
                // swapped for back and next buttons, and the level's stars are shown.
                startPlay(MapAction.HIDE_MAP);
                startPlay(MapAction.SHOW_COIN);
                createBackAndNextButton();
                removeButtonBackNoBorder();
                showStar();

                break;
            case BACK_CLICKED:
                // Reverses the ENDPOINT_CLICKED swap: endpoints become tappable, the coin view
                // gives way to the map, and the borderless back button returns.
                setEndpointsTouchable(true);
                GameMsgDirector.newMsg(GameMsgDirector.START_PLAY, MapAction.HIDE_COIN).publish();
                GameMsgDirector.newMsg(GameMsgDirector.START_PLAY, MapAction.SHOW_MAP).publish();
                removeBackAndNextButton();
                createButtonBackNoBorder();
                break;
            default:
                break;
        }
    }

    private void fadeCurrentLevel()
    {
        int currentLevelIntValue = CURRENT_LEVEL.getIntValue();
        // The Endpoint position arrays are indexed by level int value, so the effect lands on the
        // endpoint's own spot.
        float currentLevelx = Endpoint.POS_X[currentLevelIntValue];
        float currentLevely = Endpoint.POS_Y[currentLevelIntValue];
        Spawner currentLevelEffect = new EndpointFadeInOutEffect();
        currentLevelEffect.spawn(currentLevelx, currentLevely, Scale.NO_SCALE, null);
    }

    private void showStar()
    {
        // The spawner is built with the level's saved star count, then given each PassStar type in
        // turn, placed size units apart from x.
        Spawner passStarSpawner = new MapStar(LevelSettings.getStars(SELECTED_LEVEL.getIntValue()));

        for (int i = 0, n = PassStar.Type.values().length; i < n; i++)
        {
            passStarSpawner.spawn(x + size * i, y, scale, PassStar.Type.values()[i]);
        }
    }

    private void removeBackAndNextButton()
    {
        buttonBack.registerForRemoval();
        buttonNext.registerForRemoval();
    }

    private void createBackAndNextButton()
    {
        buttonBack = new MapBackButton().spawn(25, 20, Scale.NO_SCALE, null);
        buttonNext = new MapNextButton().spawn(590, 20, Scale.NO_SCALE, null);
    }

    @Override
    public void start()
    {
        createButtonBackNoBorder();
        // Endpoints are drawn as if the previous level were the unlocked one, so the unlock of the
        // current level can be animated afterwards.
        createEndpoints(CURRENT_LEVEL.getPrevious());
        // Switching touch off is handed to Gdx.app.postRunnable, so it runs on the application
        // thread rather than inside start().
        Gdx.app.postRunnable(new Runnable()
        {
            public void run()
            {
                setEndpointsTouchable(false);
            }
        });
        // Starts the intro chain: when this delay completes, onActionCompleted receives
        // FLASH_CURRENT_LEVEL_PRE_DELAY.
        delay(MapAction.FLASH_CURRENT_LEVEL_PRE_DELAY, 600);
    }

    private void flashCurrentLevel()
    {
        int currentLevelIntValue = CURRENT_LEVEL.getIntValue();
        float currentLevelx = Endpoint.POS_X[currentLevelIntValue];
        float currentLevely = Endpoint.POS_Y[currentLevelIntValue];
        Spawner currentLevelFlashEffect = new EndpointFlashEffect();
        currentLevelFlashEffect.spawn(currentLevelx, currentLevely, Scale.SCALE_0_POINT_6, null);
    }

    private void createButtonBackNoBorder()
    {
        buttonBackNoBorder = new MapBackButtonNoBorder().spawn(626f, 20, Scale.NO_SCALE, null);
    }

    private void removeButtonBackNoBorder()
    {
        buttonBackNoBorder.registerForRemoval();
        // Cleared here; createButtonBackNoBorder assigns it again after BACK_CLICKED.
        buttonBackNoBorder = null;
    }

    private void createEndpoints(Level unlockLevel)
    {
        Level[] levels = Level.values();

        for (int i = 0, n = levels.length; i < n; i++)
        {
            // Each endpoint's look comes from EndpointType.getEndpointType comparing its level
            // with unlockLevel; list index i holds Level.values()[i].
            endpoints.add(endpointSpawner.spawn(Endpoint.POS_X[i], Endpoint.POS_Y[i], Scale.NO_SCALE, new EndpointSpawnType(EndpointType.getEndpointType(levels[i], unlockLevel), levels[i])));
        }
    }

    private void setEndpoint(Level level, EndpointType endpointType)
    {
        int levelIntValue = level.getIntValue();
        // The new endpoint is spawned before the old one is removed, and the old slot may already
        // be null after removeEndpoint, hence the check.
        Entity newEndpoint = endpointSpawner.spawn(Endpoint.POS_X[levelIntValue], Endpoint.POS_Y[levelIntValue], Scale.NO_SCALE, new EndpointSpawnType(endpointType, level));
        Entity endpointToRemove = endpoints.get(levelIntValue);
        if (endpointToRemove != null)
        {
            endpointToRemove.registerForRemoval();
        }
        endpoints.set(levelIntValue, newEndpoint);
    }

    private void removeEndpoint(Level level)
    {
        int levelIntValue = level.getIntValue();
        endpoints.get(levelIntValue).registerForRemoval();
        // A null is stored rather than removing the slot, so indices stay aligned with level int
        // values.
        endpoints.set(levelIntValue, null);
    }


    private void setEndpointsTouchable(boolean isTouchable)
    {
        for (Entity endpoint : endpoints)
        {
            // One SET_TOUCHABLE message is published to each entry in the list.
            EntityMsgTouch.newMsg(EntityMsgTouch.SET_TOUCHABLE, isTouchable).publish(endpoint);
        }
    }
}
