package com.prirevan.runner.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.SystemMsgGameState;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.RenderingLayers;
import com.prirevan.runner.effects.EnergyEffect;

/**
 * Default behaviour for actor states, with common actions reacting the same way whichever state is
 * active. The energy trail's on flag and end point are static, so they persist when the holder
 * switches between states.
 */
public abstract class BaseState implements State {
  protected final StateHolder stateHolder;
  protected Entity entity;

  private static float energyOffX;
  private static boolean isOnEnergy = false;
  private final EnergyEffect tailEffect
      = new EnergyEffect(RenderingLayers.ACTOR_EFFECTS, 60F, 1F);
  
  private final TweenCallback gamePassCallback = new TweenCallback() {
    @Override
    public void onEvent(int type, BaseTween<?> source) {
      SystemMsgGameState.newMsg(SystemMsgGameState.GAME_PASS).publish();
    }
  };
  
  public BaseState(StateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }
  
  @Override
  public void update(float delta) {
    // The trail follows the actor until it passes energyOffX, then switches off with a sound.
    if (isOnEnergy) {
      if (entity.x < energyOffX)
        tailEffect.spawn(entity.x + 50F, entity.y + 60F, Scale.NO_SCALE, null);
      else {
        isOnEnergy = false;
        Engine.audio.playSound("shell_off.ogg");
      }
    }
  }
  
  @Override
  public void setEntity(Entity entity) { this.entity = entity; }
  
  /**
   * Clears the shared flag for all states; energyOffX is left but only read while the flag is set.
   */
  @Override
  public void reset() { isOnEnergy = false;  }
  
  @Override
  public void active() {}
  
  @Override
  public void deactive() {}
  
  @Override
  public boolean onFlingUp() { return false; }

  @Override
  public boolean onFlingDown() { return false; }

  @Override
  public boolean isOnEnergy() { return isOnEnergy; }

  /**
   * Returns true when the action was handled here, and false for any other action.
   */
  @Override
  public boolean triggerAction(StateAction action) {
    switch (action) {
      case HIT_BY_OBSTACLE:
        stateHolder.setState(StateName.STATE_DROP);
        // Turns off speed holding so the running velocity does not override the drop.
        ActorVariable.script.setIsMaintainSpeed(false);
        break;
      case DROP_INTO_WATER:
        stateHolder.setState(StateName.STATE_DROP_WATER);
        break;
      case GAMEPASS: {
        // Fires the GAME_PASS message once the tween manager has advanced by the 5000 delay, while
        // the actor is stopped at once.
        Tween.call(gamePassCallback).delay(5000).start(Engine.tweenManager);
        entity.phyModifyVelocity(0, 0);
        break;
      }
      case CONTACT_ROPE:
        stateHolder.setState(StateName.STATE_ROPE);
        break;
      case GOT_ENERGY: {
        isOnEnergy = true;
        // energy trail lasts for this many pixels past the pickup point
        energyOffX = entity.x + 2170F;
        Engine.audio.playSound("shell_on.mp3");
        break;
      }
      case HIT_MIRROR: {
        stateHolder.setState(StateName.STATE_MIRROR);
        break;
      }
      default:
        return false;
    }
    return true;
  }
}
