/*
 * Shows messages in a RecyclerView. updata replaces the whole list, and onBindViewHolder fills
 * each row with the text, a formatted time and a read marker. A tap on a row hands its position,
 * message id and text to the listener given through setListener. updataOne and the empty-uid case
 * both mark messages read by changing the beans themselves, and those beans are the same objects
 * the caller passed in.
 */
package com.evrovik.xlxh.activity.mine.message.adapter;

import android.text.TextUtils;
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
import com.evrovik.xlxh.bean.response.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * The adapter keeps its own list, but it holds the caller's bean objects, so changing a read
     * flag here also changes the caller's beans.
     */
    List<MessageBean.DataBean> mData = new ArrayList<>();

    public void updata(List<MessageBean.DataBean> list) {
        // The list is cleared first, so a null or empty input leaves no rows rather than keeping
        // the old ones.
        mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updataOne(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list. The read flag changes
        // only in memory, and then every row is redrawn.
        mData.get(position).setM_IsRead(1);
        notifyDataSetChanged();
    }

    String uid;
    public MessageAdapter(String uid) {
        this.uid = uid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MessageBean.DataBean bean = mData.get(position);
        // With no uid, each bound message is set read on its bean, so it still shows as read after
        // it is scrolled away and bound again.
        if (TextUtils.isEmpty(uid)) {
            bean.setM_IsRead(1);
        }
        String details = bean.getM_Message();
        bean.setM_Message(details);
        holder.tvDetails.setText(bean.getM_Message());
        holder.tvTime.setText(TimeUtils.getDateFromDateAndTime(bean.getM_CreateTime()));
        // The marker is selected only when the flag is exactly 1. Any other value shows as unread.
        holder.imgRead.setSelected(bean.getM_IsRead() == 1);
        // The listener keeps the position and bean from this bind. Both update methods call
        // notifyDataSetChanged, which binds the rows again with current values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(position, bean.getM_SysMessageID(), bean.getM_Message());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.img_read)
        ImageView imgRead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnMessageListener listener;

    public void setListener(OnMessageListener listener) {
        this.listener = listener;
    }

    public interface OnMessageListener {
        void onItem(int position, String id, String txt);
    }
}
