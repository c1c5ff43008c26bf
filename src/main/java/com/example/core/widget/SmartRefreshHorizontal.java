/*
 * Each gesture is first tested by onInterceptTouchEvent: while the content can still scroll the
 * way the finger moves, the gesture stays with the content. Once taken, every event reaches the
 * parent SmartRefreshLayout with x and y swapped, and pulling keeps it taken until the next
 * ACTION_DOWN.
 */
package com.example.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：横向的 SmartRefreshLayout。内容（横向列表）滑到最左端后继续向右拉为刷新，滑到最右端后继续
 * 向左拉为加载更多。手势交给纵向的 SmartRefreshLayout 时交换 x 与 y，内容沿 x 偏移；
 * 内容还能向拖动方向滚动时，手势留给内容。
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    private float downX;
    /**
     * 本次手势已交给 SmartRefreshLayout 处理
     */
    private boolean pulling;

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            pulling = false;
        } else if (action == MotionEvent.ACTION_MOVE && !pulling) {
            View content = content();
            float dx = ev.getX() - downX;
            // dx > 0 (finger moving right) asks whether the content can scroll back toward its
            // start (-1); a finger still at downX gives dx 0 and is left alone.
            if (dx == 0 || content != null && content.canScrollHorizontally(dx > 0 ? -1 : 1)) {
                return false;
            }
        }
        pulling = swapped(ev, true);
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swapped(ev, false);
        return true;
    }

    private boolean swapped(MotionEvent ev, boolean intercept) {
        MotionEvent turned = MotionEvent.obtain(ev);
        // A drag from (30, 200) to (90, 200) reaches the parent as (200, 30) to (200, 90), the
        // vertical pull it handles.
        turned.setLocation(ev.getY(), ev.getX());
        boolean result = intercept ? super.onInterceptTouchEvent(turned) : super.onTouchEvent(turned);
        turned.recycle();
        return result;
    }

    @Override
    protected void offset(float x) {
        View content = content();
        if (content != null) {
            content.setTranslationX(x);
        }
    }
}
