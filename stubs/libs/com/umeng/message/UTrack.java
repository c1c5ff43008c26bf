/*
 * Stand-in for the UMeng push SDK's UTrack, which reports message statistics to UMeng. With no
 * UMeng server here, a click is written to the log with the message's title.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        UmLog.d("UTrack", "click: " + msg.title);
    }
}
