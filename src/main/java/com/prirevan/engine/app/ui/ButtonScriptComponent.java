/*
 * Turns touches into clicks for a button entity. touchDown marks the button pressed and widens the
 * entity's touch scope to the full screen, so the release is delivered wherever it lands. touchUp
 * then restores the entity-only scope and counts a click only when the release falls inside the
 * padded bounds. State changes are published as ScriptMsgButtonStateChange messages for other
 * components.
 */
package com.prirevan.engine.app.ui;

import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.EntityMsgTouch;
import com.prirevan.engine.core.units.TouchComponent;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.engine.core.utils.Log;
import com.prirevan.engine.core.utils.OverlapTester;

public class ButtonScriptComponent extends Component {

	private static final String LOG_TAG = "Button";
	private boolean isPressed = false;
	private Button.ClickListener clickListener;
	private float padding;
	/**
	 * Twice the padding, added to width and height because the box grows by the padding on both
	 * sides.
	 */
	private float padding2;

	@Override
	public void reset () {
		isPressed = false;
		clickListener = null;
		padding = 0;
		padding2 = 0;
	}

	protected void setPressed () {
		isPressed = true;
		// While pressed, keep receiving touches from the whole screen
		EntityMsgTouch.newMsg(EntityMsgTouch.SET_TOUCH_SCOPE, TouchComponent.TouchScope.FULL_SCREEN).publish(entity);

		ScriptMsgButtonStateChange.newMsg(ScriptMsgButtonStateChange.PRESS, false).publish(entity);
	}

	protected void setCancelled (boolean isClick) {
		isPressed = false;
		// Back to receiving touches only on the entity
		EntityMsgTouch.newMsg(EntityMsgTouch.SET_TOUCH_SCOPE, TouchComponent.TouchScope.ENTITY_ON_UI).publish(entity);

		// The listener runs before the UNPRESS message is published.
		if (isClick && clickListener != null) {
			clickListener.onClick();
			Log.debug(LOG_TAG, "Button clicked: %s", this);
		} else {
			Log.debug(LOG_TAG, "Button cancelled: %s", this);
		}

		ScriptMsgButtonStateChange.newMsg(ScriptMsgButtonStateChange.UNPRESS, isClick).publish(entity);
	}

	public TouchListener touchListener = new TouchListener() {
		@Override
		public boolean touchDown (int x, int y, int pointer) {
			setPressed();
			return true;
		}

		@Override
		public boolean touchUp (int x, int y, int pointer) {
			boolean isHandled = false;
			// A release without a preceding press is left unhandled by returning false.
			if (isPressed) {
				// Example: an entity at (10, 20) with size 100x40 and padding 5 tests the box from
				// (5, 15) with size 110x50.
				if (OverlapTester.pointsInRectangle(x, y, entity.x - padding, entity.y - padding, entity.width + padding2,
						entity.height + padding2)) {
					setCancelled(true);
				} else {
					// Event from outside button
					setCancelled(false);
				}

				isHandled = true;
			}

			return isHandled;
		}

		@Override
		public boolean fling (float velocityX, float velocityY, int button) {
			return false;
		}

		@Override
		public boolean pan (float x, float y, float deltaX, float deltaY) {
			return false;
		}

		@Override
		public boolean tap (float x, float y, int count, int button) {
			return false;
		}

		@Override
		public boolean backKeyPressed (int keycode) {
			return false;
		}
	};

	public static ButtonScriptComponent acquire (Button.ClickListener clickListener, float padding) {
		final ButtonScriptComponent comp = EnginePool.acquire(ButtonScriptComponent.class);
		comp.clickListener = clickListener;
		comp.padding = padding;
		comp.padding2  = padding *2; 

		return comp;
	}

}
