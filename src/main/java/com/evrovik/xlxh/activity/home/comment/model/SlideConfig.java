package com.evrovik.xlxh.activity.home.comment.model;

import androidx.customview.widget.ViewDragHelper;

import com.evrovik.xlxh.activity.home.comment.widget.SlideFrame;

/**
 * How a SlideFrame reacts: touch sensitivity, the edge the slide starts from (ViewDragHelper's
 * EDGE_* flags; by default the top edge, so the content slides down), whether only the edge starts it,
 * the share of the size past which a release closes, the fling speed that closes, and the listener.
 */
public class SlideConfig {
    private float sensitivity = 1f;
    private int edgeDirect = ViewDragHelper.EDGE_TOP;
    private boolean edgeOnly;
    private float distanceForRelease = 0.4f;
    private int minVelocity = 2000;
    private SlideFrame.OnFrameSlideListener listener;

    public float getSensitivity() {
        return sensitivity;
    }

    public int getEdgeDirect() {
        return edgeDirect;
    }

    public boolean isEdgeOnly() {
        return edgeOnly;
    }

    public float getDistanceForRelease() {
        return distanceForRelease;
    }

    public int getMinVelocity() {
        return minVelocity;
    }

    public SlideFrame.OnFrameSlideListener getOnFrameSlideListener() {
        return listener;
    }

    public static class Builder {
        private final SlideConfig config = new SlideConfig();

        public Builder setSensitivity(float sensitivity) {
            config.sensitivity = sensitivity;
            return this;
        }

        public Builder setEdgeDirect(int edgeDirect) {
            config.edgeDirect = edgeDirect;
            return this;
        }

        public Builder setEdgeOnly(boolean edgeOnly) {
            config.edgeOnly = edgeOnly;
            return this;
        }

        public Builder setDistanceForRelease(float distanceForRelease) {
            config.distanceForRelease = distanceForRelease;
            return this;
        }

        public Builder setMinVelocity(int minVelocity) {
            config.minVelocity = minVelocity;
            return this;
        }

        public Builder setOnFrameSlideListener(SlideFrame.OnFrameSlideListener listener) {
            config.listener = listener;
            return this;
        }

        public SlideConfig build() {
            return config;
        }
    }
}
