/*
 * Shows one combined news list in which the first positions cover the pinned entries and the rest
 * cover the paged entries, all in the same item layout. The two update methods each replace one
 * list wholesale and refresh the whole adapter. onBindViewHolder maps a position to the right list
 * and passes the fields to bind, which fills the row and sends taps to the listener.
 */
package com.evrovik.xlxh.fragment.lmzx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.mine.collectNews.adapter.MyCollectNewsAdapter.ImgViewHolder;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟资讯列表: the pinned news first (marked 置顶), then the paged news.
 */
public class LMZXAdapter extends RecyclerView.Adapter<ImgViewHolder> {

    List<NewsListBean3.TopBean> mDataTop = new ArrayList<>();
    /**
     * Kept separate from mDataTop; a position counts into this list only after every pinned entry.
     */
    List<NewsListBean3.ListBean> mData = new ArrayList<>();
    Context mContext;
    private OnLMZXListener listener;

    public LMZXAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListener(OnLMZXListener listener) {
        this.listener = listener;
    }

    public void upDataTop(List<NewsListBean3.TopBean> data) {
        mDataTop.clear();
        if (data != null) {
            mDataTop.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the regular entries instead of appending, so a caller showing several pages passes
     * the whole accumulated list; null leaves it empty.
     */
    public void updata(List<NewsListBean3.ListBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Pinned and regular rows share one layout and one holder type; only the 置顶 label differs.
        return new ImgViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_lmzx_four, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        // Example: with 2 pinned and 5 regular entries, positions 0 and 1 read mDataTop, and
        // position 4 reads mData index 2.
        if (position < mDataTop.size()) {
            NewsListBean3.TopBean bean = mDataTop.get(position);
            bind(holder, true, bean.getVideoinfo(), bean.getM_NewsID(), bean.getM_Title(), bean.getM_SubTitle(),
                    bean.getM_Content(), bean.getM_ImageLogo(), bean.getM_CreateTime());
        } else {
            NewsListBean3.ListBean bean = mData.get(position - mDataTop.size());
            bind(holder, false, bean.getVideoinfo(), bean.getM_NewsID(), bean.getM_Title(), bean.getM_SubTitle(),
                    bean.getM_Content(), bean.getM_ImageLogo(), bean.getM_CreateTime());
        }
    }

    private void bind(ImgViewHolder holder, boolean isTop, final NewsVideoinfoBean videoinfo, final String id,
                      final String title, String subTitle, final String content, final String img, final String time) {
        holder.tvTop.setVisibility(isTop ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(title);
        holder.tvSubTitle.setText(subTitle);
        holder.tvTime.setText(TimeUtils.getDateFromDateAndTime(time));
        // Without a logo the whole image frame is hidden, so the video mark appears only when an
        // image is shown and the video has a non-empty HD URL.
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImageViewRound(img, holder.img);
            holder.frameImg.setVisibility(View.VISIBLE);
            boolean isHaveVideo = videoinfo != null && !TextUtils.isEmpty(videoinfo.getM_VideoUrl_HD());
            holder.imgVideo.setVisibility(isHaveVideo ? View.VISIBLE : View.GONE);
        } else {
            holder.frameImg.setVisibility(View.GONE);
        }
        // The listener is read at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(videoinfo, id, title, content, img, time);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataTop.size() + mData.size();
    }

    public interface OnLMZXListener {
        void onItem(NewsVideoinfoBean bean, String id, String title, String content, String imgUrl, String time);
    }
}
