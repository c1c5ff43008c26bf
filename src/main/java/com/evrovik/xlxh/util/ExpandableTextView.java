/*
 * Folds long text behind a toggle button. A click flips the collapsed flag, saves it for the list
 * position when a map was given, and requests layout. The next measure pass then applies the line
 * limit and button label.
 */
package com.evrovik.xlxh.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovik.xlxh.R;

/**
 * 描述：可展开的文本。布局里放文本 expandable_text 和按钮 expand_collapse；文本超过
 * MAX_COLLAPSED_LINES 行时先收起并显示"全文"，点击按钮展开或收起。列表里用
 * setText(text, collapsedStatus, position) 按位置记住展开状态。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    static final int MAX_COLLAPSED_LINES = 4;

    TextView mTv;
    TextView mButton;
    boolean mCollapsed = true;
    /**
     * Owned by the list adapter and keyed by row position, so a recycled view restores the state
     * of the row it now shows.
     */
    SparseBooleanArray mCollapsedStatus;
    int mPosition;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = findViewById(R.id.expandable_text);
        mButton = findViewById(R.id.expand_collapse);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        requestLayout();
    }

    public void setText(CharSequence text) {
        mTv.setText(text);
        requestLayout();
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // Positions never toggled default to collapsed.
        mCollapsed = collapsedStatus.get(position, true);
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先按全部行测量，得知文本是否超过收起的行数
        mTv.setMaxLines(Integer.MAX_VALUE);
        mButton.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text that fits in four lines keeps the button hidden and needs no second pass.
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        // Example: a six-line text shows four lines with "全文" while collapsed, and all six with
        // "收起" once expanded.
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mButton.setText(mCollapsed ? "全文" : "收起");
        mButton.setVisibility(VISIBLE);
        // Measured again because the line limit and button visibility changed after the first
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
