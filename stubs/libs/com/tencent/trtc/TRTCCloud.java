/*
 * Stand-in for Tencent TRTC's TRTCCloud (the SDK is served only with native libraries that can't
 * load in a JVM on x86 or Arm). One process-wide room client that keeps which room it is in, as
 * which user and role, and whether its camera and microphone run. It sends, receives and shows no
 * audio or video.
 */
package com.tencent.trtc;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private int roomId;
    private int role;
    private boolean inRoom;
    private boolean cameraOn;
    private boolean micOn;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.exitRoom();
        }
        sInstance = null;
    }

    /** Enters the room of the parameters; false when they name no app, room or user. */
    public boolean enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        // TRTC's own enterRoom returns nothing and reports the outcome through onEnterRoom; this
        // stub returns false instead.
        if (params.sdkAppId == 0 || params.roomId == 0 || TextUtils.isEmpty(params.userId)) {
            return false;
        }
        roomId = params.roomId;
        role = params.role;
        inRoom = true;
        return true;
    }

    public void exitRoom() {
        stopLocalPreview();
        stopLocalAudio();
        inRoom = false;
        roomId = 0;
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        cameraOn = true;
    }

    public void stopLocalPreview() {
        cameraOn = false;
    }

    public void startLocalAudio() {
        micOn = true;
    }

    public void stopLocalAudio() {
        micOn = false;
    }

    public boolean isMicOn() {
        return micOn;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRole() {
        return role;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }
}
