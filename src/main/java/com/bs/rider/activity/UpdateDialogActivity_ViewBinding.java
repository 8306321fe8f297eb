/*
 * Gives UpdateDialogActivity its content, confirm and cancel text views from the layout, and
 * unbind() nulls them. After unbinding, the activity no longer holds those views.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

/**
 * Binds UpdateDialogActivity's 3 view fields by id. No listeners are set, so unbind() only clears
 * the fields.
 */
public class UpdateDialogActivity_ViewBinding implements Unbinder {
  private UpdateDialogActivity target;

  public UpdateDialogActivity_ViewBinding(UpdateDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialogActivity_ViewBinding(UpdateDialogActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field, for example 'tv_sure' if R.id.tv_sure
    // is absent or is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_sure = null;
    target.tv_cancel = null;
  }
}
