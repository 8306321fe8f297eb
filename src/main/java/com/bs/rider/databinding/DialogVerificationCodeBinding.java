/*
 * Binds the dialog_verification_code layout: two button TextViews, a RadiusEditText field, a
 * tvSendCode TextView and a title, all held as final fields next to the LinearLayout root. Callers
 * create it through inflate, which inflates the layout and hands it to bind, or by calling bind on
 * an existing root. bind resolves the five ids in a fixed sequence and either returns a complete
 * binding or throws, so a returned instance never holds a null field.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;

public final class DialogVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  /**
   * Typed as RadiusEditText rather than TextView, so bind requires the view under et_check_code to
   * be assignable to that class.
   */
  @NonNull
  public final RadiusEditText etCheckCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private DialogVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogLeftBtn, @NonNull TextView dialogRightBtn,
      @NonNull RadiusEditText etCheckCode, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.etCheckCode = etCheckCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = rootView.findViewById(id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = rootView.findViewById(id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      // The result of findViewById is assigned to a RadiusEditText local. A view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      id = R.id.et_check_code;
      RadiusEditText etCheckCode = rootView.findViewById(id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVerificationCodeBinding((LinearLayout) rootView, dialogLeftBtn,
          dialogRightBtn, etCheckCode, tvSendCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
