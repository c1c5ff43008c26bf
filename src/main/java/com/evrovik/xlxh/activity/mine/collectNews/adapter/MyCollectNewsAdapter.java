/*
 * Shows collected news items as rows of item_lmzx_four, each with a title, subtitle, date and an
 * optional rounded image. Callers replace the whole list with updata or drop one row with
 * updateRemove, and both redraw every row. onBindViewHolder fills a holder from the item at its
 * position. It also sets a click handler that passes that item's video info, ID, title, content
 * and image URL to the registered OnCollectNewsListener, with type "1".
 */
package com.evrovik.xlxh.activity.mine.collectNews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.NewsCollectBean;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectNewsAdapter extends RecyclerView.Adapter<MyCollectNewsAdapter.ImgViewHolder> {

    /**
     * The adapter's own list of shown items. updata clears it and copies in the elements, so later
     * changes to the caller's list only show after updata runs again.
     */
    List<NewsCollectBean.ListBean> mData = new ArrayList<>();
    Context mContext;

    public MyCollectNewsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty list leaves the adapter empty, because clear has already run and the check
     * only guards addAll.
     */
    public void updata(List<NewsCollectBean.ListBean> data) {
        mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * pos must lie within 0 to size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void updateRemove(int pos) {
        mData.remove(pos);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout whatever the viewType. The false argument leaves
        // attaching the view to the RecyclerView.
        return new ImgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lmzx_four, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, final int position) {

        final NewsCollectBean.ListBean topBean = mData.get(position);

        holder.tvSubTitle.setText(topBean.getM_SubTitle());
        holder.tvTime.setText(TimeUtils.getDateFromDateAndTime(topBean.getM_CreateTime()));
        holder.tvTitle.setText(topBean.getM_Title());

        // The image frame shows only when the item has a logo URL, and then the video icon depends
        // on whether the item's video info has an HD URL. Example: a logo with a null HD URL shows
        // the picture with the video icon gone.
        if (!TextUtils.isEmpty(topBean.getM_ImageLogo())) {
            GlideUtils.loadImageViewRound(topBean.getM_ImageLogo(), holder.img);
            holder.frameImg.setVisibility(View.VISIBLE);
            int isHaveVideo = topBean.getVideoinfo().getM_VideoUrl_HD() != null ? View.VISIBLE : View.GONE;
            holder.imgVideo.setVisibility(isHaveVideo);

        } else {
            holder.frameImg.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after binding still receives clicks. The
        // position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(position, topBean.getVideoinfo(), topBean.getM_NewsID(), topBean.getM_Title(), topBean.getM_Content(), topBean.getM_ImageLogo(), "1");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * One row of item_lmzx_four; LMZXAdapter shows its rows in it too.
     */
    public static class ImgViewHolder extends BaseViewHolder {

        @BindView(R.id.frame_img)
        public FrameLayout frameImg;
        @BindView(R.id.img_video)
        public ImageView imgVideo;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        public TextView tvSubTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_top)
        public TextView tvTop;


        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Null until setListener runs, and while it is null, row clicks do nothing.
     */
    private OnCollectNewsListener listener;

    public void setListener(OnCollectNewsListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one clicked row: its position, video info, news ID, title, content and image URL,
     * plus a type string that this adapter sets to "1".
     */
    public interface OnCollectNewsListener {

        void onItem(int pos, NewsVideoinfoBean videoinfoBean, String mNewsID, String title, String content, String img, String type);
    }
}
