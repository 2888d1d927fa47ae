/*
 * Builds a hanging rope of twelve dynamic nodes under a top piece, links them with limited
 * revolute joints, and returns the top entity. Nodes are spawned bottom-up from HEIGHT below the
 * given y, and each is joined to the one before. The top is joined to the last node. Every node
 * then gets a FlyRopeNodeScriptComponent pointing at the top's entity and body, and the top is
 * stored in ActorVariable.ropeTop. nodeList is cleared at the end so the next spawn starts empty.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.physicssystem.UnitConv;
import com.prirevan.engine.core.spawnsystem.ImmutableScale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.runner.actor.ActorVariable;

import java.util.ArrayList;
import java.util.List;

public class FlyRope implements Spawner {

    private static final int NUM_NODES = 12;

    private static final float ROPE_TOP_WIDTH = Assets.getTextureRegion("fly-rope-top").getRegionWidth();
    private static final float ROPE_NODE_WIDTH = Assets.getTextureRegion("fly-rope-node").getRegionWidth();
    private static final float ROPE_NODE_HEIGHT = Assets.getTextureRegion("fly-rope-node").getRegionHeight();
    /**
     * This is the rope's total drop. Each node advances by 85 percent of its height; for example,
     * a 20-pixel node gives 12 * 17 = 204 pixels. It matches the loop's step because the Y scale
     * below is 1.
     */
    private static final float HEIGHT = ROPE_NODE_HEIGHT * 0.85f * NUM_NODES;

    private final FlyRopeTop ropeTop = new FlyRopeTop();
    private final FlyRopeNode ropeNode = new FlyRopeNode();
    private final RevoluteJointDef jointDef = new RevoluteJointDef();
    private final Vector2 vec2 = new Vector2();
    /**
     * Every part is drawn at 70 percent width and full height.
     */
    private final Scaleable scale = new ImmutableScale(0.7f, 1);
    private final List<Entity> nodeList = new ArrayList<Entity>(NUM_NODES);

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        // The caller's scale is ignored; the fixed one always applies.
        scale = this.scale;
        float _y = y - HEIGHT;
        Body lastNodeBody = null;

        for (int i = 0; i < NUM_NODES; i++) {
            // On the first pass lastNodeBody is null, so the bottom node gets no joint.
            lastNodeBody = addNode(x - ROPE_NODE_WIDTH * scale.getScaleX() / 2, _y,
                    scale, FlyRopeNode.Type.ATTACHABLE, lastNodeBody);
            _y += ROPE_NODE_HEIGHT * scale.getScaleY() * 0.85f;
            // This is the anchor for the joint with the next node, or with the top after the last
            // pass. It lies at the y where that next piece is placed.
            vec2.set(UnitConv.pixel2phy(x), UnitConv.pixel2phy(_y));
        }
        Entity ropeTopEntity = ropeTop.spawn(x - ROPE_TOP_WIDTH * scale.getScaleX() / 2 - 2, _y, scale, type);
        Body ropeTopBody = ropeTop.getBody(ropeTopEntity);
        createJoint(lastNodeBody, ropeTopBody);

        // This runs only after the top exists, because every script needs the top's entity and
        // body.
        for (Entity nodeEntity : nodeList) {
            nodeEntity.addComponent(FlyRopeNodeScriptComponent.acquire(ropeTopEntity, ropeTopBody, ropeNode.getBody(nodeEntity)));
        }
        nodeList.clear();
        // A static field, overwritten by each spawn.
        ActorVariable.ropeTop = ropeTopEntity;
        return ropeTopEntity;
    }

    /**
     * lowerAngle is never set, so it keeps RevoluteJointDef's default of 0. Each joint can
     * therefore turn only between 0 and 0.314 radians.
     */
    private void createJoint(Body bodyA, Body bodyB) {
        jointDef.initialize(bodyA, bodyB, vec2);
        jointDef.upperAngle = 0.314f;
        jointDef.enableLimit = true;
        Engine.world.createJoint(jointDef);
    }

    /**
     * Spawns a node and records it in nodeList for the script pass. It joins the node to lastBody
     * only when there is one.
     */
    private Body addNode(float x, float y, Scaleable scale, FlyRopeNode.Type type, Body lastBody) {
        Entity entity = ropeNode.spawn(x, y, scale, type);
        nodeList.add(entity);
        Body body = ropeNode.getBody(entity);
        if (lastBody != null) {
            createJoint(lastBody, body);
        }
        return body;
    }

    @Override
    public void dispose() {
        ropeTop.dispose();
        ropeNode.dispose();
    }
}
