/*
 * Binds the activity_forget_pwd layout, exposing a back ImageView, one Button, four EditText
 * fields and two TextViews under a LinearLayout root. inflate builds the view tree and delegates
 * to bind, which checks each id in declaration order. It constructs the binding only when all
 * eight views are present. The fields are final and set once, so they always point at the views of
 * the tree bind received.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A Button, unlike tvGetSmsCode, which is a TextView; both are View subclasses, so click
   * listeners attach to them the same way.
   */
  @NonNull
  public final Button btUserForgetPwd;

  @NonNull
  public final EditText etFindPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final EditText etUserPwdAgain;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * The arguments follow the field order, and bind passes them in that same order.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btUserForgetPwd, @NonNull EditText etFindPhone,
      @NonNull EditText etSmsCode, @NonNull EditText etUserPwd, @NonNull EditText etUserPwdAgain,
      @NonNull TextView orderTitlename, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.back = back;
    this.btUserForgetPwd = btUserForgetPwd;
    this.etFindPhone = etFindPhone;
    this.etSmsCode = etSmsCode;
    this.etUserPwd = etUserPwd;
    this.etUserPwdAgain = etUserPwdAgain;
    this.orderTitlename = orderTitlename;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, and addView attaches the root only when asked; the root,
   * not the parent, is handed to bind.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in sequence, and the first null one stops the rest; for example, if
    // et_sms_code is absent, et_user_pwd and the later ids are never looked up.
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

      id = R.id.et_find_phone;
      EditText etFindPhone = rootView.findViewById(id);
      if (etFindPhone == null) {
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

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The root cast requires activity_forget_pwd to have a LinearLayout root.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, back, btUserForgetPwd,
          etFindPhone, etSmsCode, etUserPwd, etUserPwdAgain, orderTitlename, tvGetSmsCode);
    }
    // The exception message carries the resource name for the value in id, which is set just
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
