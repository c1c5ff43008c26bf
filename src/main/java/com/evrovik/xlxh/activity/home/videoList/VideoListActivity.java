/*
 * Shows a user header and a list screen. On initView the activity fills the header with a fixed
 * portrait image and name, then attaches a MyCollectAdapter to the RecyclerView and registers
 * itself as that adapter's listener. Adapter callbacks come back through the MyCollectListener
 * methods; a request to see all comments fades in a shadow view and opens the comment screen from
 * the bottom. The views are injected by VideoListActivity_ViewBinding, so they can be used only
 * after binding and before unbind.
 */
package com.evrovik.xlxh.activity.home.videoList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.AnimUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.comment.CommonCommentActivity;
import com.evrovik.xlxh.activity.mine.collect.adapter.MyCollectAdapter;
import com.evrovik.xlxh.util.GlideUtils;

public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListContract.View, MyCollectAdapter.MyCollectListener {

    @BindView(R.id.img_right_portrait)
    ImageView imgRightPortrait;
    @BindView(R.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_release_num)
    TextView tvReleaseNum;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.lin_user)
    LinearLayout linUser;
    @BindView(R.id.v_shadow)
    View vShadow;
    MyCollectAdapter mAdapter;
    String path;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        initUserInfo();
        initRecycler();
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter();
    }

    @Override
    public void initUserInfo() {
        path = "http://img5" +
                ".duitang.com/uploads/item/201506/07/20150607110911_kY5cP.jpeg";
        GlideUtils.loadImageViewCircle("http://img5" +
                ".duitang" +
                ".com/uploads/item/201506/07/20150607110911_kY5cP.jpeg", imgPortrait);
        GlideUtils.loadImageViewCircle(path, imgRightPortrait);
        tvName.setText("杏林星火");
    }

    @Override
    public void initRecycler() {
        // Nested scrolling is switched off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is assigned inside the setAdapter call, so mAdapter is already non-null when
        // setListener runs on the next line.
        recyclerView.setAdapter(mAdapter = new MyCollectAdapter(mContext));
        mAdapter.setListener(this);
    }

    @Override
    public void onShowAllComments() {
        // Fades the shadow view from alpha 0 to 0.5 (duration argument 200) behind the comment
        // screen that then opens from the bottom.
        AnimUtils.changeAlpha(vShadow, 0F, 0.5F, 200);
        openActivityFromBottom(CommonCommentActivity.class);
    }



    @Override
    public void onItem() {

    }

    /**
     * The binding class wires the img_left view to this method, and closing the activity is its
     * only action.
     */
    @OnClick(R.id.img_left)
    public void onViewClicked() {
        finish();
    }
}
