/*
 * Shows a web page in an X5 web view behind a loading state until the page finishes, and can add a
 * share button and a comment entry. initView sets up the status bar and the share API, shows the
 * loading view, then initData reads the launch intent and starts loading. The share API is used by
 * the share dialog, receives forwarded activity results, and is released on destroy.
 */
package com.evrovik.xlxh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.comment.NormalCommentActivity;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.util.tbsReader.X5WebView;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.img_comment)
    ImageView imgComment;

    String url,title,newsId;
    UMShareAPI umShareAPI;
    String content,img;
    boolean isFromAssets;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        umShareAPI = UMShareAPI.get(mContext);
        setPageStateView();
        showLoading();
        initData();
    }

    private void initData() {

        // The intent must carry extras, since the bundle is read without a null check; key_url is
        // the address that gets loaded.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("key_url");
        title = bundle.getString("share_title");

        newsId = getIntent().getStringExtra("NEWS_ID");
        isFromAssets = getIntent().getBooleanExtra("key_assets", false);
        // The comment icon appears only when a news id was passed, because the comment screen is
        // opened with that id.
        imgComment.setVisibility(TextUtils.isEmpty(newsId) ? View.GONE : View.VISIBLE);

        // Sharing needs a title: without share_title no share button is added, and pages loaded
        // from local assets get none either.
        if (!TextUtils.isEmpty(title)) {
            content = bundle.getString("share_content");
            img = bundle.getString("share_img");

            if (!isFromAssets){ // 本地加载不展示分享
                setTitleRightBtnResources(R.mipmap.icon_circles_details_share);
                mTitleRightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setTitle(title);
                        shareBean.setContent(content);
                        shareBean.setImgPath(img);
                        shareBean.setContentUrl(url);
                        new DialogShareBottomWhite(WebActivity.this, R.style.dialog_center, shareBean, umShareAPI).show();
                    }
                });
            }
        }

        if (getIntent().getBooleanExtra("isHideTitle", false)) {
            setTitleBarVisibility(View.GONE);
        } else {
            setTitleName("详情");
        }
        webView.loadUrl(url);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading view stays until progress reaches 100, which swaps in the content.
                if (newProgress == 100) {
                    showContent();
                }
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        umShareAPI.release();
    }

    @OnClick(R.id.img_comment)
    public void onViewClicked() {

        // Passes the news id and page title on to the comment screen.
        Bundle bundle = new Bundle();
        bundle.putString("NEWS_ID",newsId);
        bundle.putString("MEET_TITLE",title);
        openActivity(NormalCommentActivity.class,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results to the share API lets share flows started from the dialog finish.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
