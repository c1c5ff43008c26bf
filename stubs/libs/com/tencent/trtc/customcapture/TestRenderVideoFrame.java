/*
 * Stand-in for the TRTC demo's TestRenderVideoFrame (a demo-module class that no package serves):
 * draws one user's stream into a TextureView. Without media it draws nothing.
 */
package com.tencent.trtc.customcapture;

import android.view.TextureView;

public class TestRenderVideoFrame {

    public TestRenderVideoFrame(String userId, int streamType) {
    }

    public void start(TextureView view) {
    }

    public void stop() {
    }
}
