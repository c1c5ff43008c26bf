/*
 * Looks up the guide screen's button, pager and indicator in the window's decor view and stores
 * them in the activity's fields. unbind clears those fields and the stored activity. A second
 * unbind call throws.
 */
package com.evrovik.xlxh.activity.launcher;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.BottomLineLayout;
import com.evrovik.xlxh.view.ImageViewPager;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later with a null.
    target.guideTextView = Utils.findRequiredViewAsType(source, R.id.guide_button, "field 'guideTextView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ImageViewPager.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.bottom_line_layout, "field 'lineLayout'", BottomLineLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Clearing target first makes any repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideTextView = null;
    target.mViewPager = null;
    target.lineLayout = null;
  }
}
