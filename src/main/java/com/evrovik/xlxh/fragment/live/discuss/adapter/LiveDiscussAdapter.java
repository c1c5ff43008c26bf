/*
 * Lists live-session comments using MeetingCommentAdapter's ViewHolder and the meeting comment row
 * layout. updata replaces every entry with the given ones, and updataOne puts one new comment at
 * the top and redraws the whole list. Each row shows the writer's name and face, the text and a
 * formatted time, with a bottom spacer only under the last row.
 */
package com.evrovik.xlxh.fragment.live.discuss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.yzdhDetails.commentMeeting.adapter.MeetingCommentAdapter.ViewHolder;
import com.evrovik.xlxh.bean.response.LiveCommentListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a live session's comments newest-first after local posts. It keeps its own copy of the
 * list it is given.
 */
public class LiveDiscussAdapter extends RecyclerView.Adapter<ViewHolder> {
    Context mContext;
    List<LiveCommentListBean.ListBean> mData = new ArrayList<>();

    public LiveDiscussAdapter(Context context) {
        mContext = context;
    }

    public void updata(List<LiveCommentListBean.ListBean> list) {
        mData.clear();
        if (list != null && !list.isEmpty())
            mData.addAll(list);
        notifyDataSetChanged();
    }

    public void updataOne(LiveCommentListBean.ListBean bean) {
        // Index 0 is the top row, so a just-posted comment appears first, ahead of the loaded
        // ones.
        mData.add(0, bean);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        LiveCommentListBean.ListBean bean = mData.get(i);
        // getUser must not return null, as its name and face image are read without a check.
        LiveCommentListBean.ListBean.UserBean user = bean.getUser();
        viewHolder.tvName.setText(user.getM_Name());
        viewHolder.tvContent.setText(bean.getM_Content());
        viewHolder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        // Only the last row shows vBottom: with 5 comments, row 4 shows it and rows 0 to 3 hide
        // it.
        viewHolder.vBottom.setVisibility(i == mData.size() - 1 ? View.VISIBLE : View.GONE);
        GlideUtils.loadImageViewCircle(user.getM_FaceImgURL(), viewHolder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
