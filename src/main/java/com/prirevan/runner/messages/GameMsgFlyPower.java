/*
 * Announces fly power switching on or off: newMsg stamps FLY_ENABLED or FLY_DISABLED on an
 * acquired message, and notify passes the header to onFlyPermissionChanged.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgFlyPower implements MessageHeader<GameMsgFlyPower.Handler>
{
    FLY_ENABLED, FLY_DISABLED;

    @Override
    public void notify(Message message, GameMsgFlyPower.Handler listener)
    {
        GameMsgFlyPower header = (GameMsgFlyPower) message.header;
        switch (header)
        {
            // Both values reach one handler method, so the header is the only signal of the new
            // state.
            case FLY_ENABLED:
            case FLY_DISABLED:
                listener.onFlyPermissionChanged(header);
                break;
            default:
                break;
        }
    }

    public static Message newMsg(GameMsgFlyPower header)
    {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }

    public interface Handler
    {
        void onFlyPermissionChanged(GameMsgFlyPower header);
    }
}
