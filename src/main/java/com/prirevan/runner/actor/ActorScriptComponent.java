/*
 * Drives the player actor once its entity is loaded, with timing set by the engine's tick
 * registration. Each tick advances the state holder, triggers the water drop once the actor falls
 * to y 100, spawns run dust while on a platform and, after ACTOR_GO, keeps horizontal speed at the
 * running value. The world contact listener hands actor contacts here, and they are routed by the
 * fixture tag to one of three collision scripts. Vertical pans become fling-up or fling-down
 * actions on the state holder, and shared values are written to ActorVariable. Instances come from
 * a pool through acquire, which sets the body before onLoad runs.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.eventsystem.EventSystem;
import com.prirevan.engine.core.inputsystem.SystemMsgDebug;
import com.prirevan.engine.core.inputsystem.TouchListener;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.Game;
import com.prirevan.runner.GameFixtureName;
import com.prirevan.runner.effects.EnergyEffect;
import com.prirevan.runner.effects.RunEffect;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.messages.GameMsgFlyPower;
import com.prirevan.runner.messages.GameMsgTrigger;
import com.prirevan.runner.score.LevelInfo;

import java.util.Random;

public class ActorScriptComponent extends Component implements 
    SystemMsgDebug.Handler, IUpdatable, TouchListener, ActorCollisionListener, GameMsgFlyPower.Handler, 
    GameMsgTrigger.Handler {
  private final ActorBodyCollisionScript bodyCollisionScript = new ActorBodyCollisionScript(this);
  private final ActorFootSensorCollisionScript footSensorCollisionScript = new ActorFootSensorCollisionScript(this);
  private final ActorHandSensorCollisionScript handSensorCollisionScript = new ActorHandSensorCollisionScript(this);
  private Body body;
  
  private StateHolder stateHolder;
  
  private RunEffect runEffectSpawner;
  
  private boolean isMaintainSpeed = false;
  
  /**
   * Returns a pooled component to its starting values, including every static in ActorVariable;
   * stateHolder must be non-null, which onLoad ensures.
   */
  @Override
  public void reset() {
    stateHolder.reset();
    stateHolder = null;
    ActorVariable.reset();
    dx = dy = 0;
    body = null;
    isMaintainSpeed = false;
  }

  @Override
  public void onLoad(Entity entity) {
    super.onLoad(entity);
    
    stateHolder = new StateHolder();
    runEffectSpawner = new RunEffect();
    
    entity.playAnimation("man-run", true, null);
    Engine.script.registerTick(this);
    if (Engine.isDebug)
      EventSystem.subscribe(SystemMsgDebug.class, this);
    
    Game.worldContactListener.actorCollisionListener = this;
    EventSystem.subscribe(GameMsgFlyPower.class, this);
    EventSystem.subscribe(GameMsgTrigger.class, this);
    
    stateHolder.onLoad(entity);
    Engine.audio.playMusic("background.mp3");
    ActorVariable.script = this;
    
    // Picks a random index in 0 to size minus 1; an empty "effect" list makes nextInt throw.
    EnergyEffect.index = new Random().nextInt(Assets.getTextureRegionList("effect").size);
  }
  
  @Override
  public void onUnload() {
    super.onUnload();
    Engine.script.deRegisterTick(this);
    if (Engine.isDebug)
      EventSystem.unsubscribe(SystemMsgDebug.class, this);
    
    Game.worldContactListener.actorCollisionListener = null;
    EventSystem.unsubscribe(GameMsgFlyPower.class, this);
    EventSystem.unsubscribe(GameMsgTrigger.class, this);
    
    stateHolder.onUnload();
    Engine.audio.stopMusic("background.mp3");
  }
  
  /**
   * reset clears body, so each reuse from the pool must go through here to get a body.
   */
  public static ActorScriptComponent acquire(Body body) {
    ActorScriptComponent component = EnginePool.acquire(ActorScriptComponent.class);
    component.body = body;
    return component;
  }
  
  @Override
  public void onDebug(SystemMsgDebug header) {
  }

  /**
   * Debug velocity that builds up over key presses: RIGHT twice then UP gives (3.8, 1.9), and Z
   * returns it to (0, 0).
   */
  float dx = 0, dy = 0;
  
  @Override
  public void onDebugKey(SystemMsgDebug header, int keyCode) {
    float v = 1.9f;
    switch (keyCode) { 
    case Keys.DPAD_UP:
      dy += v; 
      break;
    case Keys.DPAD_DOWN:
      dy -= v; 
      break;
    case Keys.DPAD_LEFT:
      dx -= v; 
      break;
    case Keys.DPAD_RIGHT:
      dx += v;
      break;
    case Keys.Z:
      dy = dx = 0;
      break;
    default:
    }
    // Stops maintainSpeed from overwriting the debug velocity on the next tick.
    setIsMaintainSpeed(false);
    entity.phyModifyVelocity(dx, dy);
  }
  
  public void setIsMaintainSpeed(boolean isMaintainSpeed) {
    this.isMaintainSpeed = isMaintainSpeed;
  }
  
  private static final float THRESHOLD = 10F;

  @Override
  public void update(float delta) {
    stateHolder.update(delta);
    
    // The isBelowWater latch makes this fire on the first tick at or below y 100 and never again
    // until reset.
    if (entity.y <= 100f && !ActorVariable.isBelowWater) {
      stateHolder.triggerAction(StateAction.DROP_INTO_WATER);
      ActorVariable.isBelowWater = true;
      if (LevelInfo.getInstance().currentLevel == Level.ENDLESS)
        setIsMaintainSpeed(false);
    }
    
    if (ActorVariable.touchingPlatforms != null)
      runEffectSpawner.spawn(entity.x, entity.y, Scale.NO_SCALE, null);
    
    if (isMaintainSpeed)
      maintainSpeed();
  }
  
  /**
   * Only the x component is corrected, and only when it is off by more than 0.3; vertical speed is
   * kept. If the running value is 10, 10.5 is snapped back and 10.2 is left alone.
   */
  private void maintainSpeed() {
    Vector2 v = body.getLinearVelocity();
    if (Math.abs(v.x - ActorConfig.RUNNING_VELOCITY_X) > 0.3f) {
      v.x = ActorConfig.RUNNING_VELOCITY_X;
      body.setLinearVelocity(v);
    }    
  }

  @Override
  public boolean touchDown(int x, int y, int pointer) {
    return false;
  }

  @Override
  public boolean touchUp(int x, int y, int pointer) {
    return false;
  }
  
  @Override
  public void beginContact(Fixture actor, Fixture other, boolean isActorTheFixtureA, Contact contact) {
    // Every actor fixture is tagged with a GameFixtureName when the body is created, so the cast
    // holds for contacts reported here.
    GameFixtureName fixtureName = (GameFixtureName)actor.getUserData();
    switch (fixtureName) {
      case ACTOR_FOOT_SENSOR:
        footSensorCollisionScript.beginContact(actor, other, isActorTheFixtureA, contact);
        break;
      case ACTOR_BODY:
        bodyCollisionScript.beginContact(actor, other, isActorTheFixtureA, contact);
        break;
      case ACTOR_HAND_SENSOR:
        handSensorCollisionScript.beginContact(actor, other, isActorTheFixtureA, contact);
        break;
    }
  }

  @Override
  public void endContact(Fixture actor, Fixture other, boolean isActorTheFixtureA, Contact contact) {
    // Only foot and body contacts have end handling; an ending hand-sensor contact is ignored.
    GameFixtureName fixtureName = (GameFixtureName)actor.getUserData();
    switch (fixtureName) {
      case ACTOR_FOOT_SENSOR:
        footSensorCollisionScript.endContact(actor, other, isActorTheFixtureA, contact);
        break;
      case ACTOR_BODY:
        bodyCollisionScript.endContact(actor, other, isActorTheFixtureA, contact);
        break;
    }
  }

  @Override
  public void preSolve(Fixture actor, Fixture other, boolean isActorTheFixtureA, Contact contact,
      Manifold oldManifold) {
  }

  @Override
  public void postSolve(Fixture actor, Fixture other, boolean isActorTheFixtureA, Contact contact,
      ContactImpulse impulse) {
  }

  @Override
  public void onFlyPermissionChanged(GameMsgFlyPower header) {
    switch (header) {
      case FLY_ENABLED:
        ActorVariable.isFlyAllowed = true;
        break;
      case FLY_DISABLED:
        ActorVariable.isFlyAllowed = false;
        break;
    }
  }
  
  public boolean isOnEnergy() {
    return stateHolder.isOnEnergy();
  }
  
  /**
   * Returns whether the current state handled the action.
   */
  public boolean triggerAction(StateAction action) {
    return stateHolder.triggerAction(action);
  }

  @Override
  public void onTrigger(GameMsgTrigger msg) {
    switch (msg) {  
      case ACTOR_GO:
        setIsMaintainSpeed(true);
        runEffectSpawner.go();
        break;
    }
  }

  @Override
  public boolean backKeyPressed(int keycode) { return false; }

  @Override
  public boolean fling(float velocityX, float velocityY, int button) { return false; }

  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    // A pan moving 10 or more in y, either way, counts as a fling, and smaller moves return false.
    // For example, deltaY 12 flings up, -15 flings down and 5 does nothing.
    if (deltaY >= THRESHOLD)
      return stateHolder.onFlingUp();
    else if (deltaY <= -THRESHOLD)
       return stateHolder.onFlingDown();
    return false;
  }

  @Override
  public boolean tap(float x, float y, int count, int button) { return false; }
}
