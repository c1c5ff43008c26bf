/*
 * Looks up the courseware fragment's root layout, progress bar and photo pager by id in the given
 * view and stores them in its fields. unbind sets them back to null.
 */
package com.evrovik.xlxh.fragment.live.courseware;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewPager;

public class LiveCourseWareFragment_ViewBinding implements Unbinder {
    private LiveCourseWareFragment target;

    public LiveCourseWareFragment_ViewBinding(LiveCourseWareFragment target, View source) {
        this.target = target;

        target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'progressBar'", NumberProgressBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'mViewPager'", PhotoViewPager.class);
    }

    @Override
    public void unbind() {
        LiveCourseWareFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's null checks on progressBar rely on these fields becoming null here.
        target.liRoot = null;
        target.progressBar = null;
        target.mViewPager = null;
    }
}
