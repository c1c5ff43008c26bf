/*
 * Stand-in for the TRTC demo's RemoteUserConfigHelper (a demo-module class that no package
 * serves): the process-wide settings kept per remote user.
 */
package com.tencent.trtc.sdkadapter.remoteuser;

import java.util.HashMap;
import java.util.Map;

public class RemoteUserConfigHelper {
    private static final RemoteUserConfigHelper INSTANCE = new RemoteUserConfigHelper();

    private final Map<String, Boolean> videoByUser = new HashMap<>();

    public static RemoteUserConfigHelper getInstance() {
        return INSTANCE;
    }

    void setVideoAvailable(String userId, boolean available) {
        videoByUser.put(userId, available);
    }

    void remove(String userId) {
        videoByUser.remove(userId);
    }

    public void clear() {
        videoByUser.clear();
    }
}
