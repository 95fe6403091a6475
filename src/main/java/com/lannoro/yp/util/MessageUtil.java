package com.lannoro.yp.util;

import android.os.Handler;
import android.os.Message;

/**
 * The message id travels in arg1, not what, so receiving handlers must switch on msg.arg1.
 */
public class MessageUtil {

    /**
     * 发送messgae
     * @param handler
     * @param messageId
     */
    public static void SendMessage(Handler handler, int messageId) {
        // Takes a pooled Message already targeted at this handler. It is posted to that handler's
        // looper thread, not run inline.
        Message message = handler.obtainMessage();
        message.arg1 = messageId;
        handler.sendMessage(message);
    }

    /**
     * 发送messgae
     * @param handler
     * @param messageId
     * @param value
     */
    public static void SendMessage(Handler handler, int messageId, Object value) {
        Message message = handler.obtainMessage();
        message.arg1 = messageId;
        message.obj = value;
        handler.sendMessage(message);
    }

    /**
     * 发送messgae
     * @param handler
     * @param messageId
     * @param num
     * @param value
     */
    public static void SendMessage(Handler handler, int messageId, int num, Object value) {
        // arg2 carries an extra int so small numbers need no boxing into obj.
        Message message = handler.obtainMessage();
        message.arg1 = messageId;
        message.arg2 = num;
        message.obj = value;
        handler.sendMessage(message);
    }
}
