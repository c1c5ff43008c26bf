/*
 * Stand-in for the TRTC demo's TRTCCloudManager (a demo-module class that no package serves): the
 * screen's handle on the room. It enters and leaves the room through the TRTCCloud stand-in,
 * switches between anchor and audience, starts and stops the local camera and microphone, and
 * reports to the listeners the screen sets. It shows no video.
 */
package com.tencent.trtc.sdkadapter;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.customcapture.TestRenderVideoFrame;

public class TRTCCloudManager {
    /** Local state changes shown on the screen. */
    public interface IView {
        void onAudioVolumeEvaluationChange(boolean isEnabled);

        void onMuteLocalAudio(boolean isMuted);

        void onMuteLocalVideo(boolean isMuted);

        void onStartLinkMic();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TRTCCloud trtcCloud;
    private final TRTCCloudDef.TRTCParams params;
    private final int appScene;
    private IView viewListener;
    private TRTCCloudManagerListener trtcListener;
    private TXCloudVideoView previewView;

    public TRTCCloudManager(TRTCCloud trtcCloud, TRTCCloudDef.TRTCParams params, int appScene) {
        this.trtcCloud = trtcCloud;
        this.params = params;
        this.appScene = appScene;
    }

    public void setViewListener(IView viewListener) {
        this.viewListener = viewListener;
    }

    public void setTRTCListener(TRTCCloudManagerListener trtcListener) {
        this.trtcListener = trtcListener;
    }

    /** Custom capture and the automatic receiving of remote streams change nothing without media. */
    public void initTRTCManager(boolean customCapture, boolean receivedVideo, boolean receivedAudio) {
    }

    /** Enters the room; the listener hears onEnterRoom on the main thread, as from the SDK. */
    public void enterRoom() {
        long start = SystemClock.elapsedRealtime();
        final long result = trtcCloud.enterRoom(params, appScene) ? SystemClock.elapsedRealtime() - start : -1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (trtcListener != null) {
                    trtcListener.onEnterRoom(result);
                }
            }
        });
    }

    public void exitRoom() {
        trtcCloud.exitRoom();
    }

    /** Anchor becomes audience and audience anchor; returns the new role. */
    public int switchRole() {
        params.role = params.role == TRTCCloudDef.TRTCRoleAnchor ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.switchRole(params.role);
        return params.role;
    }

    public void setLocalPreviewView(TXCloudVideoView view) {
        previewView = view;
    }

    public void startLocalPreview() {
        trtcCloud.startLocalPreview(true, previewView);
    }

    public void stopLocalPreview() {
        trtcCloud.stopLocalPreview();
    }

    public void setLocalVideoRenderListener(TestRenderVideoFrame listener) {
    }

    public void startLocalAudio() {
        trtcCloud.startLocalAudio();
    }

    public void stopLocalAudio() {
        trtcCloud.stopLocalAudio();
    }

    public void muteLocalAudio(boolean mute) {
        if (viewListener != null) {
            viewListener.onMuteLocalAudio(mute);
        }
    }

    public void enableEarMonitoring(boolean enable) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        viewListener = null;
        trtcListener = null;
    }
}
