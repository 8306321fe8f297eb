/*
 * Binds the remittance log detail screen's layout to typed view references. A caller can inflate
 * the layout through either inflate overload, both of which end in bind, or can hand an already
 * inflated root to bind directly. bind looks up all twenty required views by id in a fixed order.
 * It then either returns a binding that holds them all or throws, naming the first id it could not
 * find. The root and every view field are final and set once in the private constructor, so a
 * binding always reflects a single inflated tree.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

/**
 * Each public field refers to a view inside the tree whose root getRoot returns, so callers read
 * these fields instead of calling findViewById themselves.
 */
public final class ActivityRemittanceLogDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding contract to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clLogDetail;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * the same holds for gpRemittanceVoucher.
   */
  @NonNull
  public final Group gpRemittanceType;

  @NonNull
  public final Group gpRemittanceVoucher;

  @NonNull
  public final ImageView ivBetweenStepLine;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivLastStep;

  @NonNull
  public final ImageView ivVoucherPic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFirstStepResult;

  @NonNull
  public final TextView tvLastStepResult;

  @NonNull
  public final TextView tvRemittanceAmount;

  @NonNull
  public final TextView tvRemittanceMethod;

  @NonNull
  public final TextView tvRemittanceOrderId;

  @NonNull
  public final TextView tvRemittanceRemark;

  @NonNull
  public final TextView tvRemittanceSystemReason;

  @NonNull
  public final TextView tvRemittanceTips;

  @NonNull
  public final TextView tvRemittanceVoucher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerLine;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityRemittanceLogDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout clLogDetail,
      @NonNull Group gpRemittanceType, @NonNull Group gpRemittanceVoucher,
      @NonNull ImageView ivBetweenStepLine, @NonNull ImageView ivFirstStep,
      @NonNull ImageView ivLastStep, @NonNull ImageView ivVoucherPic,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFirstStepResult,
      @NonNull TextView tvLastStepResult, @NonNull TextView tvRemittanceAmount,
      @NonNull TextView tvRemittanceMethod, @NonNull TextView tvRemittanceOrderId,
      @NonNull TextView tvRemittanceRemark, @NonNull TextView tvRemittanceSystemReason,
      @NonNull TextView tvRemittanceTips, @NonNull TextView tvRemittanceVoucher,
      @NonNull TextView tvTitle, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.back = back;
    this.clLogDetail = clLogDetail;
    this.gpRemittanceType = gpRemittanceType;
    this.gpRemittanceVoucher = gpRemittanceVoucher;
    this.ivBetweenStepLine = ivBetweenStepLine;
    this.ivFirstStep = ivFirstStep;
    this.ivLastStep = ivLastStep;
    this.ivVoucherPic = ivVoucherPic;
    this.rlTitle = rlTitle;
    this.tvFirstStepResult = tvFirstStepResult;
    this.tvLastStepResult = tvLastStepResult;
    this.tvRemittanceAmount = tvRemittanceAmount;
    this.tvRemittanceMethod = tvRemittanceMethod;
    this.tvRemittanceOrderId = tvRemittanceOrderId;
    this.tvRemittanceRemark = tvRemittanceRemark;
    this.tvRemittanceSystemReason = tvRemittanceSystemReason;
    this.tvRemittanceTips = tvRemittanceTips;
    this.tvRemittanceVoucher = tvRemittanceVoucher;
    this.tvTitle = tvTitle;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityRemittanceLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemittanceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the returned view
    // is the layout's own root rather than the parent. A non-null parent still supplies the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_remittance_log_detail, parent, false);
    // A true attachToParent needs a non-null parent; with parent null this call throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, and findViewById also matches the
   * root itself.
   */
  @NonNull
  public static ActivityRemittanceLogDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after any break, id names exactly the view
    // that was missing. For example, if only tvRemittanceTips is absent, the sixteen lookups
    // before it succeed and id ends as R.id.tvRemittanceTips. Reaching the end of the block
    // returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clLogDetail;
      ConstraintLayout clLogDetail = rootView.findViewById(id);
      if (clLogDetail == null) {
        break missingId;
      }

      id = R.id.gpRemittanceType;
      Group gpRemittanceType = rootView.findViewById(id);
      if (gpRemittanceType == null) {
        break missingId;
      }

      id = R.id.gpRemittanceVoucher;
      Group gpRemittanceVoucher = rootView.findViewById(id);
      if (gpRemittanceVoucher == null) {
        break missingId;
      }

      id = R.id.ivBetweenStepLine;
      ImageView ivBetweenStepLine = rootView.findViewById(id);
      if (ivBetweenStepLine == null) {
        break missingId;
      }

      id = R.id.ivFirstStep;
      ImageView ivFirstStep = rootView.findViewById(id);
      if (ivFirstStep == null) {
        break missingId;
      }

      id = R.id.ivLastStep;
      ImageView ivLastStep = rootView.findViewById(id);
      if (ivLastStep == null) {
        break missingId;
      }

      id = R.id.ivVoucherPic;
      ImageView ivVoucherPic = rootView.findViewById(id);
      if (ivVoucherPic == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstStepResult;
      TextView tvFirstStepResult = rootView.findViewById(id);
      if (tvFirstStepResult == null) {
        break missingId;
      }

      id = R.id.tvLastStepResult;
      TextView tvLastStepResult = rootView.findViewById(id);
      if (tvLastStepResult == null) {
        break missingId;
      }

      id = R.id.tvRemittanceAmount;
      TextView tvRemittanceAmount = rootView.findViewById(id);
      if (tvRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.tvRemittanceMethod;
      TextView tvRemittanceMethod = rootView.findViewById(id);
      if (tvRemittanceMethod == null) {
        break missingId;
      }

      id = R.id.tvRemittanceOrderId;
      TextView tvRemittanceOrderId = rootView.findViewById(id);
      if (tvRemittanceOrderId == null) {
        break missingId;
      }

      id = R.id.tvRemittanceRemark;
      TextView tvRemittanceRemark = rootView.findViewById(id);
      if (tvRemittanceRemark == null) {
        break missingId;
      }

      id = R.id.tvRemittanceSystemReason;
      TextView tvRemittanceSystemReason = rootView.findViewById(id);
      if (tvRemittanceSystemReason == null) {
        break missingId;
      }

      id = R.id.tvRemittanceTips;
      TextView tvRemittanceTips = rootView.findViewById(id);
      if (tvRemittanceTips == null) {
        break missingId;
      }

      id = R.id.tvRemittanceVoucher;
      TextView tvRemittanceVoucher = rootView.findViewById(id);
      if (tvRemittanceVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerLine;
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityRemittanceLogDetailBinding((ConstraintLayout) rootView, back, clLogDetail,
          gpRemittanceType, gpRemittanceVoucher, ivBetweenStepLine, ivFirstStep, ivLastStep,
          ivVoucherPic, rlTitle, tvFirstStepResult, tvLastStepResult, tvRemittanceAmount,
          tvRemittanceMethod, tvRemittanceOrderId, tvRemittanceRemark, tvRemittanceSystemReason,
          tvRemittanceTips, tvRemittanceVoucher, tvTitle, vDividerLine);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lost a required view fails here rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
