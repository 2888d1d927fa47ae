/*
 * Draws one texture region at the entity's position plus an offset, optionally rotated about a
 * chosen origin, on a rendering layer. Texture, visibility, angle, offset, origin and layer are
 * all changed through rendering messages once onLoad has subscribed. render skips the draw when
 * rendering is disabled, there is no texture, or the sprite lies outside the camera vertically;
 * layer ID 0 bypasses that vertical test. Changing the layer removes the component from the
 * rendering system and adds it again.
 */
package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.renderingsystem.InsertOrder;
import com.prirevan.engine.core.renderingsystem.Renderable;
import com.prirevan.engine.core.utils.EnginePool;

public class RenderComponent extends Component implements Renderable, EntityMsgRendering.Handler {
    protected TextureRegion textureRegion;
    protected IRenderingLayerIndex renderingLayerId;
    /**
     * When false, this hides both the sprite and its debug outline.
     */
    protected boolean isRendering = true;

    private OriginType originType = OriginType.CENTER;
    private float originX, originY;
    private float angle;
    /**
     * Read only in onLoad, so it must be set by acquire before the component is loaded.
     */
    private InsertOrder insertOrder = InsertOrder.TAIL;

    private float offsetX, offsetY;

    public RenderComponent() {
    }

    @Override
    public void reset() {
        this.textureRegion = null;
        this.renderingLayerId = null;
        this.angle = 0;
        isRendering = true;
        offsetX = 0;
        offsetY = 0;

        originX = 0;
        originY = 0;
        originType = OriginType.CENTER;

        insertOrder = InsertOrder.TAIL;
    }

    protected boolean isVerticallyVisible() {
        // Only vertical bounds are tested, so sprites that are off-screen horizontally are still
        // drawn. Example: with camera top 100, y=120 and offset 0, the sprite is above the top and
        // is skipped. renderingLayerId must be non-null here.
        return renderingLayerId.getID() == 0 || !((entity.y + offsetY) > Engine.systemCameraRegion.top) && !((entity.y + offsetY + entity.height) < Engine.systemCameraRegion.bottom);
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        if (!isRendering
                || textureRegion == null
                || !isVerticallyVisible())
            return;

        // Unrotated sprites use the plain draw; the rotating overload runs only when the angle is
        // nonzero.
        if (angle == 0)
            spriteBatch.draw(
                    textureRegion,
                    entity.x + offsetX,
                    entity.y + offsetY,
                    entity.width,
                    entity.height);
        else {
            // CENTER and BOTTOM_LEFT recompute the origin on each draw, so the origin follows size
            // changes. CUSTOM keeps the values stored by onUpdateOrigin. Example: a 64x32 entity
            // with CENTER rotates about (32, 16).
            switch (originType) {
                case CENTER:
                    originX = entity.width / 2;
                    originY = entity.height / 2;
                    break;
                case BOTTOM_LEFT:
                    originX = 0;
                    originY = 0;
                    break;
                case CUSTOM:
                    break;
            }

            // The origin is relative to the drawn corner, scale is fixed at 1, and the angle is in
            // degrees as SpriteBatch expects.
            spriteBatch.draw(
                    textureRegion,
                    entity.x + offsetX,
                    entity.y + offsetY,
                    originX,
                    originY,
                    entity.width,
                    entity.height,
                    1,
                    1,
                    angle);
        }
    }

    @Override
    public void renderDebugLines(ShapeRenderer shapeRenderer) {
        if (!isRendering) return;
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        // The outline uses the entity bounds without the rendering offset or rotation, so it can
        // differ from the drawn sprite.
        shapeRenderer.rect(entity.x, entity.y, entity.width, entity.height);
        shapeRenderer.end();
    }

    @Override
    public IRenderingLayerIndex getLayer() {
        return this.renderingLayerId;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        Engine.rendering.addRenderable(this, insertOrder);
        entity.subscribe(EntityMsgRendering.class, this);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.rendering.removeRenderable(this);
    }

    @Override
    public void onUpdateTexture(EntityMsgRendering msg, TextureRegion textureRegion) {
        this.textureRegion = textureRegion;
    }

    @Override
    public void onEnableDisableRendering(EntityMsgRendering msg) {
        switch (msg) {
            case ENABLE_RENDERING:
                this.isRendering = true;
                break;
            case DISABLE_RENDERING:
                this.isRendering = false;
                break;
        }
    }

    public static RenderComponent acquire(TextureRegion textureRegion, IRenderingLayerIndex renderingLayerId) {
        RenderComponent component = EnginePool.acquire(RenderComponent.class);
        component.textureRegion = textureRegion;
        component.renderingLayerId = renderingLayerId;
        return component;
    }

    public static RenderComponent acquire(TextureRegion textureRegion, IRenderingLayerIndex renderingLayerId, InsertOrder order) {
        RenderComponent component = EnginePool.acquire(RenderComponent.class);
        component.textureRegion = textureRegion;
        component.renderingLayerId = renderingLayerId;
        component.insertOrder = order;
        return component;
    }

    /**
     * This overload sets no insert order; only the origin type is added to the two-argument
     * factory.
     */
    public static RenderComponent acquire(TextureRegion textureRegion, IRenderingLayerIndex renderingLayerId, OriginType originType) {
        RenderComponent component = acquire(textureRegion, renderingLayerId);
        component.originType = originType;
        return component;
    }

    @Override
    public void onUpdateAngle(EntityMsgRendering msg, float angle) {
        switch (msg) {
            case UPDATE_ANGLE:
                this.angle = angle;
                break;
            case UPDATE_ANGLE_DELTA:
                // The delta accumulates, which is how MovementComponent's per-step angle messages
                // become continuous rotation.
                this.angle += angle;
                break;
        }
    }

    @Override
    public void onSetRenderingOffset(EntityMsgRendering msg, float x, float y) {
        switch (msg) {
            case SET_RENDERING_OFFSET:
                this.offsetX = x;
                this.offsetY = y;
                break;
            case RESET_RENDERING_OFFSET:
                this.offsetX = 0;
                this.offsetY = 0;
                break;
        }
    }

    @Override
    public void onChangeRenderingLayer(EntityMsgRendering msg, IRenderingLayerIndex layerId) {
        // The component is removed and added again so the rendering system sees the new layer.
        // Re-adding always uses TAIL, not the insertOrder given at acquire.
        Engine.rendering.removeRenderable(this);
        this.renderingLayerId = layerId;
        Engine.rendering.addRenderable(this, InsertOrder.TAIL);
    }

    @Override
    public void onUpdateOrigin(EntityMsgRendering msg, OriginType originType, float x, float y) {
        // For CENTER and BOTTOM_LEFT, x and y are ignored because render recomputes the origin.
        this.originType = originType;

        if (originType == OriginType.CUSTOM) {
            originX = x;
            originY = y;
        }
    }
}
