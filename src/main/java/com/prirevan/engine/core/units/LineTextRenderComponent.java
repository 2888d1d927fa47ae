/*
 * Draws a row of texture regions for an entity, left to right, with a fixed gap between them. The
 * region array is set once by acquire. Which regions appear, and how many, arrives later through
 * the line-text rendering message, which hands over an index array and a count. render walks that
 * many indices and draws each region at the entity's full size, stepping x by the width plus the
 * gap.
 */
package com.prirevan.engine.core.units;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.renderingsystem.IRenderingLayerIndex;
import com.prirevan.engine.core.renderingsystem.InsertOrder;
import com.prirevan.engine.core.renderingsystem.Renderable;
import com.prirevan.engine.core.utils.EnginePool;

public class LineTextRenderComponent<T extends TextureRegion> extends Component implements Renderable, EntityMsgLineTextRendering.Handler {
    private IRenderingLayerIndex renderingLayerId;
    private Array<T> regions;
    /**
     * Horizontal gap added after each glyph's width; reset sets it to 0.
     */
    private float space;
    private int[] indexArray;  // indexes into regions, one per drawn glyph
    private int renderingSize; // how many entries of indexArray are drawn; may be less than its length

    public LineTextRenderComponent() {
    }

    @Override
    public void reset() {
        this.renderingLayerId = null;
        this.regions = null;
        this.space = 0;
        this.indexArray = null;
        this.renderingSize = 0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        entity.subscribe(EntityMsgLineTextRendering.class, this);
        Engine.rendering.addRenderable(this, InsertOrder.TAIL);
    }

    @Override
    public void onUnload() {
        super.onUnload();
        Engine.rendering.removeRenderable(this);
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        float x = entity.x;

        // Until a message arrives, renderingSize is 0, so the loop body never runs and a null
        // indexArray is never read.
        for (int i = 0; i < renderingSize; i++) {
            spriteBatch.draw(regions.get(indexArray[i]), x, entity.y, entity.width, entity.height);
            // Example: entity x=10, width 8, space 2 places three glyphs at x=10, 20 and 30.
            x = x + entity.width + space;
        }
    }

    @Override
    public void renderDebugLines(ShapeRenderer shapeRenderer) {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        // The outline spans n glyphs and n-1 gaps: width 8, space 2 and size 3 give 8*3+2*2=28.
        shapeRenderer.rect(entity.x, entity.y, entity.width * renderingSize + space * (renderingSize - 1), entity.height);
        shapeRenderer.end();
    }

    @Override
    public IRenderingLayerIndex getLayer() {
        return this.renderingLayerId;
    }

    public static <T extends TextureRegion> LineTextRenderComponent<T> acquire(Array<T> regions, IRenderingLayerIndex renderingLayerId) {
        // The pool returns a raw LineTextRenderComponent, so assigning it to the generic type is
        // an unchecked conversion.
        LineTextRenderComponent<T> component = EnginePool.acquire(LineTextRenderComponent.class);
        component.regions = regions;
        component.renderingLayerId = renderingLayerId;
        return component;
    }

    @Override
    public void onRenderingIndexArrayUpdate(EntityMsgLineTextRendering header, int[] indexArray, int size) {
        // The array is stored by reference, not copied, so later writes by the sender to its
        // contents show up in the next render.
        this.indexArray = indexArray;
        this.renderingSize = size;
    }
}
