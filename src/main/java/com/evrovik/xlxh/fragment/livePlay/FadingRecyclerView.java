package com.evrovik.xlxh.fragment.livePlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The live chat list over the video: older comments fade out at its top edge; the bottom, where
 * new comments come in, stays sharp.
 */
public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // A strength of zero turns off the bottom fade, while the top edge keeps fading.
        return 0f;
    }
}
