/*
 * Toggles a button between two textures on each completed click. It reuses the parent's normal and
 * pressed fields as the first and second region.
 */
package com.prirevan.engine.app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Switches between two textures on every click. The button starts with the first one, which is
 * what Button.spawn renders; a release outside the button changes nothing.
 */
public class TwoStateButtonScriptComponent extends PressableButtonScriptComponent
{
	/** True while the second texture is shown. */
	private boolean isSecond;

	@Override
	public void reset()
	{
		super.reset();
		// Cleared so a reused pooled instance starts on the first texture again.
		isSecond = false;
	}

	@Override
	public void onButtonStateChange(final ScriptMsgButtonStateChange header, final boolean isClick)
	{
		// Press and a release off the button are ignored, so there is no pressed feedback.
		// Example: isSecond starts false, the first click makes it true and shows the second
		// region, and the next click shows the first again.
		if (header == ScriptMsgButtonStateChange.UNPRESS && isClick)
		{
			isSecond = !isSecond;
			entity.setTextureRegion(isSecond ? pressed : normal);
		}
	}

	public static TwoStateButtonScriptComponent acquire(final TextureRegion first, final TextureRegion second)
	{
		final TwoStateButtonScriptComponent c = EnginePool.acquire(TwoStateButtonScriptComponent.class);
		c.normal = first;
		c.pressed = second;

		return c;
	}
}
