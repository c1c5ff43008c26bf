package com.evrovik.xlxh.activity.home.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evrovik.xlxh.activity.home.comment.model.SlideConfig;
import com.evrovik.xlxh.activity.home.comment.widget.SlideFrame;

/**
 * Puts an activity's content into a SlideFrame, so that sliding the content away closes it.
 */
public class SlideClose {

    public static void initSlideClose(Activity activity, SlideConfig config) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        decorView.removeViewAt(0);
        SlideFrame frame = new SlideFrame(activity, config);
        frame.addView(content);
        decorView.addView(frame, 0);
    }
}
