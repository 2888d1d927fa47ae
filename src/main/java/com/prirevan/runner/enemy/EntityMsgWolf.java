/*
 * Message header with a single GO value. newMsg wraps a header in a pooled message, and notify
 * passes GO messages to the listener's handler.
 */
package com.prirevan.runner.enemy;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum EntityMsgWolf implements MessageHeader<EntityMsgWolf.Handler> {
    GO;

    @Override
    public void notify(Message message, Handler listener) {
        // The header is read from the message, not from this constant.
        EntityMsgWolf header = (EntityMsgWolf) message.header;
        switch (header) {
            case GO:
                listener.onMessageReceived(header);
                break;
        }
    }

    public static interface Handler {
        void onMessageReceived(EntityMsgWolf header);
    }

    public static Message newMsg(EntityMsgWolf header) {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }
}
