/*
 * Assigns WarningDialog2's title, content and right-button fields from views found by id under a
 * source view, which is the window's decor view by default. unbind nulls those three fields and
 * clears the target, so it works only once.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class WarningDialog2_ViewBinding implements Unbinder {
  private WarningDialog2 target;

  public WarningDialog2_ViewBinding(WarningDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarningDialog2_ViewBinding(WarningDialog2 target, View source) {
    this.target = target;

    // Required lookups stop binding if an id is missing or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mTvContent'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningDialog2 target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvContent = null;
    target.mRightBtn = null;
  }
}
