/*
 * Builds the actor's Box2D body from a pixel rectangle and lets its main collision box be swapped
 * between a tall normal shape and a shorter slip shape. One BodyDef, four reusable shapes and
 * three FixtureDefs are set up once in the constructor, then resized on each createBody call.
 * createBody must run before switchBody or setSensor, because both act on the body fixture it
 * records and on the body it stores in ActorVariable.actorBody. A body gets three fixtures, each
 * tagged with a GameFixtureName so contact code can tell them apart.
 */
package com.prirevan.runner.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.runner.GameFixtureName;

public class ActorPhysicsCreator implements Disposable {
  public enum Type {
    NORMAL, SLIP
  }

  /**
   * Shared by every createBody call, so each new body starts from the same settings.
   */
  private final BodyDef bodyDef = new BodyDef();
  private final PolygonShape bodyShape = new PolygonShape();
  private final PolygonShape bodyShapeSlip = new PolygonShape();
  private final PolygonShape handSensorShape = new PolygonShape();
  private final PolygonShape footSensorShape = new PolygonShape();

  private final FixtureDef bodyFixture = new FixtureDef();
  private final FixtureDef handSensorFixture = new FixtureDef();
  private final FixtureDef footSensorFixture = new FixtureDef();

  private final Vector2 center = new Vector2();
  
  /**
   * The body fixture currently attached; switchBody destroys and replaces it, and setSensor
   * toggles it.
   */
  private Fixture currentFixture;
  
  public ActorPhysicsCreator() {
    bodyDef.fixedRotation = true;
    bodyDef.type = BodyDef.BodyType.DynamicBody;
    // Bodies are created inactive, so they take no part in the simulation until activated
    // elsewhere.
    bodyDef.active = false;
    
    bodyFixture.shape = bodyShape;
    bodyFixture.density  = 1f;
    bodyFixture.friction = 0f;
    // In the world editor the body collides with nothing and only reports overlaps.
    if (Engine.isWorldEditor)
      bodyFixture.isSensor = true;
    
    handSensorFixture.shape = handSensorShape;
    handSensorFixture.isSensor = true;
    
    footSensorFixture.shape = footSensorShape;
    footSensorFixture.isSensor = true;
  }
  
  /**
   * x and y are the body origin in pixels. Every box is offset from the origin rather than centred
   * on it, so the origin sits at the bottom-left, with feet at y 0. The normal box spans 0.25hw to
   * 1.75hw across and 0 to 1.8hh up, while the slip box is the same width but only 0.6hh high on
   * each side.
   */
  public Body createBody(float x, float y, float width, float height) { 
    bodyDef.position.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(y));
    
    float hw = UnitConv.pixel2phy(width / 2f);
    float hh = UnitConv.pixel2phy(height / 2f); 
      
    center.set(hw, 0.9f * hh);         
    bodyShape.setAsBox(0.75f * hw, 0.9f * hh, center, 0);
    
    center.set(hw, 0.6f * hh);    
    bodyShapeSlip.setAsBox(0.75f * hw, 0.6f * hh, center, 0);
    
    center.set(hw, hh); 
    // A thin strip at half the full height, with a fixed 0.005 half-height regardless of size.
    handSensorShape.setAsBox(0.32f * hw, 0.005f, center, 0);
    
    center.set(hw, 0); 
    footSensorShape.setAsBox(0.75f * hw * 0.8f, 0.005f, center, 0);
    
    Body body = Engine.world.createBody(bodyDef);
    ActorVariable.actorBody = body;
    
    {
      // Tracked so switchBody can destroy exactly this fixture. A new body starts with the normal
      // shape, whichever one switchBody applied last.
      bodyFixture.shape = bodyShape;
      currentFixture = body.createFixture(bodyFixture);
      currentFixture.setUserData(GameFixtureName.ACTOR_BODY);
    }
    
    {
      Fixture f = body.createFixture(handSensorFixture);
      f.setUserData(GameFixtureName.ACTOR_HAND_SENSOR);
    }
    
    {
      Fixture f = body.createFixture(footSensorFixture);
      f.setUserData(GameFixtureName.ACTOR_FOOT_SENSOR);
    }
    return body;
  }
  
  public void switchBody(Type type) {
    // A sensor body fixture keeps its shape, so in the editor, or after setSensor(true), this call
    // does nothing.
    if(!currentFixture.isSensor()){
      ActorVariable.actorBody.destroyFixture(currentFixture);
      switch (type) {
      case NORMAL:
        bodyFixture.shape = bodyShape;
        break;
      case SLIP:
        bodyFixture.shape = bodyShapeSlip;
        break;
      }
      currentFixture = ActorVariable.actorBody.createFixture(bodyFixture);
      currentFixture.setUserData(GameFixtureName.ACTOR_BODY);
    }
  }
  
  public void setSensor(boolean isSensor) {
    currentFixture.setSensor(isSensor);
  }

  @Override
  public void dispose() {
    bodyShape.dispose();
    bodyShapeSlip.dispose();
    handSensorShape.dispose();
    footSensorShape.dispose();
  }
}
