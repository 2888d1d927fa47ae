/*
 * Asks the platform layer for Android-side services such as score submission, sharing,
 * leaderboards, ads and rating prompts. Each newMsg overload acquires a message and fills only the
 * slot its header needs, and notify switches on the header to call the matching Handler method
 * with that payload.
 */
package com.prirevan.runner.messages;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;
import com.prirevan.runner.platform.PlatformDimensions;

public enum SystemMsgAndroid implements MessageHeader<SystemMsgAndroid.Handler>
{
    SUBMIT_SCORE,
    SHARE,
    START_LEADERBOARD,
    START_MORE,
    POP_EXIT_DIALOG,
    START_AD,
    STOP_AD,
    START_RATEME;

    @Override
    public void notify(Message message, SystemMsgAndroid.Handler listener)
    {
        SystemMsgAndroid header = (SystemMsgAndroid) message.header;
        switch (header)
        {
            case SUBMIT_SCORE:
                // Reads int1, so SUBMIT_SCORE should be built with the int overload of newMsg.
                listener.onSubmitScore(message.int1);
                break;
            case SHARE:
                listener.onShare();
                break;
            case START_LEADERBOARD:
                listener.startLeaderBoard();
                break;
            case START_MORE:
                listener.startMore();
                break;
            case POP_EXIT_DIALOG:
                listener.popExitDialog();
                break;
            case START_AD:
                // Casts obj1 to a Direction, so START_AD must be built with the Direction
                // overload, or the cast sees whatever obj1 holds.
                listener.startAd((PlatformDimensions.Direction) message.obj1);
                break;
            case STOP_AD:
                listener.stopAd();
                break;
            case START_RATEME:
                listener.startRateme();
                break;
            default:
                break;
        }
    }

    public static Message newMsg(SystemMsgAndroid header)
    {
        Message msg = Message.acquire();
        msg.header = header;
        return msg;
    }

    public static Message newMsg(SystemMsgAndroid header, int score)
    {
        Message msg = Message.acquire();
        msg.header = header;
        // Stores the score in int1, the slot the SUBMIT_SCORE case reads.
        msg.int1 = score;
        return msg;
    }

    public static Message newMsg(SystemMsgAndroid header, PlatformDimensions.Direction direction)
    {
        Message msg = Message.acquire();
        msg.header = header;
        msg.obj1 = direction;
        return msg;
    }

    public interface Handler
    {
        void onSubmitScore(int score);

        void onShare();

        void startLeaderBoard();

        void startMore();

        void popExitDialog();

        void startAd(PlatformDimensions.Direction direction);

        void stopAd();

        void startRateme();
    }
}
