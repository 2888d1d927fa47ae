/*
 * Animates a coin and handles its pickup. After onLoad the component follows the shared updater
 * and sets each new frame on the coin's renderer. On STANDARD_ACTION it adds one coin to the
 * score, spawns a star effect at the coin and removes the entity through a tween callback.
 * onUnload stops listening to the updater.
 */
package com.prirevan.runner.items;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.effects.StarEffect;
import com.prirevan.runner.messages.GameMsgEntityAction;
import com.prirevan.runner.messages.GameMsgScore;

public class CoinScriptComponent extends Component implements GameMsgEntityAction.Handler, AnimationGlobalUpdater.IndexListener
{
	private static final float DURATION = 300;

	public static float TARGET_X;
	public static float TARGET_Y;
	private int lastIndex;
	private AnimationGlobalUpdater globalUpdater;
	private final StarEffect starEffectSpawner = new StarEffect();
	/**
	 * Started with Tween.call, so removal runs on the next tween manager update rather than inside
	 * the message handler.
	 */
	private final TweenCallback callback = new TweenCallback()
	{
		@Override
		public void onEvent(int type, BaseTween<?> source)
		{
			entity.registerForRemoval();
		}
	};
	private Array<TextureAtlas.AtlasRegion> regions;
	private RenderComponent renderer;

	@Override
	public void onUnload()
	{
		super.onUnload();

		// If this was the last listener, the shared tween is killed.
		this.globalUpdater.removeListener(this);
	}

	@Override
	public void onTextureUpdated(int index)
	{
		this.lastIndex = index;
		// The updater's size must not exceed the number of regions, or regions.get throws.
		this.renderer.onUpdateTexture(null, regions.get(index));
	}

	@Override
	public void reset()
	{
		// globalUpdater is not cleared, but acquire always overwrites it.
		regions = null;
		lastIndex = 0;
		this.renderer = null;
	}

	@Override
	public void onLoad(Entity entity)
	{
		super.onLoad(entity);

		// onLoad uses globalUpdater, so acquire must set the fields before the component is
		// loaded.
		entity.subscribe(GameMsgEntityAction.class, this);
		globalUpdater.addListener(this);
	}

	public static CoinScriptComponent acquire(Array<TextureAtlas.AtlasRegion> regions, AnimationGlobalUpdater globalUpdater, RenderComponent renderer)
	{
		CoinScriptComponent coinScript = EnginePool.acquire(CoinScriptComponent.class);
		coinScript.regions = regions;
		coinScript.globalUpdater = globalUpdater;
		coinScript.renderer = renderer;
		return coinScript;
	}

	@Override
	public void onStandardAction(GameMsgEntityAction header, Message msg)
	{
		switch(header)
		{
			case STANDARD_ACTION:
				GameMsgScore.newMsg(GameMsgScore.ADD_COIN, 1).publish();
				Tween.call(callback).start(Engine.tweenManager);
				// The star effect is placed at the coin's current position, with no scale.
				starEffectSpawner.spawn(this.entity.x, this.entity.y, Scale.NO_SCALE, null);
				break;
			default:
				break;
		}
	}
}
