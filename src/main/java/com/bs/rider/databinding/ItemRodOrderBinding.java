/*
 * Binds the views of the item_rod_order layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order and builds the holder only when all of
 * them are present. The root must be a LinearLayout; getRoot returns it, and it is also exposed as
 * itemLayout. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemRodOrderBinding implements ViewBinding {
  /**
   * Holds the same object as itemLayout; it stays private so outside code reaches the root through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llRiderIncome;

  @NonNull
  public final TextView tvCustmerRemark;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMapDistance;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvRiderIncome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemRodOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnGrab,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivReward,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView tvCustmerRemark,
      @NonNull TextView tvDistance, @NonNull TextView tvMapDistance,
      @NonNull TextView tvMerchantAddress, @NonNull TextView tvPaymentName,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvRiderIncome,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    // Stores the references exactly as bind found them, with no checks here; the non-null promise
    // on each field rests on bind, which is the constructor's only caller.
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.itemLayout = itemLayout;
    this.ivReward = ivReward;
    this.llRiderIncome = llRiderIncome;
    this.tvCustmerRemark = tvCustmerRemark;
    this.tvDistance = tvDistance;
    this.tvMapDistance = tvMapDistance;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvPaymentName = tvPaymentName;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvRiderIncome = tvRiderIncome;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes are not turned into params for any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params built for that container; attaching is
    // left to the next step. When attachToParent is true, parent must not be null, or the addView
    // call fails.
    View root = inflater.inflate(R.layout.item_rod_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing child is reported only once the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRodOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and then its descendants and returns the first match, so a
      // duplicated id binds the first view found. A view with the right id but the wrong class
      // fails with ClassCastException at the assignment.
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as itemLayout. A root that is not a
      // LinearLayout fails here with ClassCastException, after btn_grab has already been found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_rider_income;
      LinearLayout llRiderIncome = rootView.findViewById(id);
      if (llRiderIncome == null) {
        break missingId;
      }

      id = R.id.tv_custmer_remark;
      TextView tvCustmerRemark = rootView.findViewById(id);
      if (tvCustmerRemark == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_map_distance;
      TextView tvMapDistance = rootView.findViewById(id);
      if (tvMapDistance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_address;
      TextView tvMerchantAddress = rootView.findViewById(id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_rider_income;
      TextView tvRiderIncome = rootView.findViewById(id);
      if (tvRiderIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The lookups follow field order, so when both tv_time and tv_type are absent, only tv_time
      // is named in the exception.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemRodOrderBinding((LinearLayout) rootView, btnGrab, itemLayout, ivReward,
          llRiderIncome, tvCustmerRemark, tvDistance, tvMapDistance, tvMerchantAddress,
          tvPaymentName, tvReceiverAddress, tvRiderIncome, tvTime, tvType);
    }
    // Worked case: if tv_distance is absent, id still holds R.id.tv_distance, getResourceName
    // gives a name of the form package:id/tv_distance, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
