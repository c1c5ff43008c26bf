/*
 * Stand-in for the TRTC demo's TestSendCustomData (a demo-module class that no package serves):
 * sends the frames of a video file as the user's camera. Without media it sends nothing; it keeps
 * whether it runs.
 */
package com.tencent.trtc.customcapture;

import android.content.Context;

public class TestSendCustomData {
    private final String videoFilePath;
    private boolean running;

    public TestSendCustomData(Context context, String videoFilePath, boolean loop) {
        this.videoFilePath = videoFilePath;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
