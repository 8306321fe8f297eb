/*
 * Inflates the login layout and exposes its eleven required views as final fields: two buttons,
 * two edit texts, several images, two text views and a container layout. Callers either use an
 * inflate overload or bind an existing view. bind looks up every id and builds the instance
 * through the private constructor only when none is missing; otherwise it throws, naming the first
 * absent id. The class holds no state beyond these view references and attaches no listeners
 * itself.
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

/**
 * Fields are public and final, so a caller can attach listeners or read text through them but
 * cannot swap one view for another.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccountLogin;

  @NonNull
  public final Button btAskJoinIn;

  @NonNull
  public final ImageView btnPasswordClear;

  @NonNull
  public final ImageView btnPhoneClear;

  @NonNull
  public final ImageView check;

  @NonNull
  public final EditText etAccountPhone;

  @NonNull
  public final EditText etAccountPwd;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final LinearLayout userProtocolContainer;

  /**
   * Private; reaching it only through bind keeps the non-null guarantee on every field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btAccountLogin,
      @NonNull Button btAskJoinIn, @NonNull ImageView btnPasswordClear,
      @NonNull ImageView btnPhoneClear, @NonNull ImageView check, @NonNull EditText etAccountPhone,
      @NonNull EditText etAccountPwd, @NonNull ImageView ivWechatLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView userProtocol,
      @NonNull LinearLayout userProtocolContainer) {
    this.rootView = rootView;
    this.btAccountLogin = btAccountLogin;
    this.btAskJoinIn = btAskJoinIn;
    this.btnPasswordClear = btnPasswordClear;
    this.btnPhoneClear = btnPhoneClear;
    this.check = check;
    this.etAccountPhone = etAccountPhone;
    this.etAccountPwd = etAccountPwd;
    this.ivWechatLogin = ivWechatLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.userProtocol = userProtocol;
    this.userProtocolContainer = userProtocolContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is not added anywhere, and its own
    // layout attributes from the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching and makes it return the layout's own
    // root rather than parent; attaching, when asked, is done just below, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the layout lacks btn_phone_clear, the checks for bt_account_login,
    // bt_ask_join_in and btn_password_clear pass, id then holds R.id.btn_phone_clear, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.bt_account_login;
      Button btAccountLogin = rootView.findViewById(id);
      if (btAccountLogin == null) {
        break missingId;
      }

      id = R.id.bt_ask_join_in;
      Button btAskJoinIn = rootView.findViewById(id);
      if (btAskJoinIn == null) {
        break missingId;
      }

      id = R.id.btn_password_clear;
      ImageView btnPasswordClear = rootView.findViewById(id);
      if (btnPasswordClear == null) {
        break missingId;
      }

      id = R.id.btn_phone_clear;
      ImageView btnPhoneClear = rootView.findViewById(id);
      if (btnPhoneClear == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      EditText etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.et_account_pwd;
      EditText etAccountPwd = rootView.findViewById(id);
      if (etAccountPwd == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.user_protocol_container;
      LinearLayout userProtocolContainer = rootView.findViewById(id);
      if (userProtocolContainer == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivityLoginBinding((LinearLayout) rootView, btAccountLogin, btAskJoinIn,
          btnPasswordClear, btnPhoneClear, check, etAccountPhone, etAccountPwd, ivWechatLogin,
          tvForgetPwd, userProtocol, userProtocolContainer);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
