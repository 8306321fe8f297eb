/*
 * Binds the views of the item_rod_order_new layout to typed fields. It holds twenty-four child
 * references plus the root. The inflate overloads build the layout and pass its root to bind. bind
 * walks the required ids in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException carrying that id's resource name. The root must be a LinearLayout. It is
 * stored both as the private root returned by getRoot and as the public itemLayout field, so both
 * refer to one view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemRodOrderNewBinding implements ViewBinding {
  /**
   * Holds the same object as itemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Typed as ConstraintLayout, so the view carrying cl_order_return_type must be that class or a
   * subclass, or bind fails at the assignment.
   */
  @NonNull
  public final ConstraintLayout clOrderReturnType;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIconReturning;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llPreOrderParent;

  @NonNull
  public final LinearLayout llRiderIncome;

  @NonNull
  public final TextView orderId;

  /**
   * A ConstraintLayout Group, found by id like any other view; bind treats it as required, exactly
   * as it treats the visible children.
   */
  @NonNull
  public final Group orderTurnigGroup;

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
  public final TextView tvPreOrderTips;

  @NonNull
  public final TextView tvPreOrderTitle;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReturning;

  @NonNull
  public final TextView tvRiderIncome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so any view class with the vGradient id satisfies bind.
   */
  @NonNull
  public final View vGradient;

  private ItemRodOrderNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnGrab,
      @NonNull ConstraintLayout clOrderReturnType, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivIconReturning, @NonNull ImageView ivReward,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llPreOrderParent,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView orderId,
      @NonNull Group orderTurnigGroup, @NonNull TextView tvCustmerRemark,
      @NonNull TextView tvDistance, @NonNull TextView tvMapDistance,
      @NonNull TextView tvMerchantAddress, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPreOrderTips, @NonNull TextView tvPreOrderTitle,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReturning,
      @NonNull TextView tvRiderIncome, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View vGradient) {
    // Nothing is checked here; every argument comes from bind after its null test, and the root is
    // passed twice, once as rootView and once as itemLayout.
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clOrderReturnType = clOrderReturnType;
    this.itemLayout = itemLayout;
    this.ivIconReturning = ivIconReturning;
    this.ivReward = ivReward;
    this.llOrderDetail = llOrderDetail;
    this.llPreOrderParent = llPreOrderParent;
    this.llRiderIncome = llRiderIncome;
    this.orderId = orderId;
    this.orderTurnigGroup = orderTurnigGroup;
    this.tvCustmerRemark = tvCustmerRemark;
    this.tvDistance = tvDistance;
    this.tvMapDistance = tvMapDistance;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvPaymentName = tvPaymentName;
    this.tvPreOrderTips = tvPreOrderTips;
    this.tvPreOrderTitle = tvPreOrderTitle;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReturning = tvReturning;
    this.tvRiderIncome = tvRiderIncome;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRodOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and without a parent the root's layout_ attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRodOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks, so the root gets parent's layout
    // params but is never attached by the inflater itself. The next step adds it when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rod_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRodOrderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each findViewById searches the root and then its descendants and returns the first match.
      // A duplicated id therefore binds the first view found, and a view of the wrong class throws
      // ClassCastException at the assignment.
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      id = R.id.cl_order_return_type;
      ConstraintLayout clOrderReturnType = rootView.findViewById(id);
      if (clOrderReturnType == null) {
        break missingId;
      }

      // No lookup happens here because the root doubles as itemLayout. This cast comes after two
      // lookups, so a root that is not a LinearLayout is caught only after btn_grab and
      // cl_order_return_type are found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ivIconReturning;
      ImageView ivIconReturning = rootView.findViewById(id);
      if (ivIconReturning == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_pre_order_parent;
      LinearLayout llPreOrderParent = rootView.findViewById(id);
      if (llPreOrderParent == null) {
        break missingId;
      }

      id = R.id.ll_rider_income;
      LinearLayout llRiderIncome = rootView.findViewById(id);
      if (llRiderIncome == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      // The id spelling is used as it stands; any rename in the layout must match it here, or
      // binding stops with this id in the message.
      id = R.id.orderTurnigGroup;
      Group orderTurnigGroup = rootView.findViewById(id);
      if (orderTurnigGroup == null) {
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

      id = R.id.tv_pre_order_tips;
      TextView tvPreOrderTips = rootView.findViewById(id);
      if (tvPreOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_pre_order_title;
      TextView tvPreOrderTitle = rootView.findViewById(id);
      if (tvPreOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tvReturning;
      TextView tvReturning = rootView.findViewById(id);
      if (tvReturning == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor means all twenty-four children
      // were found.
      id = R.id.vGradient;
      View vGradient = rootView.findViewById(id);
      if (vGradient == null) {
        break missingId;
      }

      return new ItemRodOrderNewBinding((LinearLayout) rootView, btnGrab, clOrderReturnType,
          itemLayout, ivIconReturning, ivReward, llOrderDetail, llPreOrderParent, llRiderIncome,
          orderId, orderTurnigGroup, tvCustmerRemark, tvDistance, tvMapDistance, tvMerchantAddress,
          tvPaymentName, tvPreOrderTips, tvPreOrderTitle, tvReceiverAddress, tvReturning,
          tvRiderIncome, tvTime, tvType, vGradient);
    }
    // Worked case: if only tvReturning is absent, every earlier lookup passes and id holds
    // R.id.tvReturning. The message then ends with a name of the form package:id/tvReturning. If
    // several ids are absent, the one earliest in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
