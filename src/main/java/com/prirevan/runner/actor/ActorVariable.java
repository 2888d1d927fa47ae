/*
 * Static values shared by the actor script, physics creator, states and collision scripts, so they
 * read one another's state without holding references. reset puts every field back to its declared
 * starting value and is called from ActorScriptComponent.reset.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.enemy.ActionTracker;

public class ActorVariable {
  /**
   * Non-null means the actor is on a platform; the script spawns run dust each tick while it is
   * set.
   */
  static Fixture touchingPlatforms;
  static boolean isFlyAllowed = true;
  static Entity hittingObstacle;
  static Body actorBody;
  /**
   * Latched on the first drop into water so the drop action is not triggered again.
   */
  static boolean isBelowWater = false;
  public static boolean isRunEffectAllowed = true;
  static ActorPhysicsCreator physicsCreator;
  static Joint ropeJoint;
  static ActorScriptComponent script;
  public static Entity ropeTop;
  public static ActionTracker actionTracker;
  static boolean isZoomOnJump = true;
  static boolean isGoOnLanding = false;
  public static void reset() {
    touchingPlatforms = null;
    isFlyAllowed = true;
    hittingObstacle = null;
    actorBody = null;
    isBelowWater = false;
    isRunEffectAllowed = true;
    physicsCreator = null;
    ropeJoint = null;
    script = null;
    ropeTop = null;
    actionTracker = null;
    isZoomOnJump = true;
    isGoOnLanding = false;
  }
}
