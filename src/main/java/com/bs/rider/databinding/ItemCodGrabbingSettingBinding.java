/*
 * Wraps a setting row whose root is a ConstraintLayout holding a name text view, a selected-value
 * text view and a divider view. inflate always inflates detached and then calls bind. bind finds
 * the three children by ID in that order and either returns an immutable holder or throws, naming
 * the first ID it could not find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemCodGrabbingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingSelected;

  @NonNull
  public final View vDivider;

  private ItemCodGrabbingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSettingName, @NonNull TextView tvSettingSelected,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvSettingName = tvSettingName;
    this.tvSettingSelected = tvSettingSelected;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodGrabbingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodGrabbingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cod_grabbing_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodGrabbingSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two IDs are camel case while the divider's is snake case, so each must match the
      // layout exactly as written.
      id = R.id.tvSettingName;
      TextView tvSettingName = rootView.findViewById(R.id.tvSettingName);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tvSettingSelected;
      TextView tvSettingSelected = rootView.findViewById(R.id.tvSettingSelected);
      if (tvSettingSelected == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class under v_divider satisfies the
      // lookup.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemCodGrabbingSettingBinding((ConstraintLayout) rootView, tvSettingName,
          tvSettingSelected, vDivider);
    }
    // getResourceName turns the int ID recorded at the failing lookup into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
