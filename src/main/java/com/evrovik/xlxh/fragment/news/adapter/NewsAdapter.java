/*
 * Shows pinned and regular news as one list, pinned first, with a separate layout for each kind
 * chosen by position. upTop and upList each replace one list and refresh everything.
 * onBindViewHolder reads the fields of whichever bean the position maps to, loads the picture and
 * wires a tap to the listener.
 */
package com.evrovik.xlxh.fragment.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.NewsListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * News list: the pinned top items first (large image), then the regular items (logo beside the
 * title). A tap reports the item's id, title, content and logo.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private static final int TYPE_TOP = 0;
    /**
     * View types tell onCreateViewHolder which layout to inflate; both kinds still share one
     * holder class.
     */
    private static final int TYPE_LIST = 1;

    List<NewsListBean.TopBean> mTop = new ArrayList<>();
    List<NewsListBean.ListBean> mList = new ArrayList<>();
    Context mContext;
    private OnNewsListener listener;

    public NewsAdapter(Context context) {
        mContext = context;
    }

    public void setListener(OnNewsListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the pinned list entirely; null clears it.
     */
    public void upTop(List<NewsListBean.TopBean> data) {
        mTop.clear();
        if (data != null) {
            mTop.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void upList(List<NewsListBean.ListBean> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 pinned items, positions 0 to 2 are TYPE_TOP and position 3 onward is
        // TYPE_LIST.
        return position < mTop.size() ? TYPE_TOP : TYPE_LIST;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOP gets the regular layout.
        int layout = viewType == TYPE_TOP ? R.layout.item_news_top : R.layout.item_news;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener below can capture this row's values.
        final String id, title, content, img, time;
        if (position < mTop.size()) {
            NewsListBean.TopBean top = mTop.get(position);
            id = top.getM_NewsID();
            title = top.getM_Title();
            content = top.getM_Content();
            img = top.getM_ImageLogo();
            time = top.getM_CreateTime();
            // Pinned rows show the separate top image through the plain loader, yet the tap still
            // reports the logo URL.
            GlideUtils.loadImageView(top.getM_ImageTop(), holder.img);
        } else {
            // The offset maps positions after the pinned block to list indices; for example,
            // position 5 with 3 pinned reads mList index 2.
            NewsListBean.ListBean item = mList.get(position - mTop.size());
            id = item.getM_NewsID();
            title = item.getM_Title();
            content = item.getM_Content();
            img = item.getM_ImageLogo();
            time = item.getM_CreateTime();
            GlideUtils.loadImageViewRound(img, holder.img);
        }
        holder.tvTitle.setText(title);
        holder.tvTime.setText(TimeUtils.getDateFromDateAndTime(time));
        // A new listener is set on every bind, so a recycled row never reports an earlier item;
        // the listener field is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(id, title, content, img);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTop.size() + mList.size();
    }

    /**
     * One row of item_news_top or item_news; YZDHAdapter shows its rows in it too.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnNewsListener {
        /**
         * describe receives the item's content field.
         */
        void onItem(String m_newsid, String title, String describe, String img);
    }
}
