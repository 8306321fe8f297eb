/*
 * Holds typed references to every view in the activity_cod_remittance layout, so callers use
 * fields instead of repeated findViewById lookups. A caller gets an instance from inflate, which
 * builds the view tree and passes it to bind, or calls bind directly on a tree that already
 * exists. bind looks up all twenty-eight child views by id. It either hands them all to the
 * private constructor or throws, so an instance never holds a null field. The root view is kept
 * privately and returned by getRoot, typed as the layout's root ConstraintLayout.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ActivityCodRemittanceBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clRemittanceAmount;

  @NonNull
  public final ConstraintLayout clRemittanceMethod;

  @NonNull
  public final ConstraintLayout clTransferAccount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemittanceAccount;

  @NonNull
  public final EditText etRemittanceAmount;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so callers can toggle that set as one unit through this field.
   */
  @NonNull
  public final Group gpRemittanceAccount;

  /**
   * Same kind of Group as gpRemittanceAccount; the views it references follow its visibility.
   */
  @NonNull
  public final Group gpRemittanceAmount;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivRemittancePic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTips;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvRemittanceAccountTips;

  @NonNull
  public final TextView tvRemittanceAmountTips;

  @NonNull
  public final TextView tvRemittanceMethod;

  @NonNull
  public final TextView tvRemittanceMethodTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRemit;

  @NonNull
  public final TextView tvTransferTips;

  @NonNull
  public final TextView tvUploadPicTips;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vDividerLine1;

  @NonNull
  public final View vDividerLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments are in the same order as the fields.
   */
  private ActivityCodRemittanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout clRemittanceAmount,
      @NonNull ConstraintLayout clRemittanceMethod, @NonNull ConstraintLayout clTransferAccount,
      @NonNull EditText etAmount, @NonNull EditText etRemittanceAccount,
      @NonNull EditText etRemittanceAmount, @NonNull Group gpRemittanceAccount,
      @NonNull Group gpRemittanceAmount, @NonNull ImageView ivDeletePic,
      @NonNull ImageView ivRemittancePic, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameTips, @NonNull TextView tvAccountTips,
      @NonNull TextView tvAmountTips, @NonNull TextView tvRemittanceAccountTips,
      @NonNull TextView tvRemittanceAmountTips, @NonNull TextView tvRemittanceMethod,
      @NonNull TextView tvRemittanceMethodTips, @NonNull TextView tvTitle,
      @NonNull TextView tvToRemit, @NonNull TextView tvTransferTips,
      @NonNull TextView tvUploadPicTips, @NonNull TextView tvVoucher, @NonNull View vDividerLine1,
      @NonNull View vDividerLine2) {
    this.rootView = rootView;
    this.back = back;
    this.clRemittanceAmount = clRemittanceAmount;
    this.clRemittanceMethod = clRemittanceMethod;
    this.clTransferAccount = clTransferAccount;
    this.etAmount = etAmount;
    this.etRemittanceAccount = etRemittanceAccount;
    this.etRemittanceAmount = etRemittanceAmount;
    this.gpRemittanceAccount = gpRemittanceAccount;
    this.gpRemittanceAmount = gpRemittanceAmount;
    this.ivDeletePic = ivDeletePic;
    this.ivRemittancePic = ivRemittancePic;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTips = tvAccountNameTips;
    this.tvAccountTips = tvAccountTips;
    this.tvAmountTips = tvAmountTips;
    this.tvRemittanceAccountTips = tvRemittanceAccountTips;
    this.tvRemittanceAmountTips = tvRemittanceAmountTips;
    this.tvRemittanceMethod = tvRemittanceMethod;
    this.tvRemittanceMethodTips = tvRemittanceMethodTips;
    this.tvTitle = tvTitle;
    this.tvToRemit = tvToRemit;
    this.tvTransferTips = tvTransferTips;
    this.tvUploadPicTips = tvUploadPicTips;
    this.tvVoucher = tvVoucher;
    this.vDividerLine1 = vDividerLine1;
    this.vDividerLine2 = vDividerLine2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not attached
   * anywhere and gets no layout params generated from a parent.
   */
  @NonNull
  public static ActivityCodRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to create the root's LayoutParams.
   * Attaching is done afterwards by addView, and only when attachToParent is true, so passing true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityCodRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the value returned is the inflated
    // layout root rather than the parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_cod_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null the break leaves the
   * labeled block with id still naming the missing view. For example, if tvVoucher is absent, id
   * holds R.id.tvVoucher at the break and the message reports that resource's name. Lookups run in
   * field order and stop at the first one that is missing.
   */
  @NonNull
  public static ActivityCodRemittanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a forward jump: the success path returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clRemittanceAmount;
      ConstraintLayout clRemittanceAmount = rootView.findViewById(id);
      if (clRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.clRemittanceMethod;
      ConstraintLayout clRemittanceMethod = rootView.findViewById(id);
      if (clRemittanceMethod == null) {
        break missingId;
      }

      id = R.id.clTransferAccount;
      ConstraintLayout clTransferAccount = rootView.findViewById(id);
      if (clTransferAccount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRemittanceAccount;
      EditText etRemittanceAccount = rootView.findViewById(id);
      if (etRemittanceAccount == null) {
        break missingId;
      }

      id = R.id.etRemittanceAmount;
      EditText etRemittanceAmount = rootView.findViewById(id);
      if (etRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.gpRemittanceAccount;
      Group gpRemittanceAccount = rootView.findViewById(id);
      if (gpRemittanceAccount == null) {
        break missingId;
      }

      id = R.id.gpRemittanceAmount;
      Group gpRemittanceAmount = rootView.findViewById(id);
      if (gpRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.ivDeletePic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.ivRemittancePic;
      ImageView ivRemittancePic = rootView.findViewById(id);
      if (ivRemittancePic == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNameTips;
      TextView tvAccountNameTips = rootView.findViewById(id);
      if (tvAccountNameTips == null) {
        break missingId;
      }

      id = R.id.tvAccountTips;
      TextView tvAccountTips = rootView.findViewById(id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = R.id.tvAmountTips;
      TextView tvAmountTips = rootView.findViewById(id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tvRemittanceAccountTips;
      TextView tvRemittanceAccountTips = rootView.findViewById(id);
      if (tvRemittanceAccountTips == null) {
        break missingId;
      }

      id = R.id.tvRemittanceAmountTips;
      TextView tvRemittanceAmountTips = rootView.findViewById(id);
      if (tvRemittanceAmountTips == null) {
        break missingId;
      }

      id = R.id.tvRemittanceMethod;
      TextView tvRemittanceMethod = rootView.findViewById(id);
      if (tvRemittanceMethod == null) {
        break missingId;
      }

      id = R.id.tvRemittanceMethodTips;
      TextView tvRemittanceMethodTips = rootView.findViewById(id);
      if (tvRemittanceMethodTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id in the layout is tv_to_remit, while the field that exposes it is named tvToRemit.
      id = R.id.tv_to_remit;
      TextView tvToRemit = rootView.findViewById(id);
      if (tvToRemit == null) {
        break missingId;
      }

      id = R.id.tvTransferTips;
      TextView tvTransferTips = rootView.findViewById(id);
      if (tvTransferTips == null) {
        break missingId;
      }

      id = R.id.tvUploadPicTips;
      TextView tvUploadPicTips = rootView.findViewById(id);
      if (tvUploadPicTips == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.vDividerLine1;
      View vDividerLine1 = rootView.findViewById(id);
      if (vDividerLine1 == null) {
        break missingId;
      }

      id = R.id.vDividerLine2;
      View vDividerLine2 = rootView.findViewById(id);
      if (vDividerLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // this line throw ClassCastException.
      return new ActivityCodRemittanceBinding((ConstraintLayout) rootView, back,
          clRemittanceAmount, clRemittanceMethod, clTransferAccount, etAmount, etRemittanceAccount,
          etRemittanceAmount, gpRemittanceAccount, gpRemittanceAmount, ivDeletePic, ivRemittancePic,
          rlTitle, tvAccount, tvAccountName, tvAccountNameTips, tvAccountTips, tvAmountTips,
          tvRemittanceAccountTips, tvRemittanceAmountTips, tvRemittanceMethod,
          tvRemittanceMethodTips, tvTitle, tvToRemit, tvTransferTips, tvUploadPicTips, tvVoucher,
          vDividerLine1, vDividerLine2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the error
    // names the view that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout lacking any of these ids fails at
    // bind time, not later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
