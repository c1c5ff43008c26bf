/*
 * Stand-in for the TRTC demo's PkConfig (a demo-module class that no package serves): the
 * cross-room link settings, of which the stand-in keeps none.
 */
package com.tencent.trtc.sdkadapter.feature;

public class PkConfig {

    public void setConnected(boolean connected) {
    }

    public void reset() {
    }
}
