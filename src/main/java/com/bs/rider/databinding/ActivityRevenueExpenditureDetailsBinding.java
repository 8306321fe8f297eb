/*
 * Binds activity_revenue_expenditure_details, whose root is a RelativeLayout, to six view
 * references. These include a RecyclerView, a SmartRefreshLayout and a LinearLayout. Callers can
 * inflate through either overload or bind an existing root. bind resolves the six ids in order and
 * either builds the binding through the private constructor or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * rootView and rl are both RelativeLayout but are separate fields. rootView is the root given to
 * bind. rl is the view found under the id rl, which is the root itself only if the root carries
 * that id.
 */
public final class ActivityRevenueExpenditureDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView orderMonthname;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRevenueExpenditureDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout llNoData, @NonNull TextView orderMonthname,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvDetails,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.llNoData = llNoData;
    this.orderMonthname = orderMonthname;
    this.rl = rl;
    this.rvDetails = rvDetails;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_revenue_expenditure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueExpenditureDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks with id set to that lookup's id. For example, a tree lacking both
    // rv_details and smartRefreshLayout passes the first four lookups and reports rv_details.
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

      id = R.id.order_monthname;
      TextView orderMonthname = rootView.findViewById(id);
      if (orderMonthname == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and every argument after it has been checked
      // non-null above.
      return new ActivityRevenueExpenditureDetailsBinding((RelativeLayout) rootView, back, llNoData,
          orderMonthname, rl, rvDetails, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
