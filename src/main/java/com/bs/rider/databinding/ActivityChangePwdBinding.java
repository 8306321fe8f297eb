/*
 * Typed view holder for the change-password layout. inflate loads R.layout.activity_change_pwd and
 * passes its root to bind. bind resolves the eight required child views by ID in a fixed order,
 * then either constructs the binding or throws a NullPointerException naming the first absent
 * view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btUserForgetPwd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final EditText etUserPwdAgain;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private and reached only from bind once all eight lookups succeed; rootView is kept for
   * getRoot.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btUserForgetPwd, @NonNull EditText etSmsCode, @NonNull EditText etUserPwd,
      @NonNull EditText etUserPwdAgain, @NonNull TextView orderTitlename,
      @NonNull TextView tvChangePhone, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.back = back;
    this.btUserForgetPwd = btUserForgetPwd;
    this.etSmsCode = etSmsCode;
    this.etUserPwd = etUserPwd;
    this.etUserPwdAgain = etUserPwdAgain;
    this.orderTitlename = orderTitlename;
    this.tvChangePhone = tvChangePhone;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to search;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order starting with back, so when several views are absent the
    // exception reports the first of them.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_user_forget_pwd;
      Button btUserForgetPwd = rootView.findViewById(id);
      if (btUserForgetPwd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      EditText etUserPwd = rootView.findViewById(id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd_again;
      EditText etUserPwdAgain = rootView.findViewById(id);
      if (etUserPwdAgain == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout as its top
      // element.
      return new ActivityChangePwdBinding((LinearLayout) rootView, back, btUserForgetPwd,
          etSmsCode, etUserPwd, etUserPwdAgain, orderTitlename, tvChangePhone, tvGetSmsCode);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName supplies
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
