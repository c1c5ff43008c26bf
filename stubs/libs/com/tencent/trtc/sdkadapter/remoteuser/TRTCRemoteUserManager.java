/*
 * Stand-in for the TRTC demo's TRTCRemoteUserManager (a demo-module class that no package serves):
 * keeps the remote users whose video is available, in the views the screen gives; it draws no
 * video.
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

    private IView view;

    public TRTCRemoteUserManager(TRTCCloud trtcCloud, IView view, boolean customCaptureAndRender) {
        this.view = view;
    }

    /** The user whose stream the mix is built around. */
    public void setMixUserId(String userId) {
    }

    public void remoteUserVideoAvailable(String userId, int streamType, TXCloudVideoView videoView) {
        RemoteUserConfigHelper.getInstance().setVideoAvailable(userId, true);
    }

    public void remoteUserVideoUnavailable(String userId, int streamType) {
        RemoteUserConfigHelper.getInstance().setVideoAvailable(userId, false);
    }

    public void removeRemoteUser(String userId) {
        RemoteUserConfigHelper.getInstance().remove(userId);
    }

    /** No stream is mixed in the stand-in. */
    public void updateCloudMixtureParams() {
    }

    public void destroy() {
        view = null;
    }
}
