/*
 * Shows one circle post with its images and comments. The user can like it or comment on it once
 * logged in, and can also share it and open its images. getBundle reads the user and post ids and
 * asks the presenter for the details and the first comment page. The presenter answers through
 * getChatDetailsSuc, getCommentsSuc and the other success callbacks, which fill the views and the
 * shared state: the comment count, the like state and the share data. Leaving through the back
 * button or the back key goes through closeActivity, which returns the adjusted like, view and
 * comment counts to the caller.
 */
package com.evrovik.xlxh.activity.circle.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.AnimUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.TimeUtils;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.details.adapter.CirclesDetailsAdapter;
import com.evrovik.xlxh.activity.common.comment.CommonCommentActivity;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.circles.adapter.CirclesImgAdapter;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;
import com.evrovik.xlxh.bean.response.ChatDetailBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.dialog.DialogCirclesCommentWrite;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;

import java.util.ArrayList;
import java.util.List;

public class CirclesDetailsActivity extends BaseActivity<CirclesDetailsPresenter> implements CirclesDetailsContract.View
        , DialogCirclesCommentWrite.OnPopCirclesCommentWirteListener, OnRefreshLoadMoreListener
, CirclesImgAdapter.CirclesImgListener{

    @BindView(R.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title_details)
    TextView tvTitleDetails;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recycler)
    RecyclerView recyclerComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_img)
    RecyclerView recyclerImg;
    @BindView(R.id.tv_writer)
    TextView tvWriter;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    CirclesDetailsAdapter mAdapter;
    CirclesImgAdapter mAdapterImg;
    /**
     * Every loaded comment page is appended here and the whole list is handed to the adapter; the
     * last entry's id is the cursor for the next page.
     */
    List<ChatCommentListBean.DataBean> mData = new ArrayList<>();

    DialogCirclesCommentWrite dialogCirclesCommentWrite;
    String eChatId,pvNum,lastId,commText,mPortrait;
    String[] imgs;
    UMShareAPI umShareAPI;
    /**
     * likeType is the current like state, 1 for liked, toggled between 1 and -1; likeInitType
     * keeps the value from the details reply so closeActivity can tell whether the state changed.
     */
    int likeType = -1,commSize,likeNum,likeInitType = -1;
    /**
     * Set when the comment screen opens from the bottom, so that onResume fades the shadow back
     * out.
     */
    boolean isShadowAnim;

    ShareBean shareBean = new ShareBean();

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // Refresh and load-more start disabled on the layout.
        refreshLayout.requestFocus();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerComment.setFocusable(false);


        umShareAPI = UMShareAPI.get(CirclesDetailsActivity.this);
        initRecycler();
    }

    @Override
    protected CirclesDetailsPresenter initPresenter() {
        return new CirclesDetailsPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circle_details;
    }

    @OnClick({R.id.img_back, R.id.tv_input, R.id.img_like, R.id.img_share, R.id.rel_comment,R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeActivity();
                break;
            case R.id.tv_all:
            case R.id.rel_comment:
                // Both the comment count and the all-comments label open the full comment screen
                // only when the post has comments.
                if (commSize == 0){
                    showToast("暂无评论");
                    return;
                }
                shoCommentPop();
                break;
            case R.id.tv_input:
                if (isLoggedIn(LoginActivity.class)){
                    showInputPop();
                }
                break;
            case R.id.img_like:
                if (isLoggedIn(LoginActivity.class)){
                    // Sends -1 to withdraw a like when likeType is 1, and 1 otherwise; the local
                    // state flips only in eChatIncenseSuc.
                    mPresenter.eChatIncense(mUid, eChatId, likeType == 1 ? -1 : 1);
                }
                break;
            case R.id.img_share:
                DialogShareBottomWhite dialogShareBottomWhite = new DialogShareBottomWhite(CirclesDetailsActivity.this, R.style.dialog_center, shareBean, umShareAPI);
                dialogShareBottomWhite.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Undoes the 0 to 0.5 fade from shoCommentPop: fades back to 0 over 300 ms and hides the
        // view once that time has passed.
        if (isShadowAnim) {
            vShadow.postDelayed(() -> vShadow.setVisibility(View.GONE), 300);
            AnimUtils.changeAlpha(vShadow, 0.5f, 0f, 300);
            isShadowAnim = false;
        }
    }

    @Override
    public void getBundle() {
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        eChatId = getIntent().getStringExtra("E_CHAT_ID");
        mPresenter.getCirclesDetails(mUid, eChatId);
        // lastId is still null here, so this asks for the first comment page.
        mPresenter.getCirclesDetailsComment(mUid, eChatId, lastId, "great");

    }

    @Override
    public void initRecycler() {
        // Images sit in a three-column grid; both lists have nested scrolling turned off.
        recyclerImg.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerImg.setAdapter(mAdapterImg = new CirclesImgAdapter(mContext));
        recyclerImg.setNestedScrollingEnabled(false); //不允许滚动
        mAdapterImg.setListener(this);

        recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerComment.setAdapter(mAdapter = new CirclesDetailsAdapter(mContext));
        recyclerComment.setNestedScrollingEnabled(false); //不允许滚动
    }

    @Override
    public void showInputPop() {
        // A new dialog is made on each open; the field holds the latest one so submitCommentSuc
        // can dismiss it.
        dialogCirclesCommentWrite = new DialogCirclesCommentWrite(mContext);
        dialogCirclesCommentWrite.show();
        dialogCirclesCommentWrite.setListener(this);
    }

    @Override
    public void shoCommentPop() {
        vShadow.setVisibility(View.VISIBLE);
        isShadowAnim = true;
        AnimUtils.changeAlpha(vShadow, 0f, 0.5f, 300);
        Bundle bundle = new Bundle();
        bundle.putString("E_CHAT_ID", eChatId);
        openActivityFromBottom(CommonCommentActivity.class, bundle);
    }

    @Override
    public void getChatDetailsSuc(ChatDetailBean.DataBean dataBean) {
        // commSize set here controls whether the comment screen can be opened, and
        // submitCommentSuc raises it.
        commSize = dataBean.getM_CommentNum();
        pvNum = dataBean.getM_PV();
        tvTitleDetails.setText(dataBean.getM_Title());
        tvDetails.setText(dataBean.getM_Content());
        tvDate.setText(TimeUtils.getDateFromDateAndTime(dataBean.getM_CreateTime()));
        tvSeeNum.setText(String.valueOf(dataBean.getM_PV()));
        tvCommentNum.setText(String.valueOf(commSize));

        // For example, 3 comments give the label 全部3条评论.
        if (commSize == 0){
            tvAll.setText("暂无评论");
        }else {
            tvAll.setText("全部" + commSize + "条评论");
        }

        // Without a name, the writer falls back to 用户 followed by the user id.
        if (TextUtils.isEmpty(dataBean.getM_Name())){
            tvWriter.setText("发布人：用户" + dataBean.getM_UID());
        }else {
            tvWriter.setText("发布人：" + dataBean.getM_Name());
        }

        // The writer's portrait comes with the post; the user's own is kept for new comments.
        mPortrait = SharePreferenceUtil.get(mContext, "U_PORTRAIT", "").toString();
        GlideUtils.loadImageViewCircle(dataBean.getM_FaceImgURL(), imgPortrait);
        likeType = dataBean.getM_IsIncense();
        likeInitType = likeType;
        likeNum = dataBean.getM_IncenseNum();
        imgLike.setSelected(likeType == 1 ? true : false);

        // getM_Images() is split only after the empty check, as it is null for a post without
        // images; the empty and "null" checks decide visibility.
        if (TextUtils.isEmpty(dataBean.getM_Images()) || dataBean.getM_Images().contains("null")) {
            recyclerImg.setVisibility(View.GONE);
        } else {
            imgs = dataBean.getM_Images().split(",");
            // The first image becomes the share image.
            shareBean.setImgPath(imgs[0]);
            mAdapterImg.updata(imgs);
            mAdapterImg.setCount(imgs.length);
            recyclerImg.setVisibility(View.VISIBLE);
        }

        // The title, the content and a link built from the post id complete the share data used by
        // the share button.
        shareBean.setTitle(dataBean.getM_Title());
        shareBean.setContent(dataBean.getM_Content());
        shareBean.setContentUrl("http://circles.example/share/echat/?id=" + dataBean.getM_EChatID());
    }

    @Override
    public void getCommentsSuc(ChatCommentListBean data) {
        refreshLayout.finishRefresh();
        // An empty page ends loading; the no-more toast shows only when lastId is set, that is for
        // a later page, not the first.
        if (data.getData() == null || data.getData().isEmpty()) {
            if (!TextUtils.isEmpty(lastId)) {
                showToast("没有更多了");
            }
            refreshLayout.finishLoadMore();
            return;
        }

        mData.addAll(data.getData());
        mAdapter.updata(mData);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void eChatIncenseSuc() {
        likeType = likeType == 1 ? -1 : 1;
        imgLike.setSelected(likeType == 1 ? true : false);
    }

    @Override
    public void submitCommentSuc() {
        showToast("发布成功");
        dialogCirclesCommentWrite.dismiss();
        // The new comment is shown locally from the stored user name, the portrait saved on
        // details load and the text kept by onSubmit, without reloading the list.
        ChatCommentListBean.DataBean dataBean = new ChatCommentListBean.DataBean();
        dataBean.setM_Name(SharePreferenceUtil.get(mContext, "U_NAME", "").toString());
        dataBean.setM_FaceImgURL(mPortrait);
        dataBean.setM_Content(commText);
        commSize++;
        tvAll.setText("全部" + commSize + "条评论");
        tvCommentNum.setText(String.valueOf(commSize));
        mAdapter.updataOne(dataBean);
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onSubmit(String content) {
        // The text is kept so submitCommentSuc can show it once the server accepts it.
        this.commText = content;
        mPresenter.submitEChatComment(mUid, eChatId, content);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the cursor and the list before refetching stops getCommentsSuc from appending
        // the first page a second time.
        lastId = "";
        mData.clear();
        mPresenter.getCirclesDetails(mUid, eChatId);
        mPresenter.getCirclesDetailsComment(mUid, eChatId, lastId, "great");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no comments loaded, the previous lastId is reused.
        if (!mData.isEmpty()) {
            lastId = mData.get(mData.size() - 1).getM_EChatCommentID();
        }
        mPresenter.getCirclesDetailsComment(mUid, eChatId, lastId, "less");
    }

    @Override
    public void onCirclesImgItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("CURREN_POSITION", position);
        // The viewer gets the whole image array and starts at the tapped position.
        bundle.putStringArray("IMAGES_URL", imgs);
        openActivity(PhotoViewActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API taken in initView.
        umShareAPI.release();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through closeActivity so it also returns the counts.
        closeActivity();
    }

    private void closeActivity(){

        // Adjusts the like count against the state at load: liked now after an initial 0 adds one,
        // and not liked after an initial 1 removes one. For example, 10 likes loaded as liked and
        // then unliked returns 9.
        if (imgLike.isSelected()) {
            if (likeInitType == 0) {
                likeNum++;
            }
        } else {
            if (likeInitType == 1) {
                likeNum--;
            }
        }
        // Leaving before details arrive sends no result, so the card keeps its counts; pvNum is
        // numeric once loaded.
        if (pvNum == null) {
            finish();
            return;
        }
        int pv = Integer.parseInt(pvNum);

        Intent intent = new Intent();
        intent.putExtra("CIRCLES_LIKE",likeNum);
        // The returned view count includes this visit, so a loaded PV of 41 returns 42.
        intent.putExtra("CIRCLES_PV",pv+1);
        intent.putExtra("CIRCLES_COMM",commSize);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
