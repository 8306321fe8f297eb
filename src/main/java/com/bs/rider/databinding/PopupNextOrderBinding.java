/*
 * Binds the popup_next_order layout: a RadiusLinearLayout root with three TextViews, reachable as
 * fields once inflate or bind succeeds. bind looks up tv_cancel, tv_ok and tv_tip in that order
 * and throws on the first absent one.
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

public final class PopupNextOrderBinding implements ViewBinding {
  /**
   * RadiusLinearLayout comes from com.aries.ui.view.radius; bind's cast throws ClassCastException
   * if the layout root is not that class or a subclass.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private PopupNextOrderBinding(@NonNull RadiusLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment waits for the flag, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_next_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNextOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If both tv_ok and tv_tip are missing, the message names tv_ok, since it is checked first.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopupNextOrderBinding((RadiusLinearLayout) rootView, tvCancel, tvOk, tvTip);
    }
    // id is the failed lookup's value here, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
