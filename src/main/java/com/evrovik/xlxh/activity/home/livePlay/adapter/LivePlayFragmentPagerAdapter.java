/*
 * Backs a two-page pager for the live-play screen. The constructor builds both fragments once and
 * gives the player fragment the video id under KEY_VIDEO_ID, and getItem hands back those same two
 * instances by position.
 */
package com.evrovik.xlxh.activity.home.livePlay.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evrovik.xlxh.activity.home.livePlay.LivePlayActivity;
import com.evrovik.xlxh.fragment.livePlay.LivePlayEmptyFragment;
import com.evrovik.xlxh.fragment.livePlay.LivePlayFragment;

public class LivePlayFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this, so the pager only asks getItem for positions 0 and 1, and
     * LivePlayActivity.PAGE_ONE and PAGE_TWO must equal those positions or getItem returns null.
     */
    private final int PAGER_COUNT = 2;

    /**
     * Created once in the constructor and returned on every getItem call, not rebuilt per request.
     */
    private LivePlayFragment livePlayFragment = null;
    private LivePlayEmptyFragment livePlayEmptyFragment = null;

    public LivePlayFragmentPagerAdapter(FragmentManager supportFragmentManager, String videoId) {
        super(supportFragmentManager);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIDEO_ID", videoId);
        livePlayFragment = new LivePlayFragment();
        livePlayFragment.setArguments(bundle);
        livePlayEmptyFragment = new LivePlayEmptyFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Logs each page as it is removed, then lets the superclass detach it.
        System.out.println("position Destory" + position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case LivePlayActivity.PAGE_ONE:
                fragment = livePlayEmptyFragment;
                break;
            case LivePlayActivity.PAGE_TWO:
                fragment = livePlayFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }
}
