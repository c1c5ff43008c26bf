package com.evrovik.xlxh.activity.circle.details.adapter;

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

/**
 * 描述：医聊详情页的评论列表；新发的评论由 updataOne 加在最前面。
 */
public class CirclesDetailsAdapter extends RecyclerView.Adapter<CirclesDetailsAdapter.ViewHolder> {

    Context mContext;
    List<ChatCommentListBean.DataBean> mData = new ArrayList<>();
    SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

    public CirclesDetailsAdapter(Context c) {
        mContext = c;
    }

    public void updata(List<ChatCommentListBean.DataBean> data) {
        mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void updataOne(ChatCommentListBean.DataBean data) {
        mData.add(0, data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_common_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatCommentListBean.DataBean data = mData.get(position);
        holder.tvDate.setText(TimeUtils.getDateAndHourFromDateAndTime(data.getM_CreateTime()));
        holder.tvName.setText(TextUtils.isEmpty(data.getM_Name()) ? "用户" + data.getM_UID() : data.getM_Name());
        GlideUtils.loadImageViewCircle(data.getM_FaceImgURL(), holder.imgPortrait);
        holder.expandableTextView.setText(data.getM_Content(), mCollapsedStatus, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.expand_text_view)
        ExpandableTextView expandableTextView;
        @BindView(R.id.img_portrait)
        ImageView imgPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
