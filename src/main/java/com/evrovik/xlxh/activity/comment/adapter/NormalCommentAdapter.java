/*
 * Shows comments in a RecyclerView, one row per NormalCommentBean.ListBean, each with the author's
 * round avatar, name, content and creation date. The adapter keeps its own list. updata replaces
 * the whole list with a copy of the given items, and updataOne puts one new comment at the top.
 * After either change, notifyDataSetChanged rebinds every row.
 */
package com.evrovik.xlxh.activity.comment.adapter;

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
import com.evrovik.xlxh.bean.response.NormalCommentBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NormalCommentAdapter extends RecyclerView.Adapter<NormalCommentAdapter.ViewHolder> {

    /**
     * This list belongs to the adapter. Items from callers are copied in, so later changes to the
     * caller's list don't show here until updata is called again.
     */
    List<NormalCommentBean.ListBean> mData=new ArrayList<>();
    Context mContext;
    public NormalCommentAdapter(Context context){
        mContext=context;
    }

    public void updata(List<NormalCommentBean.ListBean> data){
        mData.clear();
        // A null or empty argument leaves the adapter empty instead of failing.
        if(data!=null&&!data.isEmpty()){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void updataOne(NormalCommentBean.ListBean data){
        // Index 0 puts the added comment above all existing rows.
        mData.add(0,data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NormalCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalCommentAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NormalCommentAdapter.ViewHolder holder, int position) {
        NormalCommentBean.ListBean d = mData.get(position);
       NormalCommentBean.ListBean.UserBean u= d.getUser();
       holder.tvName.setText(u.getM_Name());
       holder.tvContent.setText(d.getM_Content());
       holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(d.getM_CreateTime()));
       // Only the last row shows vBottom. With 3 items, position 2 is VISIBLE and positions 0 and
       // 1 are GONE. Each change rebinds every row, so this stays correct as the size changes.
       holder.vBottom.setVisibility(position==mData.size()-1?View.VISIBLE:View.GONE);
       GlideUtils.loadImageViewCircle(u.getM_FaceImgURL(),holder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class  ViewHolder extends BaseViewHolder{

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_bottom)
        View vBottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
