/*
 * Fires ACTOR_GO and STOP_CAMERA triggers. newMsg attaches only the header, and notify forwards it
 * unchanged to onTrigger, so the handler must branch on which trigger arrived.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgTrigger implements MessageHeader<GameMsgTrigger.Handler>
{
    ACTOR_GO, STOP_CAMERA;

    @Override
    public void notify(Message message, GameMsgTrigger.Handler listener)
    {
        listener.onTrigger((GameMsgTrigger) message.header);
    }

    public static Message newMsg(GameMsgTrigger header)
    {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }

    public interface Handler
    {
        void onTrigger(GameMsgTrigger header);
    }
}
