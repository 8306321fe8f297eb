/*
 * Binds the order_month_list layout: a LinearLayout root holding one required RecyclerView,
 * monthRecyclerview. Callers either inflate through one of the two overloads or call bind on a
 * view they already have. bind checks that the RecyclerView exists and builds the binding, or
 * throws NullPointerException with that id's resource name. The binding only holds references; any
 * adapter or layout manager is set by the caller on monthRecyclerview.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class OrderMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView monthRecyclerview;

  private OrderMonthListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView monthRecyclerview) {
    this.rootView = rootView;
    this.monthRecyclerview = monthRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMonthListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.month_recyclerview;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // instead of producing the missing-view message.
      RecyclerView monthRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (monthRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderMonthListBinding((LinearLayout) rootView, monthRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
