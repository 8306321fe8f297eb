/*
 * Binds layout dialog_remittance to a LinearLayout root and five child views: an EditText, an
 * ImageView, a TextView tip, a TextView cancel view and a Button. Both inflate overloads inflate
 * the layout and call bind. bind resolves each id in field order and throws naming the first one
 * missing, so every field of a returned instance is non-null. getRoot returns the root.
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
 * 汇款弹框
 */
public final class DialogRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCancel;

  /**
   * Despite the tv prefix this is a Button, so the view found under tv_sure must be a Button or a
   * subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvTip;

  private DialogRemittanceBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivPic, @NonNull TextView tvCancel, @NonNull Button tvSure,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivPic = ivPic;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_remittance, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemittanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is written before each search, so a break reports the first gap. For example, with
    // et_amount and iv_pic present but tv_cancel absent, the message names tv_cancel.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogRemittanceBinding((LinearLayout) rootView, etAmount, ivPic, tvCancel, tvSure,
          tvTip);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
