/*
 * Puts a content view in a new FrameLayout that takes its place in the parent, and stacks loading,
 * empty and error pages over it, with one of the four visible at a time. The three page layouts
 * come from static ids shared by all instances and read when each manager is built, so initInApp
 * affects only managers built afterwards. The show methods fill optional text and image fields
 * before switching. Taps on the error page's retry view or the empty page's button run the retry
 * given to init.
 */
package com.example.core.base.pagestate;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.core.R;

/**
 * 描述：页面状态管理。把内容视图包进一个 FrameLayout，在内容、加载中、空页面和错误页面之间切换；
 * 错误页的重试按钮执行 init 时传入的 retry。
 */
public class PageManager {
    /**
     * Read only in the constructor; change them through initInApp before calling init.
     */
    public static int BASE_EMPTY_LAYOUT_ID = R.layout.page_empty;
    public static int BASE_LOADING_LAYOUT_ID = R.layout.page_loading;
    public static int BASE_ERROR_LAYOUT_ID = R.layout.page_error;

    private final View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;

    public static void initInApp(Context appContext) {
        initInApp(appContext, R.layout.page_empty, R.layout.page_loading, R.layout.page_error);
    }

    public static void initInApp(Context appContext, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        BASE_EMPTY_LAYOUT_ID = emptyLayoutId;
        BASE_LOADING_LAYOUT_ID = loadingLayoutId;
        BASE_ERROR_LAYOUT_ID = errorLayoutId;
    }

    /** anim is ignored: states are switched without a fade. */
    public static PageManager init(View contentView, boolean anim, Runnable retry) {
        return new PageManager(contentView, retry);
    }

    private PageManager(View contentView, final Runnable retry) {
        this.contentView = contentView;
        Context context = contentView.getContext();
        FrameLayout frame = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // the frame takes the content's place and layout params in its parent
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(frame, index, params);
        }
        // The content is the first child, so the state pages added after it are drawn over it.
        frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with the frame as parent but not attached, so their root layout params are read
        // as FrameLayout params; the loop below adds them.
        loadingView = inflater.inflate(BASE_LOADING_LAYOUT_ID, frame, false);
        emptyView = inflater.inflate(BASE_EMPTY_LAYOUT_ID, frame, false);
        errorView = inflater.inflate(BASE_ERROR_LAYOUT_ID, frame, false);
        for (View state : new View[]{loadingView, emptyView, errorView}) {
            state.setVisibility(View.GONE);
            // a state page covers the content and takes its touches
            state.setClickable(true);
            frame.addView(state);
        }
        View.OnClickListener onRetry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retry != null) {
                    retry.run();
                }
            }
        };
        // The retry id is optional: without it a tap anywhere on the error page retries.
        View retryButton = errorView.findViewById(R.id.tv_retry);
        (retryButton != null ? retryButton : errorView).setOnClickListener(onRetry);
        View emptyButton = emptyView.findViewById(R.id.img_empty_btn);
        // The empty page's button also retries.
        if (emptyButton != null) {
            emptyButton.setOnClickListener(onRetry);
        }
    }

    /**
     * Shows only the given view and hides the other three, content included.
     */
    private void show(View shown) {
        for (View view : new View[]{contentView, loadingView, emptyView, errorView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showEmpty(String message) {
        // A null message keeps the text already on the page.
        setText(emptyView, R.id.tv_empty, message);
        show(emptyView);
    }

    public void showEmpty(String message, int imageResourceId) {
        // A zero resource keeps the image already on the page; showEmpty("No data", 0) changes
        // only the text.
        setImage(emptyView, R.id.img_empty, imageResourceId);
        showEmpty(message);
    }

    /**
     * buttonResourceId: the image of a button under the message; a tap on it retries.
     */
    public void showEmpty(String message, int imageResourceId, int buttonResourceId) {
        // The button stays visible for later showEmpty calls, since no method here hides it again.
        ImageView button = emptyView.findViewById(R.id.img_empty_btn);
        if (button != null) {
            button.setImageResource(buttonResourceId);
            button.setVisibility(View.VISIBLE);
        }
        showEmpty(message, imageResourceId);
    }

    /**
     * The same page with its message and button at the bottom.
     */
    public void showEmptyBottom(String message, int imageResourceId, int buttonResourceId) {
        // The gravity stays for later showEmpty calls on this manager; a page whose root is not a
        // LinearLayout keeps its layout.
        if (emptyView instanceof LinearLayout) {
            ((LinearLayout) emptyView).setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        showEmpty(message, imageResourceId, buttonResourceId);
    }

    public void setEmptyBgResourse(int drawable) {
        emptyView.setBackgroundResource(drawable);
    }

    public void showError() {
        show(errorView);
    }

    public void showError(CharSequence message) {
        setText(errorView, R.id.tv_error, message);
        show(errorView);
    }

    public void showError(CharSequence message, int imageResourceId) {
        setImage(errorView, R.id.img_error, imageResourceId);
        showError(message);
    }

    public void setErrorTryBtnBg(int drawable) {
        View button = errorView.findViewById(R.id.tv_retry);
        if (button != null) {
            button.setBackgroundResource(drawable);
        }
    }

    private static void setText(View page, int id, CharSequence text) {
        View view = page.findViewById(id);
        // A missing id gives no TextView, so a page without the field is left as it is.
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    private static void setImage(View page, int id, int resourceId) {
        View view = page.findViewById(id);
        // A missing id or a zero resource leaves the page's image as it is.
        if (view instanceof ImageView && resourceId != 0) {
            ((ImageView) view).setImageResource(resourceId);
        }
    }
}
