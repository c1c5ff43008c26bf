/*
 * Stand-in for the TRTC demo's TestSendCustomData (a demo-module class that no package serves):
 * sends the frames of a video file as the user's camera. Without media it sends nothing.
 */
package com.tencent.trtc.customcapture;

import android.content.Context;

public class TestSendCustomData {

    public TestSendCustomData(Context context, String videoFilePath, boolean loop) {
    }

    public void start() {
    }

    public void stop() {
    }
}
