/*
 * Stand-in for the TRTC demo's AudioConfig (a demo-module class that no package serves): whether
 * the user hears their own microphone (never, in the stand-in). Turning audio on or off keeps
 * nothing.
 */
package com.tencent.trtc.sdkadapter.feature;

public class AudioConfig {
    private boolean enableEarMonitoring;

    public void setEnableAudio(boolean enableAudio) {
    }

    public boolean isEnableEarMonitoring() {
        return enableEarMonitoring;
    }
}
