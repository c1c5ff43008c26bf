/*
 * Stand-in for the TRTC demo's RemoteUserConfigHelper (a demo-module class that no package
 * serves): the process-wide settings per remote user, of which the stand-in keeps none.
 */
package com.tencent.trtc.sdkadapter.remoteuser;

public class RemoteUserConfigHelper {
    private static final RemoteUserConfigHelper INSTANCE = new RemoteUserConfigHelper();

    public static RemoteUserConfigHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
