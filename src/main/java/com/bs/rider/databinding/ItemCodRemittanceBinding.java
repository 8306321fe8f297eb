/*
 * Wraps one inflated item_cod_remittance layout, whose root must be a ConstraintLayout, and
 * exposes its twelve child views as final fields so callers need not repeat findViewById calls.
 * Both inflate overloads inflate the layout and pass the root to bind, and callers holding an
 * already inflated root can call bind directly. bind looks up every child by id and hands them all
 * to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming the first absent id instead of returning, so every binding it returns holds all twelve
 * views.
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

/**
 * Implementing ViewBinding lets code that only knows that interface reach the item's root view
 * through getRoot().
 */
public final class ItemCodRemittanceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot(); its static type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ConstraintLayout groups and every view field below are filled once by the constructor
   * and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clRemittanceAmount;

  @NonNull
  public final ConstraintLayout clTotalRemittedAmount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCodRemittanceDate;

  @NonNull
  public final TextView tvRemittanceAmount;

  @NonNull
  public final TextView tvRemittanceAmountTips;

  @NonNull
  public final TextView tvRemittedOrder;

  @NonNull
  public final TextView tvRemittedSysAdd;

  @NonNull
  public final TextView tvSystemDeAmount;

  @NonNull
  public final TextView tvTotalRemittedAmount;

  @NonNull
  public final TextView tvTotalRemittedAmountTips;

  @NonNull
  public final TextView tvUnRemittedAmount;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemCodRemittanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemittanceAmount,
      @NonNull ConstraintLayout clTotalRemittedAmount, @NonNull ImageView ivArrow,
      @NonNull TextView tvCodRemittanceDate, @NonNull TextView tvRemittanceAmount,
      @NonNull TextView tvRemittanceAmountTips, @NonNull TextView tvRemittedOrder,
      @NonNull TextView tvRemittedSysAdd, @NonNull TextView tvSystemDeAmount,
      @NonNull TextView tvTotalRemittedAmount, @NonNull TextView tvTotalRemittedAmountTips,
      @NonNull TextView tvUnRemittedAmount) {
    this.rootView = rootView;
    this.clRemittanceAmount = clRemittanceAmount;
    this.clTotalRemittedAmount = clTotalRemittedAmount;
    this.ivArrow = ivArrow;
    this.tvCodRemittanceDate = tvCodRemittanceDate;
    this.tvRemittanceAmount = tvRemittanceAmount;
    this.tvRemittanceAmountTips = tvRemittanceAmountTips;
    this.tvRemittedOrder = tvRemittedOrder;
    this.tvRemittedSysAdd = tvRemittedSysAdd;
    this.tvSystemDeAmount = tvSystemDeAmount;
    this.tvTotalRemittedAmount = tvTotalRemittedAmount;
    this.tvTotalRemittedAmountTips = tvTotalRemittedAmountTips;
    this.tvUnRemittedAmount = tvUnRemittedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so its
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ItemCodRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching stays false
    // here because inflate would otherwise return the parent, and bind needs the item root itself.
    View root = inflater.inflate(R.layout.item_cod_remittance, parent, false);
    // Attaching with a null parent fails at addView with a NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodRemittanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and landing
    // at the throw with id still holding the id that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one view is reported; if
      // ivArrow and tvUnRemittedAmount were both absent, the message would name ivArrow.
      id = R.id.clRemittanceAmount;
      ConstraintLayout clRemittanceAmount = rootView.findViewById(id);
      if (clRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.clTotalRemittedAmount;
      ConstraintLayout clTotalRemittedAmount = rootView.findViewById(id);
      if (clTotalRemittedAmount == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCodRemittanceDate;
      TextView tvCodRemittanceDate = rootView.findViewById(id);
      if (tvCodRemittanceDate == null) {
        break missingId;
      }

      id = R.id.tvRemittanceAmount;
      TextView tvRemittanceAmount = rootView.findViewById(id);
      if (tvRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.tvRemittanceAmountTips;
      TextView tvRemittanceAmountTips = rootView.findViewById(id);
      if (tvRemittanceAmountTips == null) {
        break missingId;
      }

      id = R.id.tvRemittedOrder;
      TextView tvRemittedOrder = rootView.findViewById(id);
      if (tvRemittedOrder == null) {
        break missingId;
      }

      id = R.id.tvRemittedSysAdd;
      TextView tvRemittedSysAdd = rootView.findViewById(id);
      if (tvRemittedSysAdd == null) {
        break missingId;
      }

      id = R.id.tvSystemDeAmount;
      TextView tvSystemDeAmount = rootView.findViewById(id);
      if (tvSystemDeAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalRemittedAmount;
      TextView tvTotalRemittedAmount = rootView.findViewById(id);
      if (tvTotalRemittedAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalRemittedAmountTips;
      TextView tvTotalRemittedAmountTips = rootView.findViewById(id);
      if (tvTotalRemittedAmountTips == null) {
        break missingId;
      }

      id = R.id.tvUnRemittedAmount;
      TextView tvUnRemittedAmount = rootView.findViewById(id);
      if (tvUnRemittedAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, for
      // example when a child view is passed by mistake.
      return new ItemCodRemittanceBinding((ConstraintLayout) rootView, clRemittanceAmount,
          clTotalRemittedAmount, ivArrow, tvCodRemittanceDate, tvRemittanceAmount,
          tvRemittanceAmountTips, tvRemittedOrder, tvRemittedSysAdd, tvSystemDeAmount,
          tvTotalRemittedAmount, tvTotalRemittedAmountTips, tvUnRemittedAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
