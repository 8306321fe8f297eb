/*
 * Binds the rider_commission layout to typed references: one image view and three text views
 * beneath a LinearLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by ID and calls the private constructor only once every lookup
 * succeeds, so each public field refers to a view in that tree.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class RiderCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRiderTip;

  @NonNull
  public final TextView tvRiderIncomeText;

  @NonNull
  public final TextView tvRiderNoIncomeText;

  @NonNull
  public final TextView tvShippingMoneyText;

  private RiderCommissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRiderTip,
      @NonNull TextView tvRiderIncomeText, @NonNull TextView tvRiderNoIncomeText,
      @NonNull TextView tvShippingMoneyText) {
    this.rootView = rootView;
    this.ivRiderTip = ivRiderTip;
    this.tvRiderIncomeText = tvRiderIncomeText;
    this.tvRiderNoIncomeText = tvRiderNoIncomeText;
    this.tvShippingMoneyText = tvShippingMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the new root rather than parent, while
    // parent still supplies the root's layout params; bind needs that root.
    View root = inflater.inflate(R.layout.rider_commission, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderCommissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Example: if tv_rider_income_text is absent, the break skips the last two lookups, and id
    // still holds that ID when the exception is built.
    missingId: {
      id = R.id.iv_rider_tip;
      ImageView ivRiderTip = rootView.findViewById(id);
      if (ivRiderTip == null) {
        break missingId;
      }

      id = R.id.tv_rider_income_text;
      TextView tvRiderIncomeText = rootView.findViewById(id);
      if (tvRiderIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_rider_no_income_text;
      TextView tvRiderNoIncomeText = rootView.findViewById(id);
      if (tvRiderNoIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_shipping_money_text;
      TextView tvShippingMoneyText = rootView.findViewById(id);
      if (tvShippingMoneyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RiderCommissionBinding((LinearLayout) rootView, ivRiderTip, tvRiderIncomeText,
          tvRiderNoIncomeText, tvShippingMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
