/*
 * Script on a stage panel that makes the panel and its child entities grow as they near the
 * horizontal middle of the view, and that starts the level when the panel is tapped. onLoad
 * records the panel's centre as the scale origin and registers a per-tick update. Each update
 * turns the distance between that centre and the view's middle into a scale and publishes it to
 * the panel and to every child. A tap inside the panel switches to a loading screen and then to
 * the level's main screen.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.screensystem.SystemMsgScreen;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.OverlapTester;
import com.prirevan.runner.ingameloading.InGameLoadingScreen;
import com.prirevan.runner.main.MainScreen;
import com.prirevan.runner.main.levels.Level;

import java.util.ArrayList;
import java.util.List;

public class AchStageScriptComponent extends Component implements IUpdatable, TouchListener {
    /**
     * Scale bounds: 1.3 at the view's middle and 0.8 at 400 units away or more.
     */
    private static final float SCALE_MAX = 1.3f;
    private static final float SCALE_MIN = 0.8f;
    private static final float SCALE_DIFF = SCALE_MAX - SCALE_MIN;
    /**
     * Entities added by AchStage; reset clears them so a pooled instance starts empty.
     */
    private final List<Entity> children = new ArrayList<Entity>();
    private final Vector2 origin = new Vector2();
    private Level level;

    @Override
    public void reset() {
        children.clear();
        level = null;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        // The centre is taken from the unscaled bounds at load time. It stays fixed and is the
        // point every scale is applied around.
        origin.set(entity.x + entity.width / 2f, entity.y + entity.height / 2f);

        Engine.script.registerTick(this);
        // An extra update(0) is queued through postRunnable, so a scale is applied once outside
        // onLoad as well as on each tick.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                update(0);
            }
        });
    }

    @Override
    public void onUnload() {
        super.onUnload();
        // Ticks stop on unload so this component is no longer updated for a removed entity.
        Engine.script.deRegisterTick(this);
    }

    private void setScale(float scale) {
        // The same origin vector goes to every receiver, so all parts scale about the panel's
        // centre and keep their relative layout.
        EntityMsgScale.newMsg(EntityMsgScale.SET_SCALE, scale, origin).publish(entity);
        for (Entity e : children) {
            EntityMsgScale.newMsg(EntityMsgScale.SET_SCALE, scale, origin).publish(e);
        }
    }

    public static AchStageScriptComponent acquire(Level level) {
        final AchStageScriptComponent achStageScriptComponent = EnginePool.acquire(AchStageScriptComponent.class);
        achStageScriptComponent.level = level;

        return achStageScriptComponent;
    }

    public void addChild(Entity child) {
        children.add(child);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean backKeyPressed(int keycode) {
        return false;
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
        // Tap coordinates are shifted by the camera region's left and bottom into world space,
        // then checked against the panel's current, scaled bounds.
        if (OverlapTester.pointsInRectangle(x + Engine.systemCameraRegion.left, y + Engine.systemCameraRegion.bottom, entity.x, entity.y, entity.width, entity.height)) {
            gotoLevel();
            return true;
        }

        return false;
    }

    private void gotoLevel() {
        Engine.audio.stopMusic("menu.ogg");

        // Kept in a final local because the anonymous Runnable needs it, and reset() nulls the
        // field if this component goes back to the pool.
        final Level newLevel = level;

        Engine.audio.playSound("button-press.ogg");

        // @formatter:off
        SystemMsgScreen
                .newMsg(
                        SystemMsgScreen.SET_CURRENT_SCREEN,
                        new InGameLoadingScreen(newLevel.getSeason(), new Runnable() {
                            @Override
                            public void run() {
                                SystemMsgScreen.newMsg(SystemMsgScreen.SET_CURRENT_SCREEN, new MainScreen( newLevel) ).publish();
                            }
                        })
                )
                .publish();
        // @formatter:on
    }

    @Override
    public void update(float delta) {
        // stages grow as they approach the horizontal centre of the camera
        final float diff = Engine.systemCameraRegion.left + 400f - origin.x;
        // Here the view's middle is taken as 400 units right of its left edge. A centre 200 units
        // off gives (400 − 200) / 400 × 0.5 + 0.8 = 1.05, and a centre 0 units off gives 1.3.
        final float absDiff = Math.abs(diff);
        if (absDiff < 400f) {
            setScale((400f - absDiff) / 400f * SCALE_DIFF + SCALE_MIN);
        } else {
            setScale(SCALE_MIN);
        }
    }

}
