/*
 * Binds a layout with a LinearLayout root and two TextViews. The root does double duty, because
 * bind stores it both as rootView and as llMapDistance. The inflate overloads build the tree from
 * the layout resource. bind then looks up the two TextViews in order and throws an exception
 * naming the first missing id.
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

import com.bs.rider.R;

/**
 * 订单页面，距离信息
 */
public final class LayoutOrderDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child. Changing its visibility or its
   * children therefore changes the whole layout.
   */
  @NonNull
  public final LinearLayout llMapDistance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMapDistance;

  private LayoutOrderDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMapDistance, @NonNull TextView tvDistance,
      @NonNull TextView tvMapDistance) {
    this.rootView = rootView;
    this.llMapDistance = llMapDistance;
    this.tvDistance = tvDistance;
    this.tvMapDistance = tvMapDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attaching is left to addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDistanceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    LinearLayout llMapDistance = (LinearLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // For example, if tv_distance exists but tv_map_distance does not, id holds
      // R.id.tv_map_distance at the break, and the message names it.
      id = R.id.tv_map_distance;
      TextView tvMapDistance = rootView.findViewById(R.id.tv_map_distance);
      if (tvMapDistance == null) {
        break missingId;
      }

      return new LayoutOrderDistanceBinding((LinearLayout) rootView, llMapDistance, tvDistance,
          tvMapDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
