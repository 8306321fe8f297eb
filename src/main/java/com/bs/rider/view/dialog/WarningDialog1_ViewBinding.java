/*
 * Ties WarningDialog1's four annotated fields to the title, content and button views found by id
 * under a source view, by default the dialog window's decor view. unbind clears the target and
 * nulls each field, and may be called only once.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class WarningDialog1_ViewBinding implements Unbinder {
  private WarningDialog1 target;

  public WarningDialog1_ViewBinding(WarningDialog1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarningDialog1_ViewBinding(WarningDialog1 target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view type stops binding instead of
    // leaving a field null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mContent'", TextView.class);
    target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.dialog_left_btn, "field 'mLeftBtn'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningDialog1 target = this.target;
    // Throws on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
  }
}
