/*
 * RecyclerView adapter that shows courseware rows from its own list and reports taps to a
 * listener. updata replaces the whole list and redraws. onBindViewHolder fills in the title, the
 * speaker text, the formatted creation date and the cover image loaded through GlideUtils. It also
 * attaches a click handler that turns the item's type into 0 for IMG or 1 otherwise and passes the
 * item's URL on.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare.adapter;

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
import com.evrovik.xlxh.bean.response.MeetCourseWareBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingCourseWareAdapter extends RecyclerView.Adapter<MeetingCourseWareAdapter.ViewHolder> {

    Context mContext;
    /**
     * The adapter owns this list: updata copies the caller's items into it rather than keeping the
     * caller's list, so later changes to that list show only after the next updata.
     */
    List<MeetCourseWareBean.ListBean> mData = new ArrayList<>();

    public MeetingCourseWareAdapter(Context context){
        mContext = context;
    }

    public void updata(List<MeetCourseWareBean.ListBean> mList){
        // Clearing first means a null or empty argument leaves no rows, rather than keeping the
        // old ones.
        mData.clear();
        if (mList != null && !mList.isEmpty()) mData.addAll(mList);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingCourseWareAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_coure_ware,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MeetCourseWareBean.ListBean bean = mData.get(position);

        holder.tvTitle.setText(bean.getM_Name());
        holder.tvName.setText("主讲人：" + bean.getM_PersonName());
        holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        GlideUtils.loadImageViewRound(bean.getM_Cover(),holder.img);

        //监听（0图片、其他文件）
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored. The type is decided at tap time: M_Type
                // equal to IMG gives 0, and anything else gives 1.
                if (listener != null)
                    listener.onItem(bean.getM_Type().equals("IMG") ? 0 : 1,bean.getM_URL());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * There is a single listener, and setting a new one replaces the old. Rows bound earlier also
     * use the new one, because the click reads this field when the tap happens.
     */
    private OnMeetingCourseWareListener listener;

    public void setListener(OnMeetingCourseWareListener listener) {
        this.listener = listener;
    }

    public interface OnMeetingCourseWareListener{

        void onItem(int type,String path);
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_date) TextView tvDate;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
