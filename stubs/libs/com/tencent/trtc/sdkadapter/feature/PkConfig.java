/*
 * Stand-in for the TRTC demo's PkConfig (a demo-module class that no package serves): whether a
 * cross-room link is up.
 */
package com.tencent.trtc.sdkadapter.feature;

public class PkConfig {
    private boolean connected;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void reset() {
        connected = false;
    }
}
