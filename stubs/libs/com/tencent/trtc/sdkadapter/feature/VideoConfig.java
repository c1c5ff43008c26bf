/*
 * Stand-in for the TRTC demo's VideoConfig (a demo-module class that no package serves): whether
 * local video is on.
 */
package com.tencent.trtc.sdkadapter.feature;

public class VideoConfig {
    private boolean enableVideo;

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }
}
