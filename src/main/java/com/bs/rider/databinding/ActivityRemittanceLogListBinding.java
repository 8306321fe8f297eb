/*
 * Binds the remittance log list layout to eleven typed view references plus its ConstraintLayout
 * root. The inflate overloads inflate that layout and pass its root to bind. bind looks each view
 * up by id in declaration order and throws on the first one that is absent. Otherwise it builds
 * the binding through the private constructor, so every public field is non-null.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.spinner.MaterialSpinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and assigned only in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from.
 */
public final class ActivityRemittanceLogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clDatePicker;

  @NonNull
  public final ConstraintLayout clUnRemittedAmount;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialSpinner typeSpinner;

  private ActivityRemittanceLogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout clDatePicker,
      @NonNull ConstraintLayout clUnRemittedAmount, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDateTips,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvTitle,
      @NonNull MaterialSpinner typeSpinner) {
    this.rootView = rootView;
    this.back = back;
    this.clDatePicker = clDatePicker;
    this.clUnRemittedAmount = clUnRemittedAmount;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDateTips = tvDateTips;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTitle = tvTitle;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemittanceLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemittanceLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root. A given parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_remittance_log_list, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemittanceLogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's id. When
    // all eleven views are present, the block returns and the throw below is never reached.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clDatePicker;
      ConstraintLayout clDatePicker = rootView.findViewById(id);
      if (clDatePicker == null) {
        break missingId;
      }

      id = R.id.clUnRemittedAmount;
      ConstraintLayout clUnRemittedAmount = rootView.findViewById(id);
      if (clUnRemittedAmount == null) {
        break missingId;
      }

      // The field llNoData is paired with the id ll_no_data, so renaming that id in the layout
      // without changing this line makes the lookup fail.
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDateTips;
      TextView tvDateTips = rootView.findViewById(id);
      if (tvDateTips == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      MaterialSpinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ActivityRemittanceLogListBinding((ConstraintLayout) rootView, back, clDatePicker,
          clUnRemittedAmount, llNoData, recycler, rlTitle, smartRefreshLayout, tvDateTips,
          tvSelectedDate, tvTitle, typeSpinner);
    }
    // Resolves the id to its resource name, so the message reads "Missing required view with ID: "
    // followed by the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
