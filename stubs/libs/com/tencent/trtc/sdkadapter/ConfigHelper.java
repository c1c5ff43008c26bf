/*
 * Stand-in for the TRTC demo's ConfigHelper (a demo-module class that no package serves): the
 * process-wide audio, video and cross-room settings.
 */
package com.tencent.trtc.sdkadapter;

import com.tencent.trtc.sdkadapter.feature.AudioConfig;
import com.tencent.trtc.sdkadapter.feature.PkConfig;
import com.tencent.trtc.sdkadapter.feature.VideoConfig;

public class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private final AudioConfig audioConfig = new AudioConfig();
    private final VideoConfig videoConfig = new VideoConfig();
    private final PkConfig pkConfig = new PkConfig();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public PkConfig getPkConfig() {
        return pkConfig;
    }
}
