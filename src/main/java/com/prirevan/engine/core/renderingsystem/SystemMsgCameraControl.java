/*
 * Message header for camera zoom requests carried by the event system. newMsg fills a Message from
 * Message.acquire, putting the zoom in float1 and the duration in int1. notify reads the same two
 * fields back and passes them to the listener's onZoomCamera, so the factory and notify must keep
 * using the same field slots.
 */
package com.prirevan.engine.core.renderingsystem;

import com.prirevan.engine.core.eventsystem.Message;
import com.prirevan.engine.core.eventsystem.MessageHeader;

public enum SystemMsgCameraControl implements MessageHeader<SystemMsgCameraControl.Handler>
{
    ZOOM_CAMERA,
    ;
    
    /**********************************************************************************************
     * MessageHeader implementation.
     **********************************************************************************************/
    @Override
    public void notify(Message message, SystemMsgCameraControl.Handler listener)
    {
        // The header is read from the message rather than taken from this constant, and a header
        // of another type throws ClassCastException.
        final SystemMsgCameraControl header = (SystemMsgCameraControl) message.header;
        switch (header)
        {
            // ZOOM_CAMERA is the only constant, so every message of this type reaches
            // onZoomCamera.
            case ZOOM_CAMERA: listener.onZoomCamera(header, message.float1, message.int1); break;
            default:                                                                        break;
        }
    }
    
    /**********************************************************************************************
     * Message factory.
     **********************************************************************************************/
    public static Message newMsg(
        SystemMsgCameraControl header, 
        float                  zoom, 
        int                    duration)
    {
        // Only the header, float1 and int1 are set here; any other fields of the acquired message
        // are left as they are.
        final Message msg = Message.acquire();
        msg.header = header;
        msg.float1 = zoom;
        msg.int1   = duration;
        
        return msg;
    }
    
    /**********************************************************************************************
     * Handler interface
     **********************************************************************************************/
    public interface Handler
    {
        /**
         * Receives the zoom and duration exactly as they were packed by newMsg.
         */
        void onZoomCamera(SystemMsgCameraControl header, float zoom, int duration);
    }
}
