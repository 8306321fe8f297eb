/*
 * Binds the balance-details layout to one typed field per required child view. inflate reads
 * R.layout.activity_balance_details and hands the root to bind. bind looks each view up by ID and
 * stops at the first one not found, throwing a NullPointerException that names it; otherwise it
 * builds the instance through the private constructor. Every field is final and set once, so
 * inflate and bind are the only ways to get an instance.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBalanceBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView options1Tv;

  @NonNull
  public final TextView options2Tv;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final RecyclerView recyclerviewBalaanceList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button set;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final WheelView year;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBalanceDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull View divider, @NonNull ImageView ivBalanceBack, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llTime, @NonNull WheelView month, @NonNull TextView options1Tv,
      @NonNull TextView options2Tv, @NonNull TextView orderTitlename,
      @NonNull RecyclerView recyclerviewBalaanceList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Button set, @NonNull LinearLayout titleLayout, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.ivBalanceBack = ivBalanceBack;
    this.llNoData = llNoData;
    this.llTime = llTime;
    this.month = month;
    this.options1Tv = options1Tv;
    this.options2Tv = options2Tv;
    this.orderTitlename = orderTitlename;
    this.recyclerviewBalaanceList = recyclerviewBalaanceList;
    this.refreshLayout = refreshLayout;
    this.set = set;
    this.titleLayout = titleLayout;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned view stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout root comes back rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_balance_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID; only a
    // complete set of views reaches the return at its end.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_balance_back;
      ImageView ivBalanceBack = rootView.findViewById(id);
      if (ivBalanceBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.options1_tv;
      TextView options1Tv = rootView.findViewById(id);
      if (options1Tv == null) {
        break missingId;
      }

      id = R.id.options2_tv;
      TextView options2Tv = rootView.findViewById(id);
      if (options2Tv == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.recyclerview_balaance_list;
      RecyclerView recyclerviewBalaanceList = rootView.findViewById(id);
      if (recyclerviewBalaanceList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBalanceDetailsBinding((LinearLayout) rootView, cancel, divider,
          ivBalanceBack, llNoData, llTime, month, options1Tv, options2Tv, orderTitlename,
          recyclerviewBalaanceList, refreshLayout, set, titleLayout, year);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view. An ID unknown to the resources would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
