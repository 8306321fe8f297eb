/*
 * Binds the item_user_remittance layout: a CheckBox, an inner LinearLayout found by id, and four
 * TextViews under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * finds each child in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Unlike the bindings that reuse the root as their item layout, this one looks
 * layoutItem up, so layout_item must exist somewhere in the tree.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemUserRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Comes from a findViewById lookup, which also checks the root itself. If the root carries
   * layout_item, this field and rootView hold the same view.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  private ItemUserRemittanceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvFrom, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutItem = layoutItem;
    this.tvFrom = tvFrom;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRemittanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkBox is checked first, so a layout missing every child reports checkBox. A view with
      // this id that is not a CheckBox fails at the assignment with ClassCastException.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This is a real lookup rather than a root cast; a missing layout_item stops binding even
      // though the root is itself a LinearLayout.
      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a root of another class
      // throws ClassCastException only once all six lookups have passed.
      return new ItemUserRemittanceBinding((LinearLayout) rootView, checkBox, layoutItem, tvFrom,
          tvMoney, tvTime, tvTo);
    }
    // Worked case: with tv_money absent, id still holds R.id.tv_money, and the message ends with a
    // name of the form package:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
