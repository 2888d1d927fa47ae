/*
 * Static factory that assembles a button entity on the UI rendering layer. It adds a
 * RenderComponent for the image, a style-dependent component given the normal and pressed regions,
 * and a ButtonScriptComponent holding the click listener. It also adds a TouchComponent that feeds
 * UI-layer touches to that script's listener.
 */
package com.prirevan.engine.app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.inputsystem.TouchLayer;
import com.prirevan.engine.core.renderingsystem.RenderingLayers;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.engine.core.units.TouchComponent;

public class Button {
	
	public enum Style { PRESSABLE, TWOSTATE, STILL }

	private Button () {
	}

	public static Entity spawn (float x, float y, Scaleable scale, TextureRegion region, TextureRegion pressed,
			ClickListener clickListener, Style style) {
		// Defaults the touch padding to zero pixels.
		return spawn(x, y, scale, region, pressed, clickListener, style, 0);
	}

	public static Entity spawn (float x, float y, Scaleable scale, TextureRegion region, TextureRegion pressedTextureRegion,
			ClickListener clickListener, Style style, float paddingPixels) {
		Entity entity = Entity.acquire(x, y, region, scale);
		entity.addComponent(RenderComponent.acquire(region, RenderingLayers.UI));


		// STILL adds no component for the pressed look, but the button still receives touches and
		// reports clicks.
		switch (style) {
		case PRESSABLE:
			entity.addComponent(PressableButtonScriptComponent.acquire(region, pressedTextureRegion));
			break;
		case TWOSTATE:
			entity.addComponent(TwoStateButtonScriptComponent.acquire(region, pressedTextureRegion));
			break;
		case STILL:
			break;
		}

		ButtonScriptComponent scriptComponent = ButtonScriptComponent.acquire(clickListener, paddingPixels);
		entity.addComponent(scriptComponent);
		// The touch area is widened by the same padding that the script uses for its release test.
		entity.addComponent(TouchComponent.acquire(scriptComponent.touchListener, TouchComponent.TouchScope.ENTITY_ON_UI, TouchLayer.UI,
				paddingPixels));

		entity.registerForCreation();
		return entity;
	}

	public interface ClickListener {
		public void onClick ();
	}
}
