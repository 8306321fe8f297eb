/*
 * Connects ForgetPwdActivity to its layout. The constructor looks up each required view by ID,
 * stores it in the activity's field, and routes clicks on the back, get-code and submit views to
 * onViewClick through debouncing listeners. The clickable views are kept here so unbind can detach
 * their listeners and clear the activity's fields.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View tvGetSmsCodeView;
  private View backView;
  private View btUserForgetPwdView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, so a layout
    // change surfaces at bind time.
    target.et_find_phone = Utils.findRequiredViewAsType(source, R.id.et_find_phone, "field 'et_find_phone'", EditText.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.et_user_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_user_pwd_again, "field 'et_user_pwd_again'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tv_get_sms_code' and method 'onViewClick'");
    target.tv_get_sms_code = Utils.castView(view, R.id.tv_get_sms_code, "field 'tv_get_sms_code'", TextView.class);
    tvGetSmsCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_user_forget_pwd, "method 'onViewClick'");
    btUserForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_find_phone = null;
    target.et_user_pwd = null;
    target.et_user_pwd_again = null;
    target.et_sms_code = null;
    target.tv_get_sms_code = null;

    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    btUserForgetPwdView.setOnClickListener(null);
    btUserForgetPwdView = null;
  }
}
