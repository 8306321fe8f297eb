/*
 * Binds the change-password screen's views to fields of a ChangePwdActivity and sends clicks from
 * three views to its one onViewClick handler. Each view is looked up by id in a source view, and a
 * missing id or wrong type throws at construction. The clickable views are kept here so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and unbind uses it to detect a second call.
   */
  private ChangePwdActivity target;

  /**
   * The view is kept separately because unbind nulls the activity's tv_get_sms_code before it
   * removes this listener.
   */
  private View getSmsCodeView;

  private View backView;

  private View forgetPwdView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The default source is the window's decor view, so the content view must be set first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    target.tv_change_phone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.et_user_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_user_pwd_again, "field 'et_user_pwd_again'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    // This view is fetched untyped first because it serves both as a typed field and as a click
    // source.
    View view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tv_get_sms_code' and method 'onViewClick'");
    target.tv_get_sms_code = Utils.castView(view, R.id.tv_get_sms_code, "field 'tv_get_sms_code'", TextView.class);
    getSmsCodeView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClick tells its three sources apart by the view's id.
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
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_change_phone = null;
    target.et_user_pwd = null;
    target.et_user_pwd_again = null;
    target.et_sms_code = null;
    target.tv_get_sms_code = null;

    // The listeners capture target, so they are detached to stop the views from keeping the
    // activity reachable.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
