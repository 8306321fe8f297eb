/*
 * Wraps the item_remittance_log layout, rooted in a ConstraintLayout, and exposes an arrow image
 * and five text views. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves all six children by their camel-case ids, stopping at the first absent one with an
 * exception that names it; otherwise it returns a binding holding every view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemRemittanceLogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its ConstraintLayout type, narrowing the View
   * that the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCodRemittanceLogName;

  @NonNull
  public final TextView tvRemittedAmount;

  @NonNull
  public final TextView tvRemittedCodOrderNo;

  @NonNull
  public final TextView tvRemittedDate;

  @NonNull
  public final TextView tvRemittedResult;

  private ItemRemittanceLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCodRemittanceLogName, @NonNull TextView tvRemittedAmount,
      @NonNull TextView tvRemittedCodOrderNo, @NonNull TextView tvRemittedDate,
      @NonNull TextView tvRemittedResult) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCodRemittanceLogName = tvCodRemittanceLogName;
    this.tvRemittedAmount = tvRemittedAmount;
    this.tvRemittedCodOrderNo = tvRemittedCodOrderNo;
    this.tvRemittedDate = tvRemittedDate;
    this.tvRemittedResult = tvRemittedResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemittanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root keeps none of a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemittanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the inflater returns this layout's root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_remittance_log, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemittanceLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCodRemittanceLogName;
      TextView tvCodRemittanceLogName = rootView.findViewById(id);
      if (tvCodRemittanceLogName == null) {
        break missingId;
      }

      id = R.id.tvRemittedAmount;
      TextView tvRemittedAmount = rootView.findViewById(id);
      if (tvRemittedAmount == null) {
        break missingId;
      }

      id = R.id.tvRemittedCodOrderNo;
      TextView tvRemittedCodOrderNo = rootView.findViewById(id);
      if (tvRemittedCodOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRemittedDate;
      TextView tvRemittedDate = rootView.findViewById(id);
      if (tvRemittedDate == null) {
        break missingId;
      }

      // Last required child; if only tvRemittedResult is absent, the five earlier lookups succeed
      // and the message names tvRemittedResult.
      id = R.id.tvRemittedResult;
      TextView tvRemittedResult = rootView.findViewById(id);
      if (tvRemittedResult == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after every child was found.
      return new ItemRemittanceLogBinding((ConstraintLayout) rootView, ivArrow,
          tvCodRemittanceLogName, tvRemittedAmount, tvRemittedCodOrderNo, tvRemittedDate,
          tvRemittedResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
