/*
 * Shows chat posts as a horizontal card carousel with refresh, load-more, and a date header that
 * follows the card in focus. initView and onRefresh ask for the first page with cmp "great";
 * onLoadMore asks for the page after the last loaded entry's ID with cmp "less". Replies land in
 * getChatListSuc, which appends to mData and hands the whole list to the adapter. lastID is the
 * shared paging state: empty or null means the first page. Opening the write screen dims the page
 * and hides the tabs until onResume restores them.
 */
package com.evrovik.xlxh.fragment.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.utils.AnimUtils;
import com.example.core.utils.NetworkUtils;
import com.example.core.utils.TimeUtils;
import com.example.core.view.galleryRecycler.CardScaleHelper;
import com.example.core.view.galleryRecycler.SpeedRecyclerView;
import com.example.core.widget.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.circle.details.CirclesDetailsActivity;
import com.evrovik.xlxh.activity.circle.write.CirclesWriteActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.response.ChatListBean;
import com.evrovik.xlxh.fragment.circle.adapter.CircleCardAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CirclesFragment extends BaseFragment<CirclePresenter> implements CircleContract.View,
																			  CircleCardAdapter.CircleCardListener,
																			  OnRefreshLoadMoreListener {
	@BindView(R.id.refreshLayout)
	SmartRefreshHorizontal refreshLayout;
	@BindView(R.id.recycler)
	SpeedRecyclerView mRecyclerView;
	@BindView(R.id.tv_day)
	TextView tvDay;
	@BindView(R.id.tv_month)
	TextView tvMonth;
	@BindView(R.id.tv_week)
	TextView tvWeek;
	@BindView(R.id.v_shadow)
	View vShadow;
	CircleCardAdapter mAdapter;
	CardScaleHelper mCardScaleHelper;
	LinearLayoutManager layoutManager;
	boolean isShadowAnim;
	/**
	 * Remembers which card opened the detail screen, so onActivityResult updates that same card.
	 */
	int circlesPos; //点击列表标题位置
	/**
	 * Index into mData of the card the date header shows; set in the scroll listener.
	 */
	int currentPos;
	String lastID;
	List<ChatListBean.DataBean> mData = new ArrayList<>();
	/**
	 * Handles the message with what 1 that onResume posts 300 ms after the shadow fade starts. It
	 * shows the main tab bar again and casts the host to MainActivity.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			((MainActivity) getActivity()).setTabLayoutVisibility(View.VISIBLE);
		}
	};
	/**
	 * Request codes that tell onActivityResult which screen returned.
	 */
	final int TO_DETAILS = 1;
	final int TO_WRITE = 2;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_circle;
	}

	@Override
	protected void initView() {
		setBgColor(ContextCompat.getColor(mContext, R.color.color_f6f6f6));
		setPageStateView();
		initRecycler();
		refreshLayout.setOnRefreshLoadMoreListener(this);
		if (!NetworkUtils.CheckConnection(mContext)) {
			showError();
			return;
		}
		// lastID is still null here, so this asks for the first page.
		presenter.getChatList(mUid, lastID, "great");
	}

	@Override
	public CirclePresenter initPresenter() {
		return new CirclePresenter();
	}

	@Override
	protected void onClickRetry() {
		if (!NetworkUtils.CheckConnection(mContext)) {
			showToast("请检查网络连接");
			return;
		}
		// Starts over from the first page, as lastID may be left from a failed load-more.
		onRefresh(refreshLayout);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isShadowAnim) {
			vShadow.postDelayed(() -> vShadow.setVisibility(View.GONE), 300L);
			AnimUtils.changeAlpha(vShadow, 0.5f, 0f, 300L);
			isShadowAnim = false;
			mHandler.sendEmptyMessageDelayed(1, 300);
		}
	}

	@Override
	public void initRecycler() {
		layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		mAdapter = new CircleCardAdapter(mContext);
		mRecyclerView.setAdapter(mAdapter);
		mCardScaleHelper = new CardScaleHelper();
		mCardScaleHelper.attachToRecyclerView(mRecyclerView);
		mAdapter.setListener(this);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Chooses the card in focus. With three cards on screen it is the middle one:
				// cards 4, 5 and 6 give 6 - 1 = 5. With two on screen and the last visible card
				// being the final item, the list has reached its end and that item is chosen: 8
				// items, cards 6 and 7 give 7. Any other case takes the card before the last
				// visible one.
				int visibleCount = layoutManager.getChildCount();
				int dataSize = layoutManager.getItemCount();
				int lastVisible = layoutManager.findLastVisibleItemPosition();
				if (visibleCount == 3) {
					currentPos = lastVisible - 1;
				} else if (visibleCount == 2 && lastVisible == dataSize - 1) {
					currentPos = lastVisible;
				} else {
					currentPos = lastVisible - 1;
				}
				// With only card 0 shown, 0 - 1 gives -1, so the index is clamped to the first
				// item.
				if (currentPos == -1) {
					currentPos = 0;
				}
				// mData is empty while a refresh waits for its reply, though the cards still show:
				// the header keeps its date until then.
				if (currentPos >= mData.size()) {
					return;
				}
				Date date = TimeUtils.strToDate(mData.get(currentPos).getM_CreateTime());
				tvMonth.setText(TimeUtils.getMonth(date));
				tvDay.setText(TimeUtils.getDay(date));
				tvWeek.setText(TimeUtils.getWeek(date));
			}
		});
	}

	@OnClick({R.id.img_add})
	public void onViewClicked() {
		if (!isLoggedIn(LoginActivity.class)) {
			return;
		}
		// Tells onResume that, once the write screen closes, it must fade the shadow back out and
		// show the tabs.
		isShadowAnim = true;
		vShadow.setVisibility(View.VISIBLE);
		AnimUtils.changeAlpha(vShadow, 0f, 0.5f, 300L);
		((MainActivity) getActivity()).setTabLayoutVisibility(View.GONE);
		Intent toWrite = new Intent(mContext, CirclesWriteActivity.class);
		startActivityForResult(toWrite, TO_WRITE);
		//从底部进入
		getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
	}

	@Override
	public void getChatListSuc(ChatListBean bean) {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		// An empty page with no lastID means there are no posts at all, so the empty state is
		// shown and both gestures are turned off. With a lastID, it only means the end was
		// reached.
		if (bean.getData() == null || bean.getData().isEmpty()) {
			if (TextUtils.isEmpty(lastID)) {
				showEmpty("暂无医聊", R.mipmap.icon_empty_circles);
				refreshLayout.setEnableRefresh(false);
				refreshLayout.setEnableLoadMore(false);
			} else {
				showToast("没有更多了");
			}
		} else {
			// Appends rather than replaces. onRefresh has already cleared mData, so a first page
			// starts from empty.
			mData.addAll(bean.getData());
			mAdapter.updata(mData);
		}
	}

	@Override
	public void showErrMsg(String msg) {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		showToast(msg);
	}

	@Override
	public void onItem(int pos, String circleId) {
		circlesPos = pos;
		Intent intent = new Intent(mContext, CirclesDetailsActivity.class);
		intent.putExtra("E_CHAT_ID", circleId);
		startActivityForResult(intent, TO_DETAILS);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		mRecyclerView.stopScroll();
		mRecyclerView.stopNestedScroll();
		// Nothing loaded yet gives no ID to page from, so the load-more spinner is stopped at
		// once.
		if (mData != null && !mData.isEmpty()) {
			lastID = mData.get(mData.size() - 1).getM_EChatID();
			presenter.getChatList(mUid, lastID, "less");
		} else {
			refreshLayout.finishLoadMore();
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Clears only the list; the adapter keeps its old cards until the reply calls updata.
		mData.clear();
		lastID = "";
		presenter.getChatList(mUid, lastID, "great");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mHandler != null) {
			// Drops a pending tab-bar message so it cannot run after the fragment is gone.
			mHandler.removeMessages(1);
			mHandler = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == TO_DETAILS) {
				Bundle extras = data.getExtras();
				// Bundle.getInt returns 0 for a missing key, so an absent count sets that number
				// on the card to 0.
				int CIRCLES_LIKE = extras.getInt("CIRCLES_LIKE");
				int CIRCLES_PV = extras.getInt("CIRCLES_PV");
				int CIRCLES_COMM = extras.getInt("CIRCLES_COMM");
				mAdapter.updataNums(circlesPos, CIRCLES_PV, CIRCLES_COMM, CIRCLES_LIKE);
			} else if (requestCode == TO_WRITE) {
				// A new post was written: reload from the first page and jump back to the first
				// card.
				onRefresh(refreshLayout);
				mRecyclerView.scrollToPosition(0);
			}
		}
	}
}
