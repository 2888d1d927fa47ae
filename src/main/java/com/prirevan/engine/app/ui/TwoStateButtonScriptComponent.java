package com.prirevan.engine.app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

/**
 * Switches between two textures on every click. The button starts with the first one, which is
 * what Button.spawn renders; a release outside the button changes nothing.
 */
public class TwoStateButtonScriptComponent extends Component implements ScriptMsgButtonStateChange.Handler
{
	private TextureRegion first;
	private TextureRegion second;

	/** True while the second texture is shown. */
	private boolean isSecond;

	@Override
	public void reset()
	{
		first = null;
		second = null;
		isSecond = false;
	}

	@Override
	public void onLoad(final Entity entity)
	{
		super.onLoad(entity);

		entity.subscribe(ScriptMsgButtonStateChange.class, this);
	}

	@Override
	public void onUnload()
	{
		entity.unsubscribe(ScriptMsgButtonStateChange.class, this);

		super.onUnload();
	}

	@Override
	public void onButtonStateChange(final ScriptMsgButtonStateChange header, final boolean isClick)
	{
		switch (header)
		{
			case UNPRESS:
				if (isClick)
				{
					isSecond = !isSecond;
					entity.setTextureRegion(isSecond ? second : first);
				}
				break;
			default:
				break;
		}
	}

	public static TwoStateButtonScriptComponent acquire(final TextureRegion first, final TextureRegion second)
	{
		final TwoStateButtonScriptComponent c = EnginePool.acquire(TwoStateButtonScriptComponent.class);
		c.first = first;
		c.second = second;

		return c;
	}
}
