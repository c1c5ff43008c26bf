/*
 * Call initViews with the page count once the pages are known, then changePosition as the page
 * changes. Both work only from the current child views, so no page index or count is stored
 * between calls.
 */
package com.evrovik.xlxh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evrovik.xlxh.R;

/**
 * Page indicator: one short line per page, the current one in the main colour.
 */
public class BottomLineLayout extends LinearLayout {

    public BottomLineLayout(Context context) {
        super(context);
    }

    public BottomLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call removes the old lines first, so calling it again with a new count replaces the
     * indicators rather than adding to them. Sizes are dp scaled by density: at density 3 a line
     * is 60 by 9 px, with 12 px on each side.
     */
    public void initViews(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View line = new View(getContext());
            LayoutParams params = new LayoutParams((int) (20 * density), (int) (3 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(line, params);
        }
        // New views have no background, so the first page is marked at once to make the lines
        // visible.
        changePosition(0);
    }

    /**
     * A position outside 0..count-1 leaves every line white.
     */
    public void changePosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.color_main : R.color.white));
        }
    }
}
