/*
 * Adds nothing to ViewPager; the two constructors let it be built in code or inflated from layout
 * XML.
 */
package com.evrovik.xlxh.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of full-screen images (the guide pages).
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
