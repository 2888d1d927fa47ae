/*
 * Gives a balloon its drift and its delayed burst. On load it subscribes to GameMsgEntityAction,
 * sets a small random velocity and starts a repeating tween that reverses that velocity, so the
 * balloon wobbles back and forth. The first STANDARD_ACTION schedules an explosion after its
 * Type's delay. The explosion plays a sound, spawns fragments at the balloon's position and
 * registers the entity for removal. Unloading kills both tweens so no callback runs on the pooled
 * component.
 */
package com.prirevan.runner.balloon;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgEntityAction;

import java.util.Random;

public class BalloonScriptComponent extends Component implements GameMsgEntityAction.Handler {

    /**
     * Given in pixels and converted to physics units by getRandomSpeed.
     */
    private static final float SPEED = 10f;   // px
    private static final Random random = new Random();
    private float vx;
    private float vy;
    private Tween tween;
    private Tween delayTween;
    private BalloonFragmentSpawner fragmentSpawner;
    private Balloon.Type type;
    /**
     * Flips both components, so the balloon reverses direction at the same speed.
     */
    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            vx = -vx;
            vy = -vy;
            entity.phyModifyVelocity(vx, vy);
        }
    };
    private final TweenCallback delayCallback = new TweenCallback() {
        @Override
        public void onEvent(int i, BaseTween<?> baseTween) {
            // The finished tween goes back to the tween pool, so it is no longer this balloon's.
            delayTween = null;
            explode();
        }
    };

    @Override
    public void reset() {
        vx = 0;
        vy = 0;
        tween = null;
        delayTween = null;
        type = null;
        fragmentSpawner = null;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        entity.subscribe(GameMsgEntityAction.class, this);
        vx = getRandomSpeed(SPEED);
        vy = getRandomSpeed(SPEED);
        entity.phyModifyVelocity(vx, vy);
        // Both delays are drawn once here, so the first reversal and the repeat interval are
        // independent but fixed for this balloon.
        tween = Tween.call(callback).delay(getRandomDelay()).repeat(Tween.INFINITY, getRandomDelay()).start(Engine.tweenManager);
    }

    private float getRandomDelay() {
        // Gives 1000 up to 1999.
        return (random.nextInt(1000) + 1000);
    }

    private float getRandomSpeed(float weight) {
        // Pixel speed lies in [-5, 5) before conversion.
        return UnitConv.pixel2phy((random.nextFloat() - 0.5f) * weight);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        // tween is set in onLoad, so this relies on onLoad having run.
        tween.kill();
        // An explosion still waiting for its delay would run on a released component.
        if (delayTween != null) {
            delayTween.kill();
        }
    }

    public static BalloonScriptComponent acquire(TextureRegion region, Balloon.Type type) {
        BalloonScriptComponent component = EnginePool.acquire(BalloonScriptComponent.class);
        // The cell is as wide as the region and 4/3 as tall, taken from its top; a 60-wide region
        // gives a 60 by 80 cell. Only split[0][0] is used.
        TextureRegion[][] split = region.split(region.getRegionWidth(), region.getRegionWidth() * 4 / 3);
        // Each acquired component gets its own fragment spawner, placing fragments from the
        // entity's y plus the region height downward.
        component.fragmentSpawner = new BalloonFragmentSpawner(split[0][0], 0f, region.getRegionHeight());
        component.type = type;
        return component;
    }

    @Override
    public void onStandardAction(GameMsgEntityAction action, Message message) {
        // Any action other than STANDARD_ACTION is ignored.
        switch (action) {
            case STANDARD_ACTION:
                // The first STANDARD_ACTION schedules the explosion; more while it waits add none.
                if (delayTween == null) {
                    delayTween = Tween.call(delayCallback).delay(type.getDelay()).start(Engine.tweenManager);
                }
                break;
        }
    }

    private void explode() {
        Engine.audio.playSound("explosion.mp3");
        // The spawner's null return is ignored; fragments exist as separate entities after this
        // balloon is removed.
        fragmentSpawner.spawn(entity.x, entity.y, Scale.NO_SCALE, null);
        entity.registerForRemoval();
    }
}
