/*
 * Stand-in for the TRTC demo's TRTCVideoLayoutManager (a demo-module class that no package
 * serves): lays out one TXCloudVideoView per user and stream, side by side, hands them out and
 * takes them back. The views draw no video; a user whose video is off has its view hidden.
 */
package com.tencent.trtc.widget.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.HashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends LinearLayout {
    private final Map<String, TXCloudVideoView> views = new HashMap<>();

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
    }

    /** The live's lecturer (m_LPID). */
    public void setMLpId(String lpId) {
    }

    private static String key(String userId, int streamType) {
        return userId + "#" + streamType;
    }

    public TXCloudVideoView findCloudViewView(String userId, int streamType) {
        return views.get(key(userId, streamType));
    }

    /** The user's view for the stream, added to the layout if it is not there yet. */
    public TXCloudVideoView allocCloudVideoView(String userId, int streamType) {
        TXCloudVideoView view = findCloudViewView(userId, streamType);
        if (view == null) {
            view = new TXCloudVideoView(getContext());
            views.put(key(userId, streamType), view);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return view;
    }

    public void recyclerCloudViewView(String userId, int streamType) {
        TXCloudVideoView view = views.remove(key(userId, streamType));
        if (view != null) {
            removeView(view);
        }
    }

    public void updateVideoStatus(String userId, boolean available) {
        TXCloudVideoView view = findCloudViewView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        if (view != null) {
            view.setVisibility(available ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The stand-in shows no volume bars. */
    public void hideAllAudioVolumeProgressBar() {
    }

    public void updateAudioVolume(String userId, int volume) {
    }

    public void updateNetworkQuality(String userId, int quality) {
    }
}
