/*
 * Stand-in for the TRTC demo's TRTCRemoteUserManager (a demo-module class that no package serves):
 * the remote users' streams, in the views the screen gives; it keeps no users and draws no video.
 */
package com.tencent.trtc.sdkadapter.remoteuser;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

public class TRTCRemoteUserManager {
    /** The screen's video views of remote users. */
    public interface IView {
        TXCloudVideoView getRemoteUserViewById(String userId, int streamType);

        void onRemoteViewStatusUpdate(String userId, boolean enableVideo);
    }

    public TRTCRemoteUserManager(TRTCCloud trtcCloud, IView view, boolean customCaptureAndRender) {
    }

    /** The user whose stream the mix is built around. */
    public void setMixUserId(String userId) {
    }

    public void remoteUserVideoAvailable(String userId, int streamType, TXCloudVideoView videoView) {
    }

    public void remoteUserVideoUnavailable(String userId, int streamType) {
    }

    public void removeRemoteUser(String userId) {
    }

    /** No stream is mixed in the stand-in. */
    public void updateCloudMixtureParams() {
    }

    public void destroy() {
    }
}
