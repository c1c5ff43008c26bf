package com.evrovik.xlxh.activity.mine.collect.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrovik.xlxh.fragment.home2.adapter.HomeAdapter;

/**
 * The home feed's rows for another page, with the player's user button shown or not (a View
 * visibility).
 */
public class TechnologyAdapter extends HomeAdapter {
    private final int userVisibility;

    /**
     * userVisibility takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public TechnologyAdapter(Context context, int userVisibility) {
        super(context);
        this.userVisibility = userVisibility;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The home adapter binds first, so this visibility overrides whatever it set.
        super.onBindViewHolder(holder, position);
        holder.jzvdStd.setUserVisibility(userVisibility);
    }
}
