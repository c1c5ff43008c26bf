/*
 * Comment overlay for a live video. On attach it reads the saved user name and id, and initView
 * requests the live list. The first non-empty answer fixes the video id, fills the title, viewer
 * count and share data, and starts a polling loop. Every five seconds the handler fetches comments
 * after the last seen id and refreshes the viewer count; sending a comment fetches at once and
 * restarts that timer. New comments are appended to mData, which the adapter redraws in full, and
 * onDetach stops the loop.
 */
package com.evrovik.xlxh.fragment.livePlay;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.utils.SharePreferenceUtil;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.bean.response.VideoCommentBean;
import com.evrovik.xlxh.fragment.livePlay.adapter.LivePlayCommentAdapter;
import com.evrovik.xlxh.view.dialog.DialogLivePlayInputComment;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LivePlayFragment extends BaseFragment<LivePlayPresenter> implements LivePlayContract.View {

    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_see_num)
    TextView  tvSeeNum;
    @BindView(R.id.tv_content)
    TextView  tvContent;
    @BindView(R.id.recycler)
    FadingRecyclerView recyclerView;
    HomeVideoListBean.LiveBean liveBean = new HomeVideoListBean.LiveBean();
    LivePlayCommentAdapter mAdapter;

    List<VideoCommentBean.DataBean> mData = new ArrayList<>();
    ShareBean     shareBean = new ShareBean();
    UMShareAPI    umShareAPI;
    String uName;
    String videoId;
    /**
     * Id of the newest comment shown, used as the paging cursor. It is null until the first
     * non-empty comment page arrives.
     */
    String lastId;

    /**
     * Polling interval in milliseconds.
     */
    int refreshTime = 5000;
    final int msgRefresh = 0;
    /**
     * Draft kept when the input dialog is dismissed, so reopening the dialog restores the text.
     */
    String inputMsg;
    String commMsg;

    @Override
    protected void initView() {
        // The page lies over the player, which shows through it.
        setBgColor(Color.TRANSPARENT);
        tvName.setText(uName);
        // "0" and "great" are passed unchanged as lastid and cmp; the reply arrives in
        // getVideoListSuc.
        presenter.getVideoList(mUid, "0", "great");
        umShareAPI = UMShareAPI.get(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new LivePlayCommentAdapter());
    }

    @Override
    public LivePlayPresenter initPresenter() {
        return new LivePlayPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_play_comment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        uName = SharePreferenceUtil.get(context, "U_NAME", "").toString();
        mUid = SharePreferenceUtil.get(context, "UID", "").toString();
        // Falls back to a name built from the id: id "42" gives the fixed prefix followed by "42".
        // With no id, the name stays empty.
        if (TextUtils.isEmpty(uName) && !TextUtils.isEmpty(mUid)) {
            uName = "用户" + mUid;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        umShareAPI.release();
        if (mHandler != null) {
            // Drops any pending poll so handleMessage does not fire after the page is detached.
            mHandler.removeMessages(msgRefresh);
            mHandler = null;
        }
    }

    @OnClick({R.id.img_close, R.id.img_share, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                new DialogShareBottomWhite(getActivity(), R.style.dialog_center, shareBean, umShareAPI).show();
                break;
            case R.id.img_close:
                getActivity().finish();
                break;
            case R.id.tv_comment:
                //评论
                if (!isLoggedIn(LoginActivity.class)) {
                    return;
                }
                DialogLivePlayInputComment dialog = new DialogLivePlayInputComment(mContext, inputMsg);
                dialog.show();
                dialog.setmOnTextSendListener(new DialogLivePlayInputComment.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        commMsg = msg;
                        SendVideoCommentClass vcc = new SendVideoCommentClass(mUid, videoId, msg);
                        // The result arrives in sendVideoCommentSuc, which reloads the comments.
                        presenter.sendVideoComment(vcc);
                    }
                });
                dialog.setListener(new DialogLivePlayInputComment.OnDialogInputListener() {
                    @Override
                    public void onDismiss(String msg) {
                        inputMsg = msg;
                    }
                });
                break;
        }
    }

    @Override
    public void initDetails() {
        shareBean.setTitle(liveBean.getM_Title());
        shareBean.setContent("     ");
        shareBean.setImgPath(liveBean.getM_ImageUrl());
        // The share link is a fixed base address plus the current video id.
        shareBean.setContentUrl("http://share.example/share/video/?id=" + liveBean.getM_VideoID());

        tvContent.setText(liveBean.getM_Title());
        tvSeeNum.setText(liveBean.getM_PV() + "人观看");
    }

    @Override
    public void getVideoComment() {
        VideoCommentClass vcc = new VideoCommentClass();
        vcc.setVideoid(videoId);
        vcc.setLastid(lastId);
        // Asks for comments after lastId on the live video; on the first call lastId is still
        // null.
        vcc.setLive("1");
        presenter.getVideoComment(vcc);
    }

    @Override
    public void getVideoListSuc(HomeVideoListBean bean) {
        if (bean.getLive() == null || bean.getLive().isEmpty()) {
            return;
        }
        liveBean = bean.getLive().get(0);
        // Only the first non-empty answer sets videoId and starts polling. Later answers from the
        // poll just refresh the viewer count, so the page stays on the first video it saw.
        if (TextUtils.isEmpty(videoId)) {
            videoId = liveBean.getM_VideoID();
            initDetails();
            mHandler.sendEmptyMessageDelayed(msgRefresh, 0);
        }else{
            tvSeeNum.setText(liveBean.getM_PV() + "人观看");
        }
    }

    @Override
    public void getVideoCommentSuc(VideoCommentBean bean) {
        if (bean.getData() == null || bean.getData().isEmpty()) {
            // An empty page after the first load means nothing new. On the first load it falls
            // through, so the adapter update and scroll still run.
            if (!TextUtils.isEmpty(lastId)) {
                return;
            }
        }
        if (bean.getData() != null) {
            // Each page is reversed before being appended. A page [c3, c2, c1] is added as c1, c2,
            // c3, and lastId then becomes c3's id.
            Collections.reverse(bean.getData());
            mData.addAll(bean.getData());
        }
        mAdapter.updata(mData);
        // The first load jumps straight to the bottom; later loads scroll smoothly to the new last
        // row.
        if (TextUtils.isEmpty(lastId)) {
            recyclerView.scrollToPosition(mData.size() - 1);
        } else {
            recyclerView.smoothScrollToPosition(mData.size() - 1);
        }
        if (!mData.isEmpty()) {
            lastId = mData.get(mData.size() - 1).getM_VideoCommentID();
        }
    }

    @Override
    public void sendVideoCommentSuc() {
        // Removing the pending poll before fetching keeps a single loop running and pushes the
        // next poll a full interval away.
        mHandler.removeMessages(msgRefresh);
        getVideoComment();
        mHandler.sendEmptyMessageDelayed(msgRefresh, refreshTime);
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    /**
     * Drives the polling loop. Each msgRefresh message loads comments and the video list, then
     * schedules the next message refreshTime later, so the loop runs until its message is removed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgRefresh) {
                getVideoComment();
                presenter.getVideoList(mUid, "0", "great");
                mHandler.sendEmptyMessageDelayed(msgRefresh, refreshTime);
            }
        }
    };
}
