/*
 * Shows a centered update dialog that lists the lines of detailsList, one per row through
 * PopUpdateAdapter. The cancel button is shown only when isEleven is true. The window is displayed
 * before its views are wired up and is anchored to a throwaway View, because the real content view
 * exists only once the popup is built.
 */
package com.evrovik.xlxh.view.pop.update;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

import java.util.List;

public class PopUpdate {

    private BasePopupWindow popupWindow;
    private View contentView;

    public PopUpdate(Activity context, List<String> detailsList, boolean isEleven) {
        // Placeholder anchor for showPopupWindow; right after showing, it is replaced by the
        // popup's own content view.
        contentView = new View(context);
        popupWindow = new BasePopupWindow(context, R.layout.pop_update, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindow(contentView, Gravity.CENTER);
        contentView = popupWindow.getConentView();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvUpdate = contentView.findViewById(R.id.tv_update);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PopUpdateAdapter(detailsList));
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(false);
        // With isEleven false, the cancel button is GONE, so it is removed from the layout and
        // takes no space.
        tvCancel.setVisibility(isEleven ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * A second call finds the field null and does nothing.
     */
    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
