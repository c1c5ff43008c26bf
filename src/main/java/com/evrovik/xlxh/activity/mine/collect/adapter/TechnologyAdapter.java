package com.evrovik.xlxh.activity.mine.collect.adapter;

import android.content.Context;

import com.evrovik.xlxh.fragment.home2.adapter.HomeAdapter;

/**
 * The home feed's rows for the favourites page, every player starting in the given state.
 */
public class TechnologyAdapter extends HomeAdapter {

    public TechnologyAdapter(Context context, int state) {
        super(context);
        this.state = state;
    }
}
