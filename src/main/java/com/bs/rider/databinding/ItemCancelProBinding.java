/*
 * Turns one inflated item layout into a holder of typed view references: a LinearLayout root with
 * two text views and two plain views. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. Every path checks all four child IDs before building the holder, whose
 * fields never change after construction.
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

public final class ItemCancelProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vD;

  @NonNull
  public final View vLine2;

  private ItemCancelProBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull View vD, @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.vD = vD;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the item root rather than the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cancel_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelProBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID that failed: if tv_time is absent,
    // the error names tv_time, and v_d and v_line2 are never searched.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_d;
      View vD = rootView.findViewById(R.id.v_d);
      if (vD == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      return new ItemCancelProBinding((LinearLayout) rootView, tvText, tvTime, vD, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
