/*
 * Binds the activity_income_all layout, a LinearLayout root, to eight typed child views, among
 * them two RecyclerViews and a SmartRefreshLayout. inflate builds the view tree and hands it to
 * bind. bind finds each id in turn and builds the holder only when all are present. The first
 * absent id stops binding with a NullPointerException naming it. Every field is final and checked
 * before construction, so callers can use them without null checks.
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

public final class ActivityIncomeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncomeAllBack;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * It shares its type with recyclerView, so the two are told apart only by id: recycler_view
   * versus recycler_view_date.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvIncomeDate;

  @NonNull
  public final TextView tvNoData;

  /**
   * Swapping two arguments of the same type, such as recyclerView and recyclerViewDate or any of
   * the three TextViews, would still compile but bind each field to the other view.
   */
  private ActivityIncomeAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIncomeAllBack, @NonNull TextView orderTitlename,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlDate,
      @NonNull TextView tvIncomeDate, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivIncomeAllBack = ivIncomeAllBack;
    this.orderTitlename = orderTitlename;
    this.recyclerView = recyclerView;
    this.recyclerViewDate = recyclerViewDate;
    this.refreshLayout = refreshLayout;
    this.rlDate = rlDate;
    this.tvIncomeDate = tvIncomeDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only shapes layout params. addView below
    // attaches explicitly and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_income_all_back;
      ImageView ivIncomeAllBack = rootView.findViewById(id);
      if (ivIncomeAllBack == null) {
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

      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = rootView.findViewById(id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the com.scwang.smartrefresh library. The view at
      // refreshLayout must be that class or a subclass, or this assignment throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityIncomeAllBinding((LinearLayout) rootView, ivIncomeAllBack, orderTitlename,
          recyclerView, recyclerViewDate, refreshLayout, rlDate, tvIncomeDate, tvNoData);
    }
    // If refreshLayout is found but rl_date is not, id still holds R.id.rl_date, so the message
    // ends with its resource name. tv_income_date and tv_no_data are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
