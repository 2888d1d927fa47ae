/*
 * Spawner that turns a PlatformType.Type into a platform entity with a render component, a recycle
 * script and a Box2D body made of two horizontal edge fixtures, an upper and a lower one, set
 * inside the texture's padding. The one BodyDef, EdgeShape and FixtureDef are reused for every
 * spawn. The static index numbers every platform spawned by this class or its subclasses. dispose
 * frees the shared shape, so no spawn may follow it.
 */
package com.prirevan.runner.platform;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Box2DComponent;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.units.RecycleScriptComponent;
import com.prirevan.engine.core.units.RenderComponent;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;

public class Platform implements Spawner {
    private static int index = 0;
    protected BodyDef bodyDef = new BodyDef();
    private final EdgeShape shape = new EdgeShape();
    protected FixtureDef fixtureDef = new FixtureDef();

    public Platform() {
        // New bodies are created inactive in the world.
        bodyDef.active = false;
        fixtureDef.shape = shape;
    }

    @Override
    public Entity spawn(float initX, float initY, Scaleable initScale, SpawnType type) {
        PlatformType.Type platformType = (PlatformType.Type) type;
        TextureRegion region = platformType.getTextureRegion();
        float platformWidth = initScale.getScaleX() * region.getRegionWidth();
        float platformHeight = initScale.getScaleY() * region.getRegionHeight();
        // Example: a 200 by 101 region at scale 1 with top padding 20/101 gives phyHeight 101 * (1
        // - 20/101) = 81 pixels.
        float phyHeight = platformHeight * (1 - platformType.getPadding(PlatformDimensions.Direction.TOP));
        // The entity is lowered by phyHeight so that the upper edge, placed phyHeight above the
        // body origin in createBody, lands exactly at initY; in the example the origin is initY -
        // 81.
        float initY_p = initY - phyHeight;

        Entity platform = Entity.acquire(initX, initY_p, region, initScale);
        platform.category = GameEntityCategory.PLATFORM;
        platform.name = GameEntityName.PLATFORM;
        platform.index = index++;
        platform.addComponent(RenderComponent.acquire(region, platformType.getRenderingLayer()));
        float padLeft = platformType.getPadding(PlatformDimensions.Direction.LEFT) * platformWidth;
        float padRight = platformType.getPadding(PlatformDimensions.Direction.RIGHT) * platformWidth;
        // Fractions are turned back into pixels at the scaled size; in the example bottom 13/101
        // gives padBottom 13, so the lower edge lies 13 pixels above the origin.
        float padBottom = platformType.getPadding(PlatformDimensions.Direction.BOTTOM) * platformHeight;
        // The width stops short of the right padding, and both edges start after the left one.
        Body body = createBody(initX, initY_p, platformWidth - padRight, phyHeight, padLeft,
                padBottom);
        platform.addComponent(Box2DComponent.acquire(body, platformType.isUpdatePhysicsNeeded()));
        platform.addComponent(RecycleScriptComponent.acquire());
        platform.registerForCreation();
        return platform;
    }

    protected Body createBody(float initX, float initY, float phyWidth, float phyHeight,
            float padLeft, float padBottom) {
        // Everything is converted from pixels to physics units here, and the edges are placed in
        // body-local coordinates relative to this origin.
        bodyDef.position.set(UnitConv.pixel2phy(initX), UnitConv.pixel2phy(initY));
        float phyHeightFull = UnitConv.pixel2phy(phyHeight);
        float phyWidthFull = UnitConv.pixel2phy(phyWidth);
        float edgeHeight = UnitConv.pixel2phy(padBottom);
        float edgeLeft = UnitConv.pixel2phy(padLeft);
        // Upper edge, from the left padding to phyWidth, at the full physical height.
        shape.set(edgeLeft, phyHeightFull, phyWidthFull, phyHeightFull);
        // Box2D copies the shape into each fixture, which lets the same EdgeShape be set again for
        // the second edge once the first fixture exists.
        Body body = Engine.world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        // Lower edge, same horizontal span, at the bottom padding height.
        shape.set(edgeLeft, edgeHeight, phyWidthFull, edgeHeight);
        body.createFixture(fixtureDef);
        return body;
    }

    @Override
    public void dispose() {
        // The shape is shared by every spawn of this instance, so it is disposed once, when the
        // spawner is finished.
        shape.dispose();
    }
}
