/*
 * Binds the popup_grabbing_setting_delivery_distance layout, a ConstraintLayout root holding one
 * ImageView, one RangeSeekBar and eleven TextViews, all exposed as public final fields. Either
 * inflate overload creates the view tree and hands its root to bind. bind resolves the thirteen
 * children by id in a fixed order and throws on the first one absent. Instances come only from
 * bind, so every field is non-null once construction returns.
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

public final class PopupGrabbingSettingDeliveryDistanceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns it with that type, and bind's cast throws
   * ClassCastException if the layout's root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseSetting;

  /**
   * RangeSeekBar comes from the com.jaygoo.widget library; findViewById is generic, so an id that
   * belongs to a view of another class fails with ClassCastException at bind's assignment.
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
  public final TextView tvSetting1;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSetting3;

  @NonNull
  public final TextView tvSettingReset;

  @NonNull
  public final TextView tvSettingSave;

  @NonNull
  public final TextView tvSettingSelectedInfo;

  @NonNull
  public final TextView tvSettingTitle;

  private PopupGrabbingSettingDeliveryDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseSetting, @NonNull RangeSeekBar sbDistance,
      @NonNull TextView tvDistanceBottom1, @NonNull TextView tvDistanceBottom2,
      @NonNull TextView tvDistanceBottom3, @NonNull TextView tvDistanceBottom4,
      @NonNull TextView tvSetting1, @NonNull TextView tvSetting2, @NonNull TextView tvSetting3,
      @NonNull TextView tvSettingReset, @NonNull TextView tvSettingSave,
      @NonNull TextView tvSettingSelectedInfo, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivCloseSetting = ivCloseSetting;
    this.sbDistance = sbDistance;
    this.tvDistanceBottom1 = tvDistanceBottom1;
    this.tvDistanceBottom2 = tvDistanceBottom2;
    this.tvDistanceBottom3 = tvDistanceBottom3;
    this.tvDistanceBottom4 = tvDistanceBottom4;
    this.tvSetting1 = tvSetting1;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSettingReset = tvSettingReset;
    this.tvSettingSave = tvSettingSave;
    this.tvSettingSelectedInfo = tvSettingSelectedInfo;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGrabbingSettingDeliveryDistanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes go unused until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGrabbingSettingDeliveryDistanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to build layout params; false here keeps attachment under the flag's
    // control below.
    View root = inflater.inflate(R.layout.popup_grabbing_setting_delivery_distance, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGrabbingSettingDeliveryDistanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order matters for reporting: with both sbDistance and tvSettingTitle missing, the
      // exception names sbDistance, because its check runs first and breaks out.
      id = R.id.ivCloseSetting;
      // findViewById searches rootView and its descendants; null means no view there carries this
      // id.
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

      id = R.id.tvSetting1;
      TextView tvSetting1 = rootView.findViewById(id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tvSetting2;
      TextView tvSetting2 = rootView.findViewById(id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tvSetting3;
      TextView tvSetting3 = rootView.findViewById(id);
      if (tvSetting3 == null) {
        break missingId;
      }

      id = R.id.tvSettingReset;
      TextView tvSettingReset = rootView.findViewById(id);
      if (tvSettingReset == null) {
        break missingId;
      }

      id = R.id.tvSettingSave;
      TextView tvSettingSave = rootView.findViewById(id);
      if (tvSettingSave == null) {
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

      // Reached only when all thirteen lookups returned non-null.
      return new PopupGrabbingSettingDeliveryDistanceBinding((ConstraintLayout) rootView,
          ivCloseSetting, sbDistance, tvDistanceBottom1, tvDistanceBottom2, tvDistanceBottom3,
          tvDistanceBottom4, tvSetting1, tvSetting2, tvSetting3, tvSettingReset, tvSettingSave,
          tvSettingSelectedInfo, tvSettingTitle);
    }
    // id keeps the last value assigned before the break, the failed lookup; getResourceName turns
    // it into a package:type/name string for the message, which is clearer than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
