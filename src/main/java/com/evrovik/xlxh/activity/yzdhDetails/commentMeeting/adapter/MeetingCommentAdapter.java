/*
 * Shows comments as rows of item_meeting_comment, each with avatar, name, content and date, drawn
 * from the adapter's own list. updata replaces that list with the given elements, and updataOne
 * puts one comment at the top. Both redraw every row.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting.adapter;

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
import com.evrovik.xlxh.bean.response.MeetingCommentBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingCommentAdapter extends RecyclerView.Adapter<MeetingCommentAdapter.ViewHolder> {
    Context mContext;
    /**
     * The adapter's own list. updata copies the elements in, so later changes to the caller's list
     * show only after the next updata.
     */
    List<MeetingCommentBean.ListBean> mData = new ArrayList<>();

    public MeetingCommentAdapter(Context context) {
        mContext = context;

    }

    public void updata(List<MeetingCommentBean.ListBean> list) {
        mData.clear();
        // A null or empty argument leaves the adapter with no rows.
        if(list!=null && !list.isEmpty())
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void updataOne(MeetingCommentBean.ListBean bean) {
        // The comment goes in at index 0 to match where the activity inserts it into mData.
        mData.add(0,bean);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MeetingCommentBean.ListBean bean = mData.get(i);
        MeetingCommentBean.ListBean.UserBean user = bean.getUser();
        viewHolder.tvName.setText(user.getM_Name());
        viewHolder.tvContent.setText(bean.getM_Content());
        // Sent comments carry a time from TimeUtils.getCurrentTimeStr, and server comments carry
        // the server's time; both go through getDateFromDateAndTime.
        viewHolder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        // Only the last row shows vBottom. Because every change calls notifyDataSetChanged, the
        // row that was last before a change is bound again and loses it.
        viewHolder.vBottom.setVisibility(i==mData.size()-1?View.VISIBLE:View.GONE);
        // The avatar URL is loaded through GlideUtils and shown as a circle.
        GlideUtils.loadImageViewCircle(user.getM_FaceImgURL(), viewHolder.img);
      }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * One row of item_meeting_comment; LiveDiscussAdapter shows its rows in it too.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.v_bottom)
        public View vBottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
