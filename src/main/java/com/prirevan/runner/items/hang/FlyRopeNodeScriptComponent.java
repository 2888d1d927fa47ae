/*
 * Per-node script for the fly rope. It listens for GameMsgEntityAction both on its own node and on
 * the bus entity, which FlyRope sets to the rope top. STANDARD_ACTION ties the node to the top
 * with a rope joint and publishes SECONDARY_ACTION on the bus. SECONDARY_ACTION downgrades an
 * attachable node to unattachable, or removes a node that is already unattachable. Instances come
 * from EnginePool through acquire, and reset clears the three references so pooled instances can
 * be reused.
 */
package com.prirevan.runner.items.hang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RopeJointDef;
import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.messages.GameMsgEntityAction;

public class FlyRopeNodeScriptComponent extends Component implements GameMsgEntityAction.Handler {

    /**
     * These are set only by acquire. onLoad subscribes to msgBus, so acquire must fill it before
     * the component is loaded, or the call fails on null.
     */
    private Entity msgBus;
    private Body top;
    private Body self;

    @Override
    public void reset() {
        msgBus = null;
        top = null;
        self = null;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        entity.subscribe(GameMsgEntityAction.class, this);
        msgBus.subscribe(GameMsgEntityAction.class, this);
    }

    public static FlyRopeNodeScriptComponent acquire(Entity msgBus, Body top, Body self) {
        FlyRopeNodeScriptComponent component = EnginePool.acquire(FlyRopeNodeScriptComponent.class);
        component.msgBus = msgBus;
        component.top = top;
        component.self = self;
        return component;
    }

    @Override
    public void onStandardAction(GameMsgEntityAction header, Message msg) {
        switch (header) {
            case STANDARD_ACTION:
                // This node binds itself to the top, then signals every node subscribed to the
                // bus, this one included.
                createJoint(top, self);
                GameMsgEntityAction.newMsg(GameMsgEntityAction.SECONDARY_ACTION).publish(msgBus);
                break;
            case SECONDARY_ACTION:
                // An attachable node needs two SECONDARY_ACTIONs to go: the first renames it and
                // the second registers it for removal. An unattachable node goes on the first.
                if (entity.name == GameEntityName.FLY_ROPE_ATTACHABLE) {
                    entity.name = GameEntityName.FLY_ROPE_UNATTACHABLE;
                } else {
                    entity.registerForRemoval();
                }
                break;
        }
    }

    private void createJoint(Body a, Body b) {
        // A fresh def is built because the runnable below uses it later, after this method
        // returns.
        final RopeJointDef ropeJointDef = new RopeJointDef();
        ropeJointDef.bodyA = a;
        ropeJointDef.bodyB = b;
        ropeJointDef.localAnchorA.set(a.getLocalCenter());
        ropeJointDef.localAnchorB.set(b.getLocalCenter());
        // Maximum length is the current distance between the centres, which keeps the node where
        // it is, also when the swinging rope holds it aside of the top.
        float maxLength = a.getWorldCenter().dst(b.getWorldCenter());
        ropeJointDef.maxLength = maxLength;
        // postRunnable defers joint creation to the application thread before the next render
        // call, so the joint exists only from then on.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                Engine.world.createJoint(ropeJointDef);
            }
        });
    }
}
