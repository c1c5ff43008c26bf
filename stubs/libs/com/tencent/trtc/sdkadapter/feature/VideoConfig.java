/*
 * Stand-in for the TRTC demo's VideoConfig (a demo-module class that no package serves): the local
 * video settings, of which the stand-in keeps none.
 */
package com.tencent.trtc.sdkadapter.feature;

public class VideoConfig {

    public void setEnableVideo(boolean enableVideo) {
    }
}
