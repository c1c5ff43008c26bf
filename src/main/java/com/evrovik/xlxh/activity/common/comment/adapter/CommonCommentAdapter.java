/*
 * Shows chat comments in a RecyclerView. Each row has a round portrait, a name, a date with hour,
 * and text that can be folded and unfolded. updata replaces the adapter's own list with a copy of
 * the given one and redraws every row. mCollapsedStatus is shared by all rows and passed with each
 * row's position on every bind.
 */
package com.evrovik.xlxh.activity.common.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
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
import com.evrovik.xlxh.bean.response.ChatCommentListBean;
import com.evrovik.xlxh.util.ExpandableTextView;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonCommentAdapter extends RecyclerView.Adapter<CommonCommentAdapter.ViewHolder> {

    Context mContext;
    /**
     * This list belongs to the adapter and is filled only by updata, which copies from the
     * caller's list.
     */
    List<ChatCommentListBean.DataBean> mData=new ArrayList<>();
    /**
     * Keyed by adapter position and passed to ExpandableTextView on every bind; the adapter only
     * creates it.
     */
    SparseBooleanArray mCollapsedStatus;
    public CommonCommentAdapter(Context c){
        mContext=c;
        mCollapsedStatus = new SparseBooleanArray();
    }

    public void updata(List<ChatCommentListBean.DataBean> data){
        mData.clear();
        // A null or empty argument leaves the adapter empty.
        if(data!=null&&!data.isEmpty()){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonCommentAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_common_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonCommentAdapter.ViewHolder holder, int position) {
        ChatCommentListBean.DataBean data=mData.get(position);
        holder.tvDate.setText(TimeUtils.getDateAndHourFromDateAndTime(data.getM_CreateTime()));
        // If the name is missing or empty, a fixed label followed by the user ID is shown, so user
        // 57 appears as that label plus 57.
        holder.tvName.setText(TextUtils.isEmpty(data.getM_Name())?"用户"+data.getM_UID() : data.getM_Name());
        GlideUtils.loadImageViewCircle(data.getM_FaceImgURL(), holder.imgPortrait);
        // Every bind passes the same map together with this row's position, so state kept there
        // belongs to the position and not to the recycled holder.
        holder.expandableTextView.setText(data.getM_Content(),mCollapsedStatus,position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.expand_text_view)
        ExpandableTextView expandableTextView;
        @BindView(R.id.img_portrait)
        ImageView imgPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.expandable_text)
        TextView tvDetails;
        @BindView(R.id.tv_details_gone)
        TextView tvDetailsGone;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.expand_collapse)
        TextView tvShowAll;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
