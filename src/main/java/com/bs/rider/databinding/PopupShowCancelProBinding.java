/*
 * Binds the popup_show_cancel_pro layout: a LinearLayout root with a RecyclerView under rl_data
 * and an ImageView under tv_cancel. Both inflate overloads end in bind. bind resolves the two ids
 * in order and either builds the binding or throws for the first one missing.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class PopupShowCancelProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final ImageView tvCancel;

  private PopupShowCancelProBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlData, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.rlData = rlData;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowCancelProBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so root layout attributes are not applied as layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowCancelProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_cancel_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowCancelProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_data;
      RecyclerView rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Because the result is assigned to ImageView, the view found under tv_cancel must be an
      // ImageView or a subclass. Any other type throws ClassCastException at this assignment.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopupShowCancelProBinding((LinearLayout) rootView, rlData, tvCancel);
    }
    // id still holds whichever lookup broke out, rl_data or tv_cancel, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
