/*
 * Carries the STANDARD_ACTION and SECONDARY_ACTION entity headers; newMsg sets only the header,
 * and notify routes both to the single onStandardAction callback.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgEntityAction implements MessageHeader<GameMsgEntityAction.Handler>
{
    STANDARD_ACTION, SECONDARY_ACTION;

    @Override
    public void notify(Message message, GameMsgEntityAction.Handler listener)
    {
        GameMsgEntityAction header = (GameMsgEntityAction) message.header;
        switch (header)
        {
            // Both headers share one callback, so the handler tells them apart by the header
            // argument; it also receives the whole message for any payload set on it.
            case STANDARD_ACTION:
            case SECONDARY_ACTION:
                listener.onStandardAction(header, message);
                break;
            default:
                break;
        }
    }

    public static Message newMsg(GameMsgEntityAction header)
    {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }

    public interface Handler
    {
        void onStandardAction(GameMsgEntityAction header, Message message);
    }
}
