/*
 * Defines the actor-action message headers START_FLY, END_FLY and GET_COIN. newMsg builds a
 * message carrying only the header, and notify hands that header to the listener's onActorAction.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgActorAction implements MessageHeader<GameMsgActorAction.Handler>
{
    START_FLY, END_FLY, GET_COIN;

    @Override
    public void notify(Message message, GameMsgActorAction.Handler listener)
    {
        GameMsgActorAction header = (GameMsgActorAction) message.header;
        listener.onActorAction(header);
    }

    public static Message newMsg(GameMsgActorAction header)
    {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }

    public interface Handler
    {
        void onActorAction(GameMsgActorAction header);
    }
}
