/*
 * Comment sheet for one video that covers two thirds of the screen above a transparent area. It
 * closes on a tap outside the panel or on the close icon, or through a slide gesture set up with
 * SlideClose. The presenter's onStart calls getBundles, which reads curVideoId and requests the
 * first page. Each result reaches getVideoCommentSuc and is appended to mData, and load-more
 * requests the next page using the last loaded comment's id as cursor. New comments are typed in
 * DialogInputComment and sent through the presenter. On success, sendVideoCommentSuc puts a
 * locally built entry at the top of the list.
 */
package com.evrovik.xlxh.activity.home.comment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.TimeUtils;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.comment.adapter.HomeCommentAdapter;
import com.evrovik.xlxh.activity.home.comment.model.SlideConfig;
import com.evrovik.xlxh.activity.home.comment.widget.SlideFrame;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.VideoCommentBean;
import com.evrovik.xlxh.view.dialog.DialogInputComment;

import java.util.ArrayList;
import java.util.List;

public class HomeCommentActivity extends BaseActivity<HomeCommentPresenter>
        implements HomeCommentContract.View, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    HomeCommentAdapter mAdapter;

    List<VideoCommentBean.DataBean> mData = new ArrayList<>();

    @BindView(R.id.tv_comment_num)
    TextView tvNum;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.lin_layout)
    LinearLayout linLayout;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.tv_input)
    TextView tvInput;

    /**
     * lastId stays empty until the first load-more, so a non-empty value marks a follow-up page.
     * curMsg keeps the last sent text for sendVideoCommentSuc to display.
     */
    String lastId = "", curMsg="";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_comment;
    }

    @Override
    protected void initView() {
        isSetBg = false;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        refreshLayout.setOnLoadMoreListener(this);
        // Paired with Config.removeActivity in onDestroy.
        Config.addActivity(this);
        initSlideClose();
        init();
    }

    @Override
    protected HomeCommentPresenter initPresenter() {
        return new HomeCommentPresenter();
    }

    public void init() {
        setBgColor(Color.TRANSPARENT);
        // Panel height is screen height / 1.5; on a 1920 px screen that is 1280 px, and vTop takes
        // the remaining 640 px above it.
        int h = (int)(ScreenUtils.getScreenHeight() / 1.5);
        linLayout.getLayoutParams().height = h;
        // 245 of 255 leaves the panel background slightly see-through.
        linLayout.getBackground().setAlpha(245);
        vTop.getLayoutParams().height = ScreenUtils.getScreenHeight() - h;

        // Only load-more paging is used; pull-to-refresh is off.
        refreshLayout.setEnableRefresh(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new HomeCommentAdapter(mContext));
        // 列表滚到顶部时把触摸事件交还给父布局
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    refreshLayout.requestDisallowInterceptTouchEvent(false);
                } else {
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                    refreshLayout.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    public void initSlideClose() {
        // When the slide gesture completes, onOpened finishes the activity. The other two
        // overrides only call through to their superclass.
        SlideClose.initSlideClose(this, new SlideConfig.Builder()
                .setSensitivity(1f)
                .setEdgeDirect(ViewDragHelper.EDGE_TOP)
                .setEdgeOnly(false)
                .setDistanceForRelease(0.4f)
                .setMinVelocity(2000)
                .setOnFrameSlideListener(new SlideFrame.OnSimpleFrameSlideListener() {
                    @Override
                    public void onOpened() {
                        super.onOpened();
                        finish();
                        // Called after the overridden finish(), this replaces its slide-out
                        // animation with none, since the panel has already been dragged away.
                        overridePendingTransition(0,0);
                    }

                    @Override
                    public void onStateChanged(int state) {
                        super.onStateChanged(state);
                    }

                    @Override
                    public void onSlideChange(int slidePercent, float slideRatio) {
                        super.onSlideChange(slidePercent, slideRatio);
                    }
                })
                .build());
    }

    @Override
    protected void onDestroy() {
        Config.removeActivity(this);
        super.onDestroy();
    }

    String curVideoId;
    @Override
    public void getBundles() {
        // The first request carries only the video id; later pages add lastid in onLoadMore.
        curVideoId = getIntent().getStringExtra("curVideoId");
        VideoCommentClass vcc = new VideoCommentClass();
        vcc.setVideoid(curVideoId);
        mPresenter.getVideoComment(vcc);
    }

    @Override
    public void getVideoCommentSuc(VideoCommentBean bean) {
        // The toast appears only when a follow-up page comes back empty. An empty first page
        // (lastId still "") shows "no comments" instead.
        if(( bean.getData()==null || bean.getData().isEmpty())&&!TextUtils.isEmpty(lastId))
            showToast("没有更多了");
        if(bean.getData()!=null)
            mData.addAll(bean.getData());
        // The adapter always receives the whole accumulated list, not just the new page.
        mAdapter.updata(mData);

        if(mData.isEmpty()) {
            tvNum.setText("暂无评论");
            // With no comments at all, load-more is switched off; this call is the only
            // setEnableLoadMore in the activity.
            refreshLayout.setEnableLoadMore(false);
        }
        else
            tvNum.setText(mData.size()+"条评论");

        // Stops the load-more indicator after both first and follow-up pages; showErrMsg does the
        // same on failure.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void sendVideoCommentSuc() {
        // The new entry is built from locally stored profile values and the sent text instead of
        // being reloaded from the server. It gets no comment id.
        String img = SharePreferenceUtil.get(mContext,"U_PORTRAIT", "").toString();
        String nickName = SharePreferenceUtil.get(mContext,"U_NAME", "").toString();
        VideoCommentBean.DataBean bean =  new VideoCommentBean.DataBean();
        bean.setM_Content(curMsg);
        bean.setM_FaceImgURL(img);
        bean.setM_Name(nickName);
        bean.setM_CreateTime(TimeUtils.getCurrentTimeStr());
        // The adapter gets just this item while mData gets it at index 0, keeping the count in
        // step: 10 loaded comments become "11条评论".
        mAdapter.updataOne(bean);
        mData.add(0, bean);
        tvNum.setText(mData.size()+"条评论");
    }

    @Override
    public void showErrMsg(String msg) {
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no last id to use as cursor, so the request is skipped and
        // the indicator is left as is.
        if(mData.isEmpty()) return;
        lastId = mData.get(mData.size()-1).getM_VideoCommentID();
        VideoCommentClass vcc = new VideoCommentClass();
        vcc.setVideoid(curVideoId);
        vcc.setLastid(lastId);
        mPresenter.getVideoComment(vcc);
    }

    @OnClick({R.id.v_top, R.id.tv_input, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_top:
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_input:
                // Stops here when isLoggedIn(LoginActivity.class) returns false.
                if(!isLoggedIn(LoginActivity.class)) return;
                // If the input shows the placeholder, the dialog opens empty; otherwise it opens
                // with the draft kept from the last dismissal.
                String tip = tvInput.getText().equals("看完了，写点什么呢...") ? "" : tvInput.getText().toString();
                DialogInputComment comment = new DialogInputComment(this, tip);
                comment.show();
                comment.setmOnTextSendListener(new DialogInputComment.OnTextSendListener() {
                    @Override
                    public void onTextSend(String v) {
                        // Stored before sending so that sendVideoCommentSuc can show this text
                        // once the server accepts it.
                        curMsg = v;
                        SendVideoCommentClass svcc = new SendVideoCommentClass(mUid, curVideoId, v);
                        mPresenter.sendVideoComment(svcc);
                    }
                });

                comment.setListener(new DialogInputComment.OnDialogInputListener() {
                    @Override
                    public void onDismiss(String string) {
                        // An empty draft restores the placeholder and clears the selected state; a
                        // non-empty draft is kept in the field and marked selected.
                        if(TextUtils.isEmpty(string)) {
                            tvInput.setText("看完了，写点什么呢...");
                            tvInput.setSelected(false);
                        }
                        else {
                            tvInput.setText(string);
                            tvInput.setSelected(true);
                        }
                    }
                });

                break;
        }
    }

    @Override
    public void finish() {
        // Every close path gets the slide_bottom_out exit animation, except slide-close, which
        // overrides it afterwards.
        super.finish();
        overridePendingTransition(0,R.anim.slide_bottom_out);
    }
}
