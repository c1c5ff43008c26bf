/*
 * Shows one zoomable image per URL as a ViewPager page. Each page is a new LargeImageView whose
 * image loading is handed to GlideUtils.loadLargeImage. A tap on a page finishes the host activity
 * when isClickFinish is set. A long press posts true on the "SHOW_SAVE_DIALOG" LiveDataBus
 * channel, which PhotoViewActivity observes. Pages are added to the container in instantiateItem
 * and removed in destroyItem.
 */
package com.evrovik.xlxh.activity.common.photoView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.core.utils.LiveDataBus;
import com.shizhefei.view.largeimage.LargeImageView;
import com.evrovik.xlxh.util.GlideUtils;

public class PhotoImageAdapter extends PagerAdapter {

    private String[] imageUrls;
    private Activity activity;
    private boolean isClickFinish;

    public PhotoImageAdapter(String[] imageUrls, Activity activity, boolean isClickFinish) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.isClickFinish = isClickFinish;
    }

    @Override
    public int getCount() {
        // A null URL array yields zero pages rather than an exception.
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final String url = imageUrls[position];
        final LargeImageView view = new LargeImageView(activity);
        GlideUtils.loadLargeImage(activity, url, view);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClickFinish)
                    activity.finish();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only raises the bus event; the activity observing "SHOW_SAVE_DIALOG" decides
                // what to show. Returning true consumes the long press, so lifting the finger is
                // not also a click that finishes the activity.
                LiveDataBus.get().with("SHOW_SAVE_DIALOG").setValue(true);
                return true;
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages instead of
        // reusing them.
        return POSITION_NONE;
    }
}
