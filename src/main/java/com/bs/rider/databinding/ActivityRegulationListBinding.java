/*
 * Binds the regulation-list layout from R.layout.activity_regulation_list, checking the ids
 * ll_no_data, recycler and smartRefreshLayout in that order. inflate produces the tree and
 * delegates to bind. bind returns an immutable binding whose fields point straight into the tree,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRegulationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Reference to the RecyclerView itself. bind sets no adapter or layout manager, so the caller
   * must set both before any items appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRegulationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regulation_list, parent, false);
    // Added by hand so the binding keeps the inflated root; if bind then throws, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegulationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // If the view with this id is not a SmartRefreshLayout, the assignment throws
      // ClassCastException instead of the missing-id error.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRegulationListBinding((LinearLayout) rootView, llNoData, recycler,
          smartRefreshLayout);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it is
    // R.id.recycler if ll_no_data was found but recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
