/*
 * Binds a ViewHolder's two image views by looking each one up by id in the item view, and nulls
 * them again on unbind; findRequiredViewAsType throws if a view is absent or of another type.
 */
package com.evrovik.xlxh.activity.circle.write.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class UploadImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImagesAdapter.ViewHolder target;

  public UploadImagesAdapter$ViewHolder_ViewBinding(UploadImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadImagesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgDel = null;
  }
}
