/*
 * Shows a list of circle posts, each with a title and icon, body text, date, like and comment
 * counts, and an optional three-column image grid. updata replaces the whole list and redraws it,
 * and onBindViewHolder fills one row from its bean. It picks the title icon by whether the post's
 * UID matches the one stored in shared preferences. A tap on a row or on any of its images goes to
 * the single listener set through setListener, which gets the post's chat ID.
 */
package com.evrovik.xlxh.activity.mine.circles.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.StringUtils;
import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.ChatListBean;

import java.util.ArrayList;
import java.util.List;

public class MyCirclesAdapter extends RecyclerView.Adapter<MyCirclesAdapter.ViewHolder> {

    Context mContext;
    List<ChatListBean.DataBean> mData = new ArrayList<>();
    private MyCirclesListener listener;

    public MyCirclesAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clearing first means a null or empty argument leaves the adapter with no rows. The elements
     * are copied into the adapter's own list, so later changes to the caller's list only show
     * after another updata call.
     */
    public void updata(List<ChatListBean.DataBean> data) {
        mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyCirclesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCirclesAdapter.ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_my_circles, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCirclesAdapter.ViewHolder holder, int position) {
        final ChatListBean.DataBean bean = mData.get(position);
        int icon;
        Object num = bean.getM_IncenseNum();
        Object commentNum = bean.getM_CommentNum();
        // The user's own posts get the "original" icon and all others the "comment" icon. When no
        // UID is stored, the comparison uses an empty string, which matches only a post whose UID
        // is also empty.
        if (SharePreferenceUtil.get(mContext, "UID", "").toString().equals(bean.getM_UID())) {
            icon = R.mipmap.icon_my_circle_original;
        } else {
            icon = R.mipmap.icon_my_circle_comment;
        }
        // Null counts are shown as 0, so a post with no like count reads "点赞0" rather than
        // "点赞null".
        if (num == null) {
            num = 0;
        }
        if (commentNum == null) {
            commentNum = 0;
        }
        holder.tvGoods.setText("点赞" + num);
        holder.tvComment.setText("评论" + commentNum);
        holder.tvTitle.setText(StringUtils.getSpannableText(mContext, "  " +
                bean.getM_Title(), icon));
        holder.tvDetail.setText(bean.getM_Content());
        holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        // The grid is hidden when the field is empty or contains "null" anywhere. Otherwise it is
        // split on commas, so "a.jpg,b.jpg" gives two images.
        if (TextUtils.isEmpty(bean.getM_Images()) || bean.getM_Images().contains("null")) {
            holder.recycler.setVisibility(View.GONE);
        } else {
            String[] imgs = bean.getM_Images().split(",");
            holder.recycler.setVisibility(View.VISIBLE);
            // A fresh image adapter is made on every bind, so a recycled holder never keeps the
            // images of the row it showed before.
            holder.mAdapter = new CirclesImgAdapter(mContext);
            holder.recycler.setAdapter(holder.mAdapter);
            holder.mAdapter.updata(imgs);
            // Tapping any image does the same as tapping the row: the image position is ignored
            // and only the post's chat ID is passed on.
            holder.mAdapter.setListener(new CirclesImgAdapter.CirclesImgListener() {
                @Override
                public void onCirclesImgItem(int pos) {
                    if (listener != null) {
                        listener.onItem(bean.getM_EChatID());
                    }
                }
            });
        }
        // The listener is read when the click happens, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(bean.getM_EChatID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * recycler is used right after super(itemView), so BaseViewHolder's constructor must already
     * have bound the annotated fields by then.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_details)
        TextView tvDetail;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        CirclesImgAdapter mAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Nested scrolling is switched off so the inner image grid does not take scroll
            // gestures from the outer list.
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
    }

    public interface MyCirclesListener {
        void onItem(String Id);
    }

    public void setListener(MyCirclesListener listener) {
        this.listener = listener;
    }

}
