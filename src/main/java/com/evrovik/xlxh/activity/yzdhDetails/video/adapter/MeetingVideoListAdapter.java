/*
 * Renders meeting video rows with a title, a formatted creation date and a rounded thumbnail. When
 * a row is tapped, it reports that row's image URL and high-definition video URL to the registered
 * listener. Rows sit in the adapter's own list, which updata replaces whole before the list is
 * redrawn in full.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.MeetingVideoListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingVideoListAdapter extends RecyclerView.Adapter<MeetingVideoListAdapter.ViewHolder> {
    List<MeetingVideoListBean.ListBean> mData = new ArrayList<>();
    Context mContext;

    public MeetingVideoListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the rows, then copies in the given ones; a null or empty list leaves no rows. The
     * activity passes its whole accumulated list each time, so every new page redraws all rows.
     */
    public void updata(List<MeetingVideoListBean.ListBean> list){
        mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor. The parent supplies only layout
        // params here, and the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_video,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeetingVideoListBean.ListBean bean = mData.get(position);
        holder.tvTitle.setText(bean.getM_Title());
        // The creation time string goes through TimeUtils to give the date that is shown.
        holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        GlideUtils.loadImageViewRound(bean.getM_ImageUrl(),holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at tap time, and with none set the tap is ignored. The
                // bean captured here is the row bound at this position.
                if (listListener != null){
                    listListener.onItem(bean.getM_ImageUrl(),bean.getM_VideoUrl_HD());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnMeetingVideoListListener listListener;

    public void setListListener(OnMeetingVideoListListener listListener) {
        this.listListener = listListener;
    }

    public interface OnMeetingVideoListListener{
        void onItem(String imgUrl,String videoUrl);
    }
}
