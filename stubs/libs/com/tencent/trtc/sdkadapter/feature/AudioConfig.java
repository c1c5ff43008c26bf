/*
 * Stand-in for the TRTC demo's AudioConfig (a demo-module class that no package serves): whether
 * audio is on and whether the user hears their own microphone.
 */
package com.tencent.trtc.sdkadapter.feature;

public class AudioConfig {
    private boolean enableAudio;
    private boolean enableEarMonitoring;

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isEnableEarMonitoring() {
        return enableEarMonitoring;
    }
}
