/*
 * Binds an order card layout with a LinearLayout root to 14 required child views: four image views
 * followed by ten text views. Both inflate overloads inflate detached and delegate to bind. bind
 * checks the IDs in a fixed order and builds the holder only once all 14 are found, throwing with
 * the first absent ID otherwise.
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

public final class ItemCodOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields are looked up first in bind, in the order declared here.
   */
  @NonNull
  public final ImageView ivPickLocation;

  @NonNull
  public final ImageView ivPickPhone;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final ImageView ivToPhone;

  /**
   * The ten TextView fields follow, from tv_expect_time to tv_to_info, and each is non-null once
   * construction succeeds.
   */
  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickInfo;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToInfo;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, which is what
   * upholds the NonNull annotations on the fields.
   */
  private ItemCodOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPickLocation,
      @NonNull ImageView ivPickPhone, @NonNull ImageView ivToLocation,
      @NonNull ImageView ivToPhone, @NonNull TextView tvExpectTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPackageCode,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPickAddress, @NonNull TextView tvPickInfo,
      @NonNull TextView tvToAddress, @NonNull TextView tvToInfo) {
    this.rootView = rootView;
    this.ivPickLocation = ivPickLocation;
    this.ivPickPhone = ivPickPhone;
    this.ivToLocation = ivToLocation;
    this.ivToPhone = ivToPhone;
    this.tvExpectTime = tvExpectTime;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPackageCode = tvPackageCode;
    this.tvPaymentName = tvPaymentName;
    this.tvPickAddress = tvPickAddress;
    this.tvPickInfo = tvPickInfo;
    this.tvToAddress = tvToAddress;
    this.tvToInfo = tvToInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root, which bind needs as its search
    // root; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_cod_order, parent, false);
    // True requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all 14 null checks one exit; id is overwritten before each lookup so
    // the error path knows which one failed.
    missingId: {
      id = R.id.iv_pick_location;
      ImageView ivPickLocation = rootView.findViewById(R.id.iv_pick_location);
      if (ivPickLocation == null) {
        break missingId;
      }

      id = R.id.iv_pick_phone;
      ImageView ivPickPhone = rootView.findViewById(R.id.iv_pick_phone);
      if (ivPickPhone == null) {
        break missingId;
      }

      id = R.id.iv_to_location;
      ImageView ivToLocation = rootView.findViewById(R.id.iv_to_location);
      if (ivToLocation == null) {
        break missingId;
      }

      id = R.id.iv_to_phone;
      ImageView ivToPhone = rootView.findViewById(R.id.iv_to_phone);
      if (ivToPhone == null) {
        break missingId;
      }

      // Example: if the four icons are found but tv_expect_time is absent, the break leaves id at
      // R.id.tv_expect_time and the remaining nine text views are skipped.
      id = R.id.tv_expect_time;
      TextView tvExpectTime = rootView.findViewById(R.id.tv_expect_time);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = rootView.findViewById(R.id.tv_package_code);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(R.id.tv_payment_name);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_pick_address;
      TextView tvPickAddress = rootView.findViewById(R.id.tv_pick_address);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_info;
      TextView tvPickInfo = rootView.findViewById(R.id.tv_pick_info);
      if (tvPickInfo == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = rootView.findViewById(R.id.tv_to_address);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tv_to_info;
      TextView tvToInfo = rootView.findViewById(R.id.tv_to_info);
      if (tvToInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new ItemCodOrderBinding((LinearLayout) rootView, ivPickLocation, ivPickPhone,
          ivToLocation, ivToPhone, tvExpectTime, tvMoney, tvOrderNo, tvOrderTime, tvPackageCode,
          tvPaymentName, tvPickAddress, tvPickInfo, tvToAddress, tvToInfo);
    }
    // getResourceName turns the failing int ID into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
