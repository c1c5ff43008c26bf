/*
 * Builds and at once shows a bottom comment panel from R.layout.activity_common_comment. The panel
 * spans the full width and about 77% of the screen height, and holds a vertical comment list
 * backed by CommonCommentAdapter. The close icon and any dismissal of the window both report to
 * one PopCommentListener, which is set through setListener after construction. dissmissPopWindow
 * closes the window and drops it, so each instance is shown only once.
 */
package com.evrovik.xlxh.view.pop.comment;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.ScreenUtils;
import com.example.core.view.BasePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.comment.adapter.CommonCommentAdapter;

public class PopComment {

    private Activity mContext;
    private BasePopupWindow popupWindow;
    CommonCommentAdapter mAdapter;
    private PopCommentListener listener;

    public PopComment(Activity context, View view) {
        mContext = context;
        // Divides by 1.3 and truncates, so a 2340 px tall screen gives a 1800 px panel.
        int popWindowHeight = (int) (ScreenUtils.getScreenHeight() / 1.3);
        popupWindow = new BasePopupWindow(context, R.layout.activity_common_comment, ViewGroup.LayoutParams.MATCH_PARENT, popWindowHeight);
        // Needing the input method and resizing for it lets the soft keyboard shrink the panel
        // instead of covering it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindowTop(view, Gravity.BOTTOM, 1f);

        View conentView = popupWindow.getConentView();
        RecyclerView recyclerView = conentView.findViewById(R.id.recycler);
        SmartRefreshLayout refreshLayout = conentView.findViewById(R.id.refreshLayout);
        // Focus goes to the refresh layout, and the list is made unfocusable next, so the list
        // cannot take focus.
        refreshLayout.requestFocus();
        recyclerView.setFocusable(false);//让recylcleView不获取焦点
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonCommentAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        View imgClose = conentView.findViewById(R.id.img_close);
        // This only notifies the listener; the window stays open until dissmissPopWindow is
        // called.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPopCommentDismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // While no listener is set, the event is dropped.
                if (listener != null) {
                    listener.onPopCommentDismiss();
                }
            }
        });
    }

    /**
     * Nulling the field makes later calls do nothing, and the window cannot be shown again from
     * this object.
     */
    public void dissmissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public interface PopCommentListener {
        void onPopCommentDismiss();
    }

    public void setListener(PopCommentListener listener) {
        this.listener = listener;
    }
}
