/*
 * Runs one pooled wolf enemy. The wolf does nothing until it is started in one of two ways. A
 * global ACTOR_GO trigger starts it slow, and an entity GO message starts it quick. After that,
 * each tick switches its horizontal speed using the camera and the actor position. It also jumps
 * wherever the action tracker reports a jump, and removes itself once it falls too low. acquire
 * fills in the actor, body and tracker on a pooled instance, and reset clears them for reuse. The
 * static manager and length are shared by every wolf.
 */
package com.prirevan.runner.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.messages.GameMsgTrigger;

public class WolfScriptComponent extends Component implements IUpdatable, GameMsgTrigger.Handler,
    EntityMsgWolf.Handler {

  private enum State {
    SLOW, QUICK, DEAD;
  }

  private static final float VX_QUICK = 2.09f;
  private static final float VX_SLOW = 1.7099999f;

  public static int length;

  public static WolfManager manager;

  private ActionTracker actionTracker;

  private Body self;
  private Entity actor;
  private boolean isGo = false;
  private State state;
  private int speedSwitches = 0;

  @Override
  public void reset() {
    self = null;
    actionTracker = null;
    actor = null;
    isGo = false;
    speedSwitches = 0;
    state = null;
  }

  @Override
  public void onLoad(Entity entity) {
    super.onLoad(entity);
    entity.subscribe(EntityMsgWolf.class, this);
    Engine.script.registerTick(this);
    EventSystem.subscribe(GameMsgTrigger.class, this);
    entity.playAnimation("wolf", true, null);
  }

  @Override
  public void onUnload() {
    super.onUnload();
    Engine.script.deRegisterTick(this);
    EventSystem.unsubscribe(GameMsgTrigger.class, this);
  }

  public static WolfScriptComponent acquire(Entity actor, Body self, ActionTracker actionTracker) {
    WolfScriptComponent component = EnginePool.acquire(WolfScriptComponent.class);
    component.actor = actor;
    component.self = self;
    component.actionTracker = actionTracker;
    return component;
  }

  @Override
  public void update(float delta) {
    if (!isGo) {
      return;
    }
    switch (state) {
      case SLOW:
        // Speeds up only when the wolf is more than 140 units left of the camera's left edge, and
        // at most twice. Once speedSwitches is set to 3 at the end of the run, this branch can
        // never fire again.
        if (speedSwitches < 2 && entity.x < Engine.systemCameraRegion.left - 140) {
          quick();
          speedSwitches++;
        }
        break;
      case QUICK:
        // Stays quick until the wolf comes within 200 units of the actor's x. For example, with
        // the actor at 900 it slows once x passes 700.
        if (entity.x > actor.x - 200) {
          slow();
        }
        break;
      // Returns before the fall, length and jump checks, so a dead wolf stops acting from the tick
      // after it died.
      case DEAD:
        return;
    }
    // Falling below y 100 marks the wolf dead, tells the shared manager and queues removal. The
    // length and jump steps below still run for the rest of this tick.
    if (entity.y < 100) {
      state = State.DEAD;
      manager.wolfDead();
      entity.registerForRemoval();
    }
    // Past the level length, the switch count is pushed above the cap of 2 so no further speed-ups
    // happen, and slow() is re-applied on every tick.
    if (entity.x > length) {
      speedSwitches = 3;
      slow();
    }
    // The tracker is consulted with the current x on every tick. Only JUMP has an effect, adding
    // 4.2 to the vertical velocity.
    ActionTracker.Action action = actionTracker.consume(entity.x);
    if (action == ActionTracker.Action.JUMP) {
      entity.phyModifyVy(4.2f);
    }
  }

  private void slow() {
    this.state = State.SLOW;
    this.entity.phyModifyVx(VX_SLOW);
  }

  private void quick() {
    this.state = State.QUICK;
    this.entity.phyModifyVx(VX_QUICK);
  }

  @Override
  public void onTrigger(GameMsgTrigger msg) {
    switch (msg) {
      case ACTOR_GO:
        slow();
        isGo = true;
        break;
    }
  }

  @Override
  public void onMessageReceived(EntityMsgWolf msg) {
    switch (msg) {
      case GO:
        quick();
        isGo = true;
        break;
    }
  }

}
