/*
 * Binds layout dialog_confirm_order to an object holding its LinearLayout root and fourteen child
 * views as final fields: thirteen TextViews and one nested LinearLayout. Either inflate overload
 * builds the tree from the resource and hands it to bind. bind finds each child by id in field
 * order and throws NullPointerException naming the first id it cannot find, so a returned instance
 * never has a null field. getRoot returns the root for use as dialog content. No state exists
 * beyond these references.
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

public final class DialogConfirmOrderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so this root type is a fixed requirement of
   * the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A container rather than a text view. bind assigns the view found under ll_rider_income to this
   * type, so that view must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llRiderIncome;

  /**
   * The name keeps the spelling of the resource id tv_custmer_remark; renaming the id in the XML
   * means renaming it in bind too.
   */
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

  /**
   * Private, reached only from bind after every argument has passed its null check.
   */
  private DialogConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogLeftBtn,
      @NonNull TextView dialogRightBtn, @NonNull TextView dialogTitle,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView tvCustmerRemark,
      @NonNull TextView tvDistance, @NonNull TextView tvMapDistance,
      @NonNull TextView tvMerchantAddress, @NonNull TextView tvPaymentName,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvRiderIncome,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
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
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's root that
    // bind casts, not the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and a true attachToParent therefore needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id on the
    // first missing view. For example, if the first four views exist but ll_rider_income does not,
    // the error names ll_rider_income and the remaining nine ids are never searched.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = rootView.findViewById(id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = rootView.findViewById(id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast here throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogConfirmOrderBinding((LinearLayout) rootView, dialogContent, dialogLeftBtn,
          dialogRightBtn, dialogTitle, llRiderIncome, tvCustmerRemark, tvDistance, tvMapDistance,
          tvMerchantAddress, tvPaymentName, tvReceiverAddress, tvRiderIncome, tvTime, tvType);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
