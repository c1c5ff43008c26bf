/*
 * Adapter with a fixed count of three rows, each inflated from item_lm_zhangcheng and labelled
 * with its own position.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;

public class LMZCAdapter extends RecyclerView.Adapter<LMZCAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is passed
        // only so the row gets the right layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_lm_zhangcheng,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Shows the position as text, so the three rows read 0, 1 and 2.
        viewHolder.tvTitle.setText(i+"");
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
