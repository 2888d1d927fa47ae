/*
 * Per-frame drawing system that must be disposed and that accepts renderables at the head or tail
 * of their layer.
 */
package com.prirevan.engine.core.renderingsystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.IUpdatable;

public interface IRenderingSystem extends IUpdatable, Disposable
{
    // Renderable Handling
    public void addRenderable(Renderable renderable, InsertOrder order);
    public void removeRenderable(Renderable renderable);
}
