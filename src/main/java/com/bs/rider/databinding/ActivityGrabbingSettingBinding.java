/*
 * Binds the activity_grabbing_setting layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up seven required child views by id and
 * stores them, with the ConstraintLayout root, in one holder whose fields are all final. Callers
 * either inflate or call bind on a view that is already inflated. In both paths a missing child
 * stops the process with a NullPointerException naming the absent id, so a returned object never
 * holds a null view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields mirror the ids checked in bind. Adding a view here needs a matching field,
 * constructor argument and lookup.
 */
public final class ActivityGrabbingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGrabbingReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityGrabbingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout llNoData, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvGrabbingReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGrabbingReset = tvGrabbingReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabbingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabbingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_grabbing_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabbingSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.tv_grabbing_reset;
      TextView tvGrabbingReset = rootView.findViewById(id);
      if (tvGrabbingReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGrabbingSettingBinding((ConstraintLayout) rootView, back, llNoData,
          recycler, rlTitle, smartRefreshLayout, tvGrabbingReset, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed and later ids are
    // never checked. For example, if back exists but ll_no_data does not, the message ends with
    // the package:type/entry name of ll_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
