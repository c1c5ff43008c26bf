/*
 * Stand-in for the TRTC demo's TRTCBgmManager (a demo-module class that no package serves): the
 * room's background music, of which the screen plays none.
 */
package com.tencent.trtc.sdkadapter.bgm;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class TRTCBgmManager {

    public TRTCBgmManager(TRTCCloud trtcCloud, TRTCCloudDef.TRTCParams params) {
    }

    public void destroy() {
    }
}
