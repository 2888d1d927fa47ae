/*
 * Contract for a physics system: per-frame update, disposal, a switch for accumulator-based
 * stepping, and registration of moveable and collidable components.
 */
package com.prirevan.engine.core.physicssystem;

import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.IUpdatable;

public interface IPhysicsSystem extends IUpdatable, Disposable
{
    public void setStable(boolean isStable);
    public void addMoveable(Moveable moveable);
    public void removeMoveable(Moveable moveable);
    public void addCollidable(Collidable collidable);
    public void removeCollidable(Collidable collidable);
}
