/*
 * Message header with a single SET_SCALE type. newMsg packs a scale into float1 and an origin into
 * obj1 of a pooled Message, and notify unpacks them and passes them to the subscribed Handler's
 * onSetScale.
 */
package com.prirevan.runner.achievement;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum EntityMsgScale implements MessageHeader<EntityMsgScale.Handler> {
    SET_SCALE;

    public interface Handler {
        public void onSetScale(EntityMsgScale header, float scale, Vector2 origin);
    }

    public static Message newMsg(EntityMsgScale header, float scale, Vector2 origin) {
        final Message msg = Message.acquire();
        msg.header = header;
        msg.float1 = scale;
        // The vector itself is stored, not a copy, so every receiver reads the sender's instance.
        msg.obj1 = origin;
        return msg;
    }

    @Override
    public void notify(Message msg, Handler listener) {
        final EntityMsgScale header = (EntityMsgScale) msg.header;
        switch (header) {
        case SET_SCALE:
            listener.onSetScale(header, msg.float1, (Vector2) msg.obj1);
            break;
        }
    }

}
