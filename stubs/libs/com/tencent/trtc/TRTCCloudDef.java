/*
 * Stand-in for Tencent TRTC's TRTCCloudDef (the TRTC SDK is served only with native libraries
 * that can't load in a JVM): roles, stream types, the room parameters and the volume and quality
 * reports.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_SUB = 2;

    /** Who enters which room: the app id, the user, the room and the role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public int role = TRTCRoleAnchor;

        /**
         * Drops userSig, privateMapKey and businessInfo, which TRTC's TRTCParams keeps.
         */
        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.roomId = roomId;
        }
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
