/*
 * Shows two lists in one RecyclerView. Positions below mDataTop's size come from the top list and
 * use the top row layout. The remaining positions are offset into mData and use the normal row
 * layout. Both kinds are bound by one helper that sets the title and formatted time and installs a
 * click listener carrying the row's values. Each update clears only its own list but notifies the
 * whole adapter, so mData's rows shift when the top list changes length.
 */
package com.evrovik.xlxh.activity.home.yzdh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.evrovik.xlxh.fragment.news.adapter.NewsAdapter.ViewHolder;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 院长大会 list: the pinned meetings (large image) first, then the paged ones; a tap hands the
 * item's meeting, news and share fields to the listener.
 */
public class YZDHAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * The view type is chosen by position, so the two layouts never share a holder.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_LIST = 1;

    Context mContext;
    /**
     * Both lists start empty and never become null, because the update methods only add non-null
     * input.
     */
    List<NewsListBean3.TopBean> mDataTop = new ArrayList<>();
    List<NewsListBean3.ListBean> mData = new ArrayList<>();
    /**
     * Read at click time, so it may be set after rows are bound.
     */
    private YZDHListener listener;

    public YZDHAdapter(Context context) {
        mContext = context;
    }

    public void setListener(YZDHListener listener) {
        this.listener = listener;
    }

    /**
     * Both update methods replace their part with a copy of the given list.
     */
    public void upDataTop(List<NewsListBean3.TopBean> list) {
        mDataTop.clear();
        if (list != null) mDataTop.addAll(list);
        notifyDataSetChanged();
    }

    public void updata(List<NewsListBean3.ListBean> list) {
        mData.clear();
        if (list != null) mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Two top items and five list items give types 0,0,1,1,1,1,1 for positions 0 to 6.
        return position < mDataTop.size() ? TYPE_TOP : TYPE_LIST;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts feed NewsAdapter's ViewHolder, whose img, tvTitle and tvTime fields are
        // used in binding.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(viewType == TYPE_TOP ? R.layout.item_news_top : R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Top rows load the top image unrounded. List rows load the logo rounded.
        if (position < mDataTop.size()) {
            NewsListBean3.TopBean b = mDataTop.get(position);
            GlideUtils.loadImageView(b.getM_ImageTop(), holder.img);
            bind(holder, b.getVideoinfo(), b.getM_MeetID(), b.getM_NewsID(), b.getM_Title(), b.getM_Content(),
                    b.getM_ImageLogo(), b.getM_CreateTime());
        } else {
            // Subtracting the top count maps the position into mData: position 3 with two top
            // items reads mData[1].
            NewsListBean3.ListBean b = mData.get(position - mDataTop.size());
            GlideUtils.loadImageViewRound(b.getM_ImageLogo(), holder.img);
            bind(holder, b.getVideoinfo(), b.getM_MeetID(), b.getM_NewsID(), b.getM_Title(), b.getM_Content(),
                    b.getM_ImageLogo(), b.getM_CreateTime());
        }
    }

    private void bind(ViewHolder holder, final NewsVideoinfoBean video, final String meetId, final String newsId,
                      final String title, final String content, final String img, String time) {
        holder.tvTitle.setText(title);
        holder.tvTime.setText(TimeUtils.getDateFromDateAndTime(time));
        // A new listener on each bind replaces the one on the recycled view, so a click always
        // carries this row's values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Content is passed as the share text and the logo as the share image, for
                    // both row kinds.
                    listener.onItem(video, meetId, title, newsId, content, img, title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataTop.size() + mData.size();
    }

    public interface YZDHListener {
        void onItem(NewsVideoinfoBean videoinfoBean, String meetId, String meetTitle, String newsId,
                    String shareContent, String shareImg, String title);
    }
}
