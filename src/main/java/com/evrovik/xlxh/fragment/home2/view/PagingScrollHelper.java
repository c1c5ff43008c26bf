/*
 * Makes a RecyclerView snap one page at a time and tells one listener the page index when it
 * changes. setUpRecycleView must be called first: it stores the list the other methods use, and
 * each time scrolling goes idle it asks the snap helper for the snapped view and passes that
 * view's position to setPage. scrollToPosition reports the page itself.
 */
package com.evrovik.xlxh.fragment.home2.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：让 RecyclerView 像 ViewPager 一样一次翻一页，翻页停下后通知当前页
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private onPageChangeListener listener;
    /**
     * Starts at 0, so landing on page 0 before any other page has been shown reports nothing.
     */
    private int currentIndex;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyPage();
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** 更换 LayoutManager 后调用：按新的 LayoutManager 对齐到整页 */
    public void updateLayoutManger() {
        // Attaching to the RecyclerView it already holds would return early, so the helper is
        // detached first to force a full re-attach.
        snapHelper.attachToRecyclerView(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
        setPage(position);
    }

    private void notifyPage() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View snapView = lm == null ? null : snapHelper.findSnapView(lm);
        if (snapView != null) {
            setPage(lm.getPosition(snapView));
        }
    }

    private void setPage(int index) {
        if (index != currentIndex) {
            currentIndex = index;
            if (listener != null) {
                listener.onPageChange(index);
            }
        }
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
