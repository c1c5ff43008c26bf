/*
 * Shows a list of picked image files, where a null entry is the add button rather than a picture.
 * updata replaces the held entries and redraws them. onBindViewHolder decodes each file into its
 * ImageView or shows the add icon, and attaches click handlers that report a delete or an add,
 * with the bound position, to an OnPopCirclesListener. The list is edited in place on delete, so
 * the adapter and the listener work on the same entries.
 */
package com.evrovik.xlxh.activity.circle.write.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImagesAdapter extends RecyclerView.Adapter<UploadImagesAdapter.ViewHolder> {
    /**
     * Entries in display order; null marks the add cell, which hides the delete icon and answers
     * clicks only on the image.
     */
    List<File> mDada = new ArrayList<>();
    Context mContext;
    private OnPopCirclesListener listener;
    private int imgRes = -1;                //添加按钮的图片，-1 时使用默认图片
    private boolean isShowDel = true;          //是否使用删除功能

    public UploadImagesAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given entries rather than keeping the caller's list; null or empty leaves the
     * adapter with no items.
     */
    public void updata(List<File> list) {
        mDada.clear();
        if (list == null || list.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        mDada.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_images, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = mDada.get(position);

        if (file != null) {
            if (isShowDel)
                holder.imgDel.setVisibility(View.VISIBLE);

            // A file that cannot be decoded gives a null bitmap and so an empty image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()); //此处的BitmapFactory的包名为android.graphics.BitmapFactory;
            holder.img.setImageBitmap(bitmap);
        } else {
            //文件为空时，显示的是添加button
            holder.imgDel.setVisibility(View.GONE);
            if (-1 != imgRes) {
                holder.img.setImageResource(imgRes);
            } else {
                holder.img.setImageResource(R.mipmap.icon_circles_add_img);
            }
        }

        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is an int, so this removes by index, using the index captured when this
                // row was bound.
                mDada.remove(position);
                if (null != listener)
                    listener.onDelItem(position);
            }
        });

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file == null) {
                    if (null != listener)
                        listener.onAddItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDada.size();
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_del)
        ImageView imgDel;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnPopCirclesListener listener) {
        this.listener = listener;
    }

    public interface OnPopCirclesListener {
        void onDelItem(int position);

        void onAddItem(int position);
    }
}
