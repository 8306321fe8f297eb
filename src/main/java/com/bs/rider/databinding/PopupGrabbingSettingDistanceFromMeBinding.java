/*
 * Binds the popup_grabbing_setting_distance_from_me layout, a ConstraintLayout root with one
 * ImageView, one RangeSeekBar and eleven TextViews, and exposes them as public final fields.
 * inflate creates the views and passes the root to bind. bind finds the thirteen children by id
 * one after another, then either constructs the binding or throws, naming the first id it could
 * not find. Its field names and types match PopupGrabbingSettingIncomeBinding exactly, while the
 * two inflate different layouts.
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
import com.jaygoo.widget.RangeSeekBar;

public final class PopupGrabbingSettingDistanceFromMeBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type; bind's cast fails with ClassCastException
   * for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseSetting;

  /**
   * RangeSeekBar from com.jaygoo.widget; if this id resolves to a view of another class, the
   * implicit cast at bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar sbDistance;

  @NonNull
  public final TextView tvDistanceBottom1;

  @NonNull
  public final TextView tvDistanceBottom2;

  @NonNull
  public final TextView tvDistanceBottom3;

  @NonNull
  public final TextView tvDistanceBottom4;

  @NonNull
  public final TextView tvDistanceFromSetting1;

  @NonNull
  public final TextView tvDistanceFromSetting2;

  @NonNull
  public final TextView tvDistanceFromSetting3;

  @NonNull
  public final TextView tvDistanceSettingReset;

  @NonNull
  public final TextView tvDistanceSettingSave;

  @NonNull
  public final TextView tvSettingSelectedInfo;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Only bind calls this, and only after every lookup succeeds, so no field can be null.
   */
  private PopupGrabbingSettingDistanceFromMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseSetting, @NonNull RangeSeekBar sbDistance,
      @NonNull TextView tvDistanceBottom1, @NonNull TextView tvDistanceBottom2,
      @NonNull TextView tvDistanceBottom3, @NonNull TextView tvDistanceBottom4,
      @NonNull TextView tvDistanceFromSetting1, @NonNull TextView tvDistanceFromSetting2,
      @NonNull TextView tvDistanceFromSetting3, @NonNull TextView tvDistanceSettingReset,
      @NonNull TextView tvDistanceSettingSave, @NonNull TextView tvSettingSelectedInfo,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivCloseSetting = ivCloseSetting;
    this.sbDistance = sbDistance;
    this.tvDistanceBottom1 = tvDistanceBottom1;
    this.tvDistanceBottom2 = tvDistanceBottom2;
    this.tvDistanceBottom3 = tvDistanceBottom3;
    this.tvDistanceBottom4 = tvDistanceBottom4;
    this.tvDistanceFromSetting1 = tvDistanceFromSetting1;
    this.tvDistanceFromSetting2 = tvDistanceFromSetting2;
    this.tvDistanceFromSetting3 = tvDistanceFromSetting3;
    this.tvDistanceSettingReset = tvDistanceSettingReset;
    this.tvDistanceSettingSave = tvDistanceSettingSave;
    this.tvSettingSelectedInfo = tvSettingSelectedInfo;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGrabbingSettingDistanceFromMeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no parent, and the caller
    // must add getRoot() to a container itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGrabbingSettingDistanceFromMeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; false keeps the inflater from attaching, so the step
    // below decides.
    View root = inflater.inflate(R.layout.popup_grabbing_setting_distance_from_me, parent, false);
    // A true flag needs a non-null parent; a null parent ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGrabbingSettingDistanceFromMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor and leaving id
    // at the failing value for the error path.
    missingId: {
      // Example: if only tvDistanceFromSetting2 is absent, the first seven lookups pass, id
      // becomes tvDistanceFromSetting2, its check breaks, and the message names that id.
      id = R.id.ivCloseSetting;
      ImageView ivCloseSetting = rootView.findViewById(id);
      if (ivCloseSetting == null) {
        break missingId;
      }

      id = R.id.sbDistance;
      RangeSeekBar sbDistance = rootView.findViewById(id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceBottom1;
      TextView tvDistanceBottom1 = rootView.findViewById(id);
      if (tvDistanceBottom1 == null) {
        break missingId;
      }

      id = R.id.tvDistanceBottom2;
      TextView tvDistanceBottom2 = rootView.findViewById(id);
      if (tvDistanceBottom2 == null) {
        break missingId;
      }

      id = R.id.tvDistanceBottom3;
      TextView tvDistanceBottom3 = rootView.findViewById(id);
      if (tvDistanceBottom3 == null) {
        break missingId;
      }

      id = R.id.tvDistanceBottom4;
      TextView tvDistanceBottom4 = rootView.findViewById(id);
      if (tvDistanceBottom4 == null) {
        break missingId;
      }

      id = R.id.tvDistanceFromSetting1;
      TextView tvDistanceFromSetting1 = rootView.findViewById(id);
      if (tvDistanceFromSetting1 == null) {
        break missingId;
      }

      id = R.id.tvDistanceFromSetting2;
      TextView tvDistanceFromSetting2 = rootView.findViewById(id);
      if (tvDistanceFromSetting2 == null) {
        break missingId;
      }

      id = R.id.tvDistanceFromSetting3;
      TextView tvDistanceFromSetting3 = rootView.findViewById(id);
      if (tvDistanceFromSetting3 == null) {
        break missingId;
      }

      id = R.id.tvDistanceSettingReset;
      TextView tvDistanceSettingReset = rootView.findViewById(id);
      if (tvDistanceSettingReset == null) {
        break missingId;
      }

      id = R.id.tvDistanceSettingSave;
      TextView tvDistanceSettingSave = rootView.findViewById(id);
      if (tvDistanceSettingSave == null) {
        break missingId;
      }

      id = R.id.tvSettingSelectedInfo;
      TextView tvSettingSelectedInfo = rootView.findViewById(id);
      if (tvSettingSelectedInfo == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives a complete set.
      return new PopupGrabbingSettingDistanceFromMeBinding((ConstraintLayout) rootView,
          ivCloseSetting, sbDistance, tvDistanceBottom1, tvDistanceBottom2, tvDistanceBottom3,
          tvDistanceBottom4, tvDistanceFromSetting1, tvDistanceFromSetting2, tvDistanceFromSetting3,
          tvDistanceSettingReset, tvDistanceSettingSave, tvSettingSelectedInfo, tvSettingTitle);
    }
    // The break skips the return, so this runs only on failure; the resource name gives a readable
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
