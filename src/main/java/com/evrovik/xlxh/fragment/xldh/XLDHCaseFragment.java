/*
 * Loads the page URL passed as the "key_url" argument into an X5 web view, scaled to fit the
 * screen width.
 */
package com.evrovik.xlxh.fragment.xldh;

import android.widget.ImageView;

import butterknife.BindView;

import com.example.core.base.BaseFragment;
import com.example.core.base.BasePresenter;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.tbsReader.X5WebView;

/**
 * The illness-case page of one video ("key_url" argument) in a web view; it has no presenter.
 */
public class XLDHCaseFragment extends BaseFragment {
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.img_comment)
    ImageView imgComment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Wide viewport with overview mode zooms the page out to fit the view width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Needs arguments holding key_url; without an arguments Bundle, getArguments() is null and
        // this line throws.
        webView.loadUrl(getArguments().getString("key_url"));
    }
}
