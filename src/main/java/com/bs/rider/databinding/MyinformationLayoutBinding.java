/*
 * Gives typed, non-null references to the views of the myinformation_layout layout, whose root is
 * a LinearLayout. Both inflate overloads build the hierarchy, optionally add it to a parent, and
 * then hand the root to bind; bind is also the entry point for a view that already exists. bind
 * looks up each id in a fixed order under the root and builds the binding only if every lookup
 * succeeds, so a live instance never holds a missing view. The first id that is not found ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyinformationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout, so it is the view to add to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from a findViewById result in bind, so it stays
   * bound to the view found at bind time even if the hierarchy is changed later.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btAccountExit;

  @NonNull
  public final ImageView ivSigninSignout;

  @NonNull
  public final ImageView ivUserIncomeStatus;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final RelativeLayout layoutDeliveryArea;

  @NonNull
  public final RelativeLayout layoutHoliday;

  @NonNull
  public final RelativeLayout layoutRemittance;

  @NonNull
  public final RelativeLayout layoutRemitted;

  @NonNull
  public final RelativeLayout layoutSign;

  /**
   * Declared as RadiusLinearLayout rather than LinearLayout; if the layout gives
   * layout_sign_status a different view class, the assignment in bind fails with
   * ClassCastException instead of breaking to the missing-id report.
   */
  @NonNull
  public final RadiusLinearLayout layoutSignStatus;

  @NonNull
  public final RadiusLinearLayout layoutWorkStatus;

  @NonNull
  public final LinearLayout llToggleStatus;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final RelativeLayout rlChooseLanguage;

  @NonNull
  public final RelativeLayout rlComplainOrder;

  @NonNull
  public final RelativeLayout rlHistoryOrder;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlIncomeRank;

  @NonNull
  public final RelativeLayout rlRiderName;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RelativeLayout rlTelPhone;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final TextView telPhone;

  @NonNull
  public final TextView tvChooseLanguage;

  @NonNull
  public final TextView tvComplainOrder;

  @NonNull
  public final TextView tvDeliveryArea;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvReferRider;

  @NonNull
  public final TextView tvRemittance;

  @NonNull
  public final TextView tvRemitted;

  /**
   * tvRest, tvSignIn, tvSignOut and tvWork are RadiusTextView, not plain TextView, so the same
   * class rule as the radius layouts applies to their ids.
   */
  @NonNull
  public final RadiusTextView tvRest;

  @NonNull
  public final TextView tvRuleDescription;

  @NonNull
  public final RadiusTextView tvSignIn;

  @NonNull
  public final RadiusTextView tvSignOut;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUserIncome;

  @NonNull
  public final TextView tvUserIncomeRank;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final RadiusTextView tvWork;

  /**
   * Typed as the circular image view from the hdodenhof library, so the layout's user_img view
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPass;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so instances only come from bind after every lookup has passed. Most parameters share
   * the types TextView or RelativeLayout, so the call in bind must pass them in exactly this
   * order: swapping two of the same type would still compile but wire each field to the other's
   * view.
   */
  private MyinformationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btAccountExit, @NonNull ImageView ivSigninSignout,
      @NonNull ImageView ivUserIncomeStatus, @NonNull ImageView ivWork,
      @NonNull RelativeLayout layoutDeliveryArea, @NonNull RelativeLayout layoutHoliday,
      @NonNull RelativeLayout layoutRemittance, @NonNull RelativeLayout layoutRemitted,
      @NonNull RelativeLayout layoutSign, @NonNull RadiusLinearLayout layoutSignStatus,
      @NonNull RadiusLinearLayout layoutWorkStatus, @NonNull LinearLayout llToggleStatus,
      @NonNull TextView orderTitlename, @NonNull RelativeLayout rlChooseLanguage,
      @NonNull RelativeLayout rlComplainOrder, @NonNull RelativeLayout rlHistoryOrder,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlIncomeRank,
      @NonNull RelativeLayout rlRiderName, @NonNull RelativeLayout rlTask,
      @NonNull RelativeLayout rlTelPhone, @NonNull RelativeLayout rlVersionUpdate,
      @NonNull TextView telPhone, @NonNull TextView tvChooseLanguage,
      @NonNull TextView tvComplainOrder, @NonNull TextView tvDeliveryArea,
      @NonNull TextView tvHistoryOrder, @NonNull TextView tvHoliday,
      @NonNull TextView tvReferRider, @NonNull TextView tvRemittance, @NonNull TextView tvRemitted,
      @NonNull RadiusTextView tvRest, @NonNull TextView tvRuleDescription,
      @NonNull RadiusTextView tvSignIn, @NonNull RadiusTextView tvSignOut, @NonNull TextView tvSing,
      @NonNull TextView tvTask, @NonNull TextView tvUserIncome, @NonNull TextView tvUserIncomeRank,
      @NonNull TextView tvVersionName, @NonNull TextView tvVersionUpdate,
      @NonNull RadiusTextView tvWork, @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull TextView userPass, @NonNull TextView userPhone) {
    // Plain one-to-one stores with no checks; the non-null guarantee comes from bind, not from
    // here.
    this.rootView = rootView;
    this.back = back;
    this.btAccountExit = btAccountExit;
    this.ivSigninSignout = ivSigninSignout;
    this.ivUserIncomeStatus = ivUserIncomeStatus;
    this.ivWork = ivWork;
    this.layoutDeliveryArea = layoutDeliveryArea;
    this.layoutHoliday = layoutHoliday;
    this.layoutRemittance = layoutRemittance;
    this.layoutRemitted = layoutRemitted;
    this.layoutSign = layoutSign;
    this.layoutSignStatus = layoutSignStatus;
    this.layoutWorkStatus = layoutWorkStatus;
    this.llToggleStatus = llToggleStatus;
    this.orderTitlename = orderTitlename;
    this.rlChooseLanguage = rlChooseLanguage;
    this.rlComplainOrder = rlComplainOrder;
    this.rlHistoryOrder = rlHistoryOrder;
    this.rlIncome = rlIncome;
    this.rlIncomeRank = rlIncomeRank;
    this.rlRiderName = rlRiderName;
    this.rlTask = rlTask;
    this.rlTelPhone = rlTelPhone;
    this.rlVersionUpdate = rlVersionUpdate;
    this.telPhone = telPhone;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvComplainOrder = tvComplainOrder;
    this.tvDeliveryArea = tvDeliveryArea;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvHoliday = tvHoliday;
    this.tvReferRider = tvReferRider;
    this.tvRemittance = tvRemittance;
    this.tvRemitted = tvRemitted;
    this.tvRest = tvRest;
    this.tvRuleDescription = tvRuleDescription;
    this.tvSignIn = tvSignIn;
    this.tvSignOut = tvSignOut;
    this.tvSing = tvSing;
    this.tvTask = tvTask;
    this.tvUserIncome = tvUserIncome;
    this.tvUserIncomeRank = tvUserIncomeRank;
    this.tvVersionName = tvVersionName;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvWork = tvWork;
    this.userImg = userImg;
    this.userName = userName;
    this.userPass = userPass;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the root gets no LayoutParams from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from the parent's type without adding it yet. Adding is done separately so that this call
    // returns the layout's own root, and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.myinformation_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same subtree either way; they search
    // only below root, not the rest of the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. findViewById
   * searches the root and its descendants and, where an id occurs twice, returns the first match
   * it meets, so that view is the one stored.
   */
  @NonNull
  public static MyinformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block, with id still
    // holding the id that failed. The block never ends by falling through, because it finishes
    // with a return.
    missingId: {
      // Lookups follow this fixed order, which decides which id is reported when several are
      // missing. For example, with both tv_rest and user_img absent, tv_rest is checked first and
      // is the one named.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_account_exit;
      Button btAccountExit = rootView.findViewById(id);
      if (btAccountExit == null) {
        break missingId;
      }

      id = R.id.iv_signin_signout;
      ImageView ivSigninSignout = rootView.findViewById(id);
      if (ivSigninSignout == null) {
        break missingId;
      }

      id = R.id.iv_user_income_status;
      ImageView ivUserIncomeStatus = rootView.findViewById(id);
      if (ivUserIncomeStatus == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.layout_delivery_area;
      RelativeLayout layoutDeliveryArea = rootView.findViewById(id);
      if (layoutDeliveryArea == null) {
        break missingId;
      }

      id = R.id.layout_holiday;
      RelativeLayout layoutHoliday = rootView.findViewById(id);
      if (layoutHoliday == null) {
        break missingId;
      }

      id = R.id.layout_remittance;
      RelativeLayout layoutRemittance = rootView.findViewById(id);
      if (layoutRemittance == null) {
        break missingId;
      }

      id = R.id.layout_remitted;
      RelativeLayout layoutRemitted = rootView.findViewById(id);
      if (layoutRemitted == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RelativeLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_sign_status;
      RadiusLinearLayout layoutSignStatus = rootView.findViewById(id);
      if (layoutSignStatus == null) {
        break missingId;
      }

      id = R.id.layout_work_status;
      RadiusLinearLayout layoutWorkStatus = rootView.findViewById(id);
      if (layoutWorkStatus == null) {
        break missingId;
      }

      id = R.id.ll_toggle_status;
      LinearLayout llToggleStatus = rootView.findViewById(id);
      if (llToggleStatus == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.rl_choose_language;
      RelativeLayout rlChooseLanguage = rootView.findViewById(id);
      if (rlChooseLanguage == null) {
        break missingId;
      }

      id = R.id.rl_complain_order;
      RelativeLayout rlComplainOrder = rootView.findViewById(id);
      if (rlComplainOrder == null) {
        break missingId;
      }

      id = R.id.rl_history_order;
      RelativeLayout rlHistoryOrder = rootView.findViewById(id);
      if (rlHistoryOrder == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = rootView.findViewById(id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_income_rank;
      RelativeLayout rlIncomeRank = rootView.findViewById(id);
      if (rlIncomeRank == null) {
        break missingId;
      }

      id = R.id.rl_rider_name;
      RelativeLayout rlRiderName = rootView.findViewById(id);
      if (rlRiderName == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_tel_phone;
      RelativeLayout rlTelPhone = rootView.findViewById(id);
      if (rlTelPhone == null) {
        break missingId;
      }

      id = R.id.rl_version_update;
      RelativeLayout rlVersionUpdate = rootView.findViewById(id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tel_phone;
      TextView telPhone = rootView.findViewById(id);
      if (telPhone == null) {
        break missingId;
      }

      id = R.id.tv_choose_language;
      TextView tvChooseLanguage = rootView.findViewById(id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tv_complain_order;
      TextView tvComplainOrder = rootView.findViewById(id);
      if (tvComplainOrder == null) {
        break missingId;
      }

      id = R.id.tv_delivery_area;
      TextView tvDeliveryArea = rootView.findViewById(id);
      if (tvDeliveryArea == null) {
        break missingId;
      }

      id = R.id.tv_history_order;
      TextView tvHistoryOrder = rootView.findViewById(id);
      if (tvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = rootView.findViewById(id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_refer_rider;
      TextView tvReferRider = rootView.findViewById(id);
      if (tvReferRider == null) {
        break missingId;
      }

      id = R.id.tv_remittance;
      TextView tvRemittance = rootView.findViewById(id);
      if (tvRemittance == null) {
        break missingId;
      }

      id = R.id.tv_remitted;
      TextView tvRemitted = rootView.findViewById(id);
      if (tvRemitted == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      RadiusTextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_rule_description;
      TextView tvRuleDescription = rootView.findViewById(id);
      if (tvRuleDescription == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      RadiusTextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      RadiusTextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = rootView.findViewById(id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_user_income;
      TextView tvUserIncome = rootView.findViewById(id);
      if (tvUserIncome == null) {
        break missingId;
      }

      id = R.id.tv_user_income_rank;
      TextView tvUserIncomeRank = rootView.findViewById(id);
      if (tvUserIncomeRank == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_work;
      RadiusTextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pass;
      TextView userPass = rootView.findViewById(id);
      if (userPass == null) {
        break missingId;
      }

      // user_phone is the final check; passing it means every argument for the constructor is
      // known to be non-null.
      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new MyinformationLayoutBinding((LinearLayout) rootView, back, btAccountExit,
          ivSigninSignout, ivUserIncomeStatus, ivWork, layoutDeliveryArea, layoutHoliday,
          layoutRemittance, layoutRemitted, layoutSign, layoutSignStatus, layoutWorkStatus,
          llToggleStatus, orderTitlename, rlChooseLanguage, rlComplainOrder, rlHistoryOrder,
          rlIncome, rlIncomeRank, rlRiderName, rlTask, rlTelPhone, rlVersionUpdate, telPhone,
          tvChooseLanguage, tvComplainOrder, tvDeliveryArea, tvHistoryOrder, tvHoliday,
          tvReferRider, tvRemittance, tvRemitted, tvRest, tvRuleDescription, tvSignIn, tvSignOut,
          tvSing, tvTask, tvUserIncome, tvUserIncomeRank, tvVersionName, tvVersionUpdate, tvWork,
          userImg, userName, userPass, userPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the id as written in the layout, for example
    // one ending in id/tv_rest.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case, so callers get either a complete binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
