/*
 * Defines the rendering message headers and the Message layouts that carry them. The newMsg
 * overloads store a texture, layer or origin type in obj1 and angles or offsets in float1 and
 * float2; notify switches on the header, casts those fields back and calls one Handler method,
 * with several header pairs sharing a method. Entity.setTextureRegion and Entity.setVisibility
 * build UPDATE_TEXTURE, ENABLE_RENDERING and DISABLE_RENDERING messages this way and publish them
 * on the entity.
 */
package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;

public enum EntityMsgRendering implements MessageHeader<EntityMsgRendering.Handler>
{
	UPDATE_TEXTURE,
	
	ENABLE_RENDERING,
	
	DISABLE_RENDERING,
	
	UPDATE_ANGLE,
	
	UPDATE_ANGLE_DELTA,	
	
	SET_RENDERING_OFFSET,
	
	RESET_RENDERING_OFFSET,
	
	CHANGE_RENDERING_LAYER,
	
	UPDATE_ORIGIN;

	@Override
	public void notify(final Message message, final Handler listener) 
	{
		final EntityMsgRendering header = (EntityMsgRendering)message.header; 
		
		switch(header)
		{
			case UPDATE_TEXTURE:
			{
				listener.onUpdateTexture(header, (TextureRegion)message.obj1);
				
				break;
			}
			// Enable and disable share one handler call with no payload, so the listener must read
			// the header to tell them apart.
			case ENABLE_RENDERING:
			case DISABLE_RENDERING:
			{
				listener.onEnableDisableRendering(header);
				
				break;
			}
			// Both angle headers pass float1 to onUpdateAngle; the header tells the listener which
			// of the two was sent.
			case UPDATE_ANGLE:
			case UPDATE_ANGLE_DELTA:
			{
				listener.onUpdateAngle(header, message.float1);
				
				break;
			}
			// Both offset headers go to onSetRenderingOffset with float1 and float2 as x and y;
			// the header tells which was sent.
			case SET_RENDERING_OFFSET:
			case RESET_RENDERING_OFFSET:
			{
				listener.onSetRenderingOffset(header, message.float1, message.float2);
				
				break;
			}
			case CHANGE_RENDERING_LAYER:
			{
				listener.onChangeRenderingLayer(header, (IRenderingLayerIndex)message.obj1);
				
				break;
			}
			case UPDATE_ORIGIN:
			{
				// UPDATE_ORIGIN reads obj1 as an OriginType plus both floats; the OriginType-only
				// overload of newMsg leaves the floats unassigned.
				listener.onUpdateOrigin(header, (OriginType)message.obj1, message.float1, message.float2);
				
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	public static Message newMsg(final EntityMsgRendering header, final TextureRegion region)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = region;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgRendering header)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		return msg;
	}
	
	/**
	 * obj1 holds the layer for CHANGE_RENDERING_LAYER; texture, layer and origin type all share
	 * obj1, so the header alone decides which cast notify applies.
	 */
	public static Message newMsg(final EntityMsgRendering header, final IRenderingLayerIndex layer)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = layer;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgRendering header, final float angle)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.float1 = angle;
		
		return msg;
	}
	
	/**
	 * Pairs with SET_RENDERING_OFFSET, whose notify branch reads x from float1 and y from float2.
	 */
	public static Message newMsg(final EntityMsgRendering header, final float x, final float y)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.float1 = x;
		
		msg.float2 = y;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgRendering header, final OriginType originType)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = originType;
		
		return msg;
	}
	
	public static Message newMsg(final EntityMsgRendering header, final OriginType originType, final float x, final float y)
	{
		final Message msg = Message.acquire();
		
		msg.header = header;
		
		msg.obj1 = originType;
		
		msg.float1 = x;
		
		msg.float2 = y;
		
		return msg;
	}
	
	public interface Handler
	{
		public abstract void onEnableDisableRendering(final EntityMsgRendering header);
		
		public abstract void onUpdateTexture(final EntityMsgRendering header, final TextureRegion textureRegion);
		
		public abstract void onUpdateAngle(final EntityMsgRendering eventType, final float angle);
		
		public abstract void onSetRenderingOffset(final EntityMsgRendering eventType, final float x, final float y);
		
		public abstract void onChangeRenderingLayer(final EntityMsgRendering eventType, final IRenderingLayerIndex layerIndex);
		
		public abstract void onUpdateOrigin(final EntityMsgRendering eventType, final OriginType originType, final float x, final float y);
	}
}
