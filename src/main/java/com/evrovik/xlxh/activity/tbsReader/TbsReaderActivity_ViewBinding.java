/*
 * Binds TbsReaderActivity's root frame layout and number progress bar by ID on construction, then
 * clears both and its own target reference on unbind, so a second unbind throws instead of
 * clearing twice.
 */
package com.evrovik.xlxh.activity.tbsReader;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evrovik.xlxh.R;

public class TbsReaderActivity_ViewBinding implements Unbinder {
  private TbsReaderActivity target;

  /**
   * Uses the activity's decor view, so the whole window content is the root for both ID lookups.
   */
  public TbsReaderActivity_ViewBinding(TbsReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TbsReaderActivity_ViewBinding(TbsReaderActivity target, View source) {
    this.target = target;

    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'progressBar'", NumberProgressBar.class);
  }

  @Override
  public void unbind() {
    TbsReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRoot = null;
    target.progressBar = null;
  }
}
