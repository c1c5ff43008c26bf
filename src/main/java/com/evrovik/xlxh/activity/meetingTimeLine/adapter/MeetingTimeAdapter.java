/*
 * Adapter that always reports ten rows inflated from item_meeting_time. onBindViewHolder sets
 * nothing, so every row shows the layout exactly as inflated.
 */
package com.evrovik.xlxh.activity.meetingTimeLine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;

public class MeetingTimeAdapter extends RecyclerView.Adapter<MeetingTimeAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_meeting_time,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends BaseViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
