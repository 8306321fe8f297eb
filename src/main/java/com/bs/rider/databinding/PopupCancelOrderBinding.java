/*
 * Binds the popup_cancel_order layout to a rounded linear-layout root and three text views for
 * detail, ok and tip. inflate creates the tree, attaches it to a parent only when asked, and
 * returns bind's result. bind checks tv_detail, tv_ok and tv_tip in that order and throws naming
 * the first absent id, so a returned binding never holds a null field.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.rider.R;

public final class PopupCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  private PopupCancelOrderBinding(@NonNull RadiusLinearLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopupCancelOrderBinding((RadiusLinearLayout) rootView, tvDetail, tvOk, tvTip);
    }
    // For example, if tv_ok is absent, id still holds R.id.tv_ok here, the tv_tip lookup never
    // runs, and the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
