/*
 * Binds the order_month_layout_item layout, whose RelativeLayout root has one required child,
 * itemCanjuTv. inflate inflates without attaching, adds the root to parent only when asked, and
 * then calls bind. bind looks the TextView up and either builds the binding or throws
 * NullPointerException with that id's resource name.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class OrderMonthLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCanjuTv;

  private OrderMonthLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCanjuTv) {
    this.rootView = rootView;
    this.itemCanjuTv = itemCanjuTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMonthLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMonthLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the item's own root and applies its layout_ attributes for
    // that parent. The root is attached by addView only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.order_month_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMonthLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.item_canju_tv;
      TextView itemCanjuTv = (TextView) rootView.findViewById(id);
      if (itemCanjuTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new OrderMonthLayoutItemBinding((RelativeLayout) rootView, itemCanjuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
