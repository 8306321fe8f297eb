/*
 * Connects VerificationCodeDialog's five annotated fields to views found by id, and later clears
 * them. The constructor looks each id up under a source view, either one that is passed in or the
 * dialog window's decor view, and assigns it with the expected type. unbind may run once: it drops
 * the target and nulls every bound field.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;

public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another type stops the binding
    // rather than leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.dialog_left_btn, "field 'mLeftBtn'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);
    target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'mEtCheckCode'", RadiusEditText.class);
  }

  @Override
  public void unbind() {
    VerificationCodeDialog target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.tv_send_code = null;
    target.mEtCheckCode = null;
  }
}
