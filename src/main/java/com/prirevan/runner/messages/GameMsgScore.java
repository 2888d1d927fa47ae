/*
 * Reports coins gained: newMsg stores the amount in the message's int1 slot next to ADD_COIN, and
 * notify reads int1 back out as the score passed to onAddCoin.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum GameMsgScore implements MessageHeader<GameMsgScore.Handler>
{
    ADD_COIN;

    @Override
    public void notify(Message message, Handler listener)
    {
        GameMsgScore header = (GameMsgScore) message.header;
        listener.onAddCoin(header, message.int1);
    }

    public static Message newMsg(GameMsgScore header, int score)
    {
        Message msg = Message.acquire();
        msg.header = header;
        msg.int1 = score;
        return msg;
    }

    public interface Handler
    {
        void onAddCoin(GameMsgScore header, int score);
    }
}
