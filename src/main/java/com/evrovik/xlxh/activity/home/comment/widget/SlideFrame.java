/*
 * Wraps one content view and lets ViewDragHelper drag it along one axis, picked from SlideConfig's
 * edge: top and bottom drag vertically, left and right drag horizontally. Touch events go to the
 * helper. Its callback keeps the content between 0 and the frame's full size on the side away from
 * the edge, reports progress to the configured listener and, on release, settles the content fully
 * out or back to 0. computeScroll runs the settle animation frame by frame. The listener hears
 * onOpened when the helper goes idle with the content a full size away.
 */
package com.evrovik.xlxh.activity.home.comment.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.evrovik.xlxh.activity.home.comment.model.SlideConfig;

/**
 * Holds an activity's content and lets the user drag it away from the configured edge. Released
 * past the configured share of the size, or flung fast enough, it slides out and the listener hears
 * onOpened; otherwise it slides back.
 */
public class SlideFrame extends FrameLayout {
    /**
     * Read on every drag step, so the axis, release share and listener come from this config.
     * getEdgeDirect must be a single ViewDragHelper EDGE_ constant, since vertical() and sign()
     * compare it by equality.
     */
    private final SlideConfig config;
    private final ViewDragHelper dragHelper;
    private View content;

    public SlideFrame(Context context, SlideConfig config) {
        super(context);
        this.config = config;
        // Larger sensitivity lets the helper start a drag sooner. The callback is an inner class
        // so it can reach config, content and dragHelper.
        dragHelper = ViewDragHelper.create(this, config.getSensitivity(), new DragCallback());
        // Edge tracking uses the same edge that sets the axis and direction, so onEdgeDragStarted
        // only reports drags that start at that edge.
        dragHelper.setEdgeTrackingEnabled(config.getEdgeDirect());
        // This value is also the fling threshold that onViewReleased compares against.
        dragHelper.setMinVelocity(config.getMinVelocity());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Each added child replaces content, so with several children only the last one added is
        // dragged.
        content = child;
    }

    private boolean vertical() {
        int edge = config.getEdgeDirect();
        return edge == ViewDragHelper.EDGE_TOP || edge == ViewDragHelper.EDGE_BOTTOM;
    }

    /** The direction content moves in when it slides away: 1 towards right/bottom, -1 the other way. */
    private int sign() {
        int edge = config.getEdgeDirect();
        return edge == ViewDragHelper.EDGE_LEFT || edge == ViewDragHelper.EDGE_TOP ? 1 : -1;
    }

    /**
     * The distance of a full slide-out: height on the vertical axis, width otherwise. It is 0
     * before layout.
     */
    private int size() {
        return vertical() ? getHeight() : getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a gesture over the children becomes a drag, and takes it from
        // them once it does.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always returns true so the helper receives the rest of the gesture after the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // While continueSettling reports more movement, another animation frame is scheduled,
        // which calls this method again.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content view can be captured. In edge-only mode the pointer must also have
            // started on the configured edge.
            return child == content && (!config.isEdgeOnly() || dragHelper.isEdgeTouched(config.getEdgeDirect(), pointerId));
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // captureChildView skips tryCaptureView, so an edge drag captures the content even
            // when the touch began outside it.
            dragHelper.captureChildView(content, pointerId);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The unused axis is pinned to 0, so the content only moves in the slide direction.
            return vertical() ? clamp(top) : 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return vertical() ? 0 : clamp(left);
        }

        private int clamp(int offset) {
            // Keeps the offset between 0 and size on the side sign() points to. With the left edge
            // and width 1080, -50 becomes 0 and 1200 becomes 1080. With the right edge, 50 becomes
            // 0 and -1200 becomes -1080.
            return sign() > 0 ? Math.max(0, Math.min(offset, size())) : Math.min(0, Math.max(offset, -size()));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A non-zero range on the slide axis lets the helper take drags that start over
            // clickable children. The other axis reports 0.
            return vertical() ? size() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return vertical() ? 0 : size();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // The share of the size already travelled: left 270 on a 1080-wide frame gives ratio
            // 0.25 and percent 25. max(1, size) avoids dividing by zero before layout.
            float ratio = Math.abs(vertical() ? top : left) / (float) Math.max(1, size());
            if (config.getOnFrameSlideListener() != null) {
                config.getOnFrameSlideListener().onSlideChange((int) (ratio * 100), ratio);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int offset = vertical() ? releasedChild.getTop() : releasedChild.getLeft();
            // Multiplying by sign makes a fling away from the edge positive for any edge, so a
            // fling back toward the edge never counts.
            float velocity = (vertical() ? yvel : xvel) * sign();
            // With a release share of 0.5 and width 1080, a release at 600 slides out. A release
            // at 400 with a slow fling slides back.
            boolean away = Math.abs(offset) > size() * config.getDistanceForRelease() || velocity > config.getMinVelocity();
            // Out means sign times size, for example -1080 for the right edge. Otherwise the
            // content goes back to 0.
            int target = away ? sign() * size() : 0;
            dragHelper.settleCapturedViewAt(vertical() ? 0 : target, vertical() ? target : 0);
            // Triggers computeScroll, which moves the settle animation forward.
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            SlideFrame.OnFrameSlideListener listener = config.getOnFrameSlideListener();
            // Without a listener, neither state changes nor onOpened are reported.
            if (listener == null) {
                return;
            }
            listener.onStateChanged(state);
            if (state == ViewDragHelper.STATE_IDLE && content != null) {
                int offset = vertical() ? content.getTop() : content.getLeft();
                // offset != 0 stops a zero size before layout from counting as opened, because |0|
                // >= 0 alone would pass.
                if (offset != 0 && Math.abs(offset) >= size()) {
                    listener.onOpened();
                }
            }
        }
    }

    /**
     * "Opened" means the content has slid all the way out.
     */
    public interface OnFrameSlideListener {
        void onOpened();

        void onStateChanged(int state);

        void onSlideChange(int slidePercent, float slideRatio);
    }

    /** A listener that does nothing; override what is needed. */
    public static class OnSimpleFrameSlideListener implements OnFrameSlideListener {
        @Override
        public void onOpened() {
        }

        @Override
        public void onStateChanged(int state) {
        }

        @Override
        public void onSlideChange(int slidePercent, float slideRatio) {
        }
    }
}
