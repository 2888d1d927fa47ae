/*
 * Keeps a button entity's texture in step with its press state. onLoad subscribes it to the
 * button-state messages on the entity's own bus, and onUnload removes it again. On PRESS it shows
 * the pressed region, and on UNPRESS it shows the normal one. acquire takes an instance from the
 * pool and sets both regions.
 */
package com.prirevan.engine.app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Shows the pressed texture while the button is held and the normal one after release.
 */
public class PressableButtonScriptComponent extends Component implements ScriptMsgButtonStateChange.Handler
{
	protected TextureRegion normal;
	protected TextureRegion pressed;

	@Override
	public void reset()
	{
		normal = null;
		pressed = null;
	}

	@Override
	public void onLoad(final Entity entity)
	{
		super.onLoad(entity);

		// The entity's own bus, not the global one, so only this button's presses reach the
		// component.
		entity.subscribe(ScriptMsgButtonStateChange.class, this);
	}

	@Override
	public void onUnload()
	{
		// Mirrors onLoad, so a pooled instance is not left listening on a bus it no longer belongs
		// to.
		entity.unsubscribe(ScriptMsgButtonStateChange.class, this);

		super.onUnload();
	}

	@Override
	public void onButtonStateChange(final ScriptMsgButtonStateChange header, final boolean isClick)
	{
		switch (header)
		{
			case PRESS:
				entity.setTextureRegion(pressed);
				break;
			// Any release restores the normal texture, whether or not it was a click, so isClick
			// is not read.
			case UNPRESS:
				entity.setTextureRegion(normal);
				break;
			default:
				break;
		}
	}

	public static PressableButtonScriptComponent acquire(final TextureRegion normal, final TextureRegion pressed)
	{
		final PressableButtonScriptComponent c = EnginePool.acquire(PressableButtonScriptComponent.class);
		c.normal = normal;
		c.pressed = pressed;

		return c;
	}
}
