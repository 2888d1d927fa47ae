/*
 * Debug renderer for a physics world kept in metres, drawn through a camera in pixels.
 */
package com.prirevan.engine.core.physicssystem;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Draws the collision lines of a world in metres through a camera in pixels.
 */
public class Box2DRenderer extends Box2DDebugRenderer
{
	private final Matrix4 scaled = new Matrix4();

	@Override
	public void render(World world, Matrix4 projection)
	{
		// Copies the projection into scaled before scaling, so the caller's matrix is left
		// unchanged and metre coordinates land on pixels.
		scaled.set(projection).scl(UnitConv.phy2pixel(1f));
		super.render(world, scaled);
	}
}
