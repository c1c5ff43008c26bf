/*
 * Butter Knife binding that assigns the viewer's pager and counter fields from the source view,
 * failing fast if either id is missing or of the wrong type. unbind clears both fields and refuses
 * a second call.
 */
package com.evrovik.xlxh.activity.common.photoView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // With no explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mTvImageCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImageCount = null;
  }
}
