/*
 * Gives typed access to the item_bill layout: an inner LinearLayout llBillItem and the tvDate and
 * tvMoney TextViews, all under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind looks up ll_bill_item, tv_date and tv_money in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on, so if the root itself carried
   * ll_bill_item, this field and rootView would refer to the same view.
   */
  @NonNull
  public final LinearLayout llBillItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBillItem,
      @NonNull TextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llBillItem = llBillItem;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_bill_item;
      LinearLayout llBillItem = rootView.findViewById(id);
      if (llBillItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the item_bill root to be a
      // LinearLayout.
      return new ItemBillBinding((LinearLayout) rootView, llBillItem, tvDate, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
