/*
 * Inflates the income record layout and binds its six required views into final fields: a back
 * image, a title text, a list inside a refresh layout, a date text and a no-data text. Both
 * inflate overloads lead into bind, which checks each id in turn and calls the private constructor
 * only when all are present. Otherwise it throws with the missing view's resource name.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncomeRecordBack;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIncomeDate;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, so the root and all six child fields are non-null in any instance.
   */
  private ActivityIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIncomeRecordBack, @NonNull TextView orderTitlename,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvIncomeDate, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivIncomeRecordBack = ivIncomeRecordBack;
    this.orderTitlename = orderTitlename;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIncomeDate = tvIncomeDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; the explicit
    // add below happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout with every id except tv_no_data passes the first five checks, then breaks
    // with id equal to R.id.tv_no_data, so the exception names tv_no_data.
    missingId: {
      id = R.id.iv_income_record_back;
      ImageView ivIncomeRecordBack = rootView.findViewById(id);
      if (ivIncomeRecordBack == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_income_date;
      TextView tvIncomeDate = rootView.findViewById(id);
      if (tvIncomeDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups succeed.
      return new ActivityIncomeRecordBinding((LinearLayout) rootView, ivIncomeRecordBack,
          orderTitlename, recyclerView, refreshLayout, tvIncomeDate, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
