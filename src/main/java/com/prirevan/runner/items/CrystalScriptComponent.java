/*
 * Turns a collected crystal into a short flying animation and then removes it. A STANDARD_ACTION
 * message spawns a star burst at the crystal and queues `callback` on the shared tween manager.
 * That callback detaches the crystal's physics and recycle components, moves it to the UI layer in
 * screen coordinates and tweens it to the static target. `callback2` then marks it for removal.
 * Frame changes come from a shared `AnimationGlobalUpdater`, which the component joins on load and
 * leaves on unload, so `acquire` must run before the component is loaded.
 */
package com.prirevan.runner.items;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.renderingsystem.RenderingLayers;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.tween.EntityAccessor;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.EntityMsgRendering;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.effects.StarEffect;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class CrystalScriptComponent extends Component implements GameMsgEntityAction.Handler,
        AnimationGlobalUpdater.IndexListener {
    private static final float DURATION = 300f;
    
    private AnimationGlobalUpdater globalUpdater;
    /**
     * Animation frames indexed by the updater; each index passed to `onTextureUpdated` must be
     * within this array's bounds.
     */
    private Array<TextureAtlas.AtlasRegion> regions;
    
    private final StarEffect starEffectSpawner = new StarEffect();
    
    /**
     * Static, so every crystal flies to the same point, read in UI-layer screen coordinates when a
     * flight starts.
     */
    public static float TARGET_X;
    public static float TARGET_Y;
    
    @Override
    public void onTextureUpdated(int index) {
        entity.setTextureRegion(regions.get(index));
    }
    
    @Override
    public void reset() {
    }
    
    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        
        entity.subscribe(GameMsgEntityAction.class, this);
        
        // Needs `globalUpdater` already set by `acquire`; a component loaded without it fails
        // here.
        globalUpdater.addListener(this);
    }
    
    @Override
    public void onUnload() {
        super.onUnload();
        
        // Stops frame updates reaching this entity once the component is detached.
        globalUpdater.removeListener(this);
    }
    
    /**
     * Takes a pooled instance and sets its frames and updater, both of which must be present
     * before `onLoad`.
     */
    public static CrystalScriptComponent acquire(Array<TextureAtlas.AtlasRegion> regions, AnimationGlobalUpdater globalUpdater) {
        final CrystalScriptComponent component = EnginePool.acquire(CrystalScriptComponent.class);
        component.regions = regions;
        component.globalUpdater = globalUpdater;
        return component;
    }
    
    private final TweenCallback callback = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            // Both detachments happen before the flight, so neither component acts on the entity
            // while it tweens.
            entity.unloadComponent(Box2DComponent.class);
            entity.unloadComponent(RecycleScriptComponent.class);
            
            // Move to UI layer in screen coordinates, then fly to the target
            EntityMsgRendering.newMsg(EntityMsgRendering.CHANGE_RENDERING_LAYER, RenderingLayers.UI).publish(entity);
            // Converts world to screen position; for example, a crystal at (500, 120) with camera
            // left 400 and bottom 0 lands at (100, 120) on the UI layer.
            entity.updateNewPosition(entity.x - Engine.systemCameraRegion.left, entity.y - Engine.systemCameraRegion.bottom);
            
            Tween.to(entity, EntityAccessor.POSITION, DURATION)
                    .target(TARGET_X, TARGET_Y)
                    .setCallback(callback2).start(Engine.tweenManager);
        }
    };
    
    private final TweenCallback callback2 = new TweenCallback() {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            // Runs when the flight tween completes.
            entity.registerForRemoval();
        }
    };
    
    @Override
    public void onStandardAction(GameMsgEntityAction header, Message msg) {
        switch (header) {
            case STANDARD_ACTION: {
                // `Tween.call` runs `callback` from the tween manager's update instead of inside
                // this message handler.
                Tween.call(callback).start(Engine.tweenManager);
                // Uses the crystal's world position, which is still unchanged because `callback`
                // has not run yet.
                starEffectSpawner.spawn(entity.x, entity.y, Scale.NO_SCALE, null);
            }
            break;
            
            default:
                break;
        }
    }
}
