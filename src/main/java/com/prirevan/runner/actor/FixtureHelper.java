/*
 * Static helpers that find the Entity behind a Box2D fixture, read its category or name, and
 * publish entity action messages to it. Each method goes through getEntity, so the fixture's body
 * must carry an Entity as its user data.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.GameEntityCategory;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class FixtureHelper {
  
  /**
   * Compares by identity, which is exact for enum constants.
   */
  public static boolean isKindOfCategory(Fixture other, GameEntityCategory category) {
    return getEntity(other).category == category;
  }
  
  public static boolean isKindOfEntity(Fixture other, GameEntityName name) {
    return getEntity(other).name == name;
  }
  
  public static GameEntityCategory getEntityCategory(Fixture fixture) {
    return (GameEntityCategory)getEntity(fixture).category;
  }
  
  public static GameEntityName getEntityName(Fixture fixture) {
    return (GameEntityName)getEntity(fixture).name;
  }
  
  public static Entity getEntity(Fixture other) {
    // Any other user data makes the cast throw ClassCastException, and a null value makes the
    // other helpers fail on access.
    return (Entity)other.getBody().getUserData();
  }
  
  public static void sendStandardMsgToEntity(Fixture other) {
    // The message goes to the entity that owns the fixture, not to the actor.
    GameMsgEntityAction.newMsg(GameMsgEntityAction.STANDARD_ACTION).publish(getEntity(other));
  }
  
  public static void sendSecondaryMsgToEntity(Fixture other) {
    GameMsgEntityAction.newMsg(GameMsgEntityAction.SECONDARY_ACTION).publish(getEntity(other));
  }
}
