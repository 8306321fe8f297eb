/*
 * Wraps the income layout resource so callers get each of its required child views as a typed,
 * non-null final field instead of looking them up by id themselves. Either inflate overload leads
 * into bind, which walks the view tree and checks every required id before it calls the private
 * constructor. If any id is absent, bind throws instead of returning a partly filled object. An
 * instance holds the root plus nineteen child views, among them a tab layout, a refresh layout
 * around a bill list, and text views for balance and order figures, and it keeps no other state.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is assigned once in the constructor and never reassigned, so a reference read
 * from it points at the same view for the life of the binding.
 */
public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncomeBack;

  @NonNull
  public final LinearLayout llLszd;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewBill;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBalanceDetails;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoBillData;

  @NonNull
  public final TextView tvOrderFinishMoney;

  @NonNull
  public final TextView tvOrderFinishNum;

  @NonNull
  public final TextView tvOrderingMoney;

  @NonNull
  public final TextView tvOrderingNum;

  @NonNull
  public final TextView tvShowLastYear;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayInconeName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has therefore been
   * found by findViewById and checked for null.
   */
  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncomeBack,
      @NonNull LinearLayout llLszd, @NonNull LinearLayout llToday, @NonNull TextView orderTitlename,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewBill,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBalanceDetails,
      @NonNull TabLayout tabTitle, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull TextView tvNoBillData, @NonNull TextView tvOrderFinishMoney,
      @NonNull TextView tvOrderFinishNum, @NonNull TextView tvOrderingMoney,
      @NonNull TextView tvOrderingNum, @NonNull TextView tvShowLastYear,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayInconeName) {
    this.rootView = rootView;
    this.ivIncomeBack = ivIncomeBack;
    this.llLszd = llLszd;
    this.llToday = llToday;
    this.orderTitlename = orderTitlename;
    this.progress = progress;
    this.recyclerViewBill = recyclerViewBill;
    this.refreshLayout = refreshLayout;
    this.rlBalanceDetails = rlBalanceDetails;
    this.tabTitle = tabTitle;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvNoBillData = tvNoBillData;
    this.tvOrderFinishMoney = tvOrderFinishMoney;
    this.tvOrderFinishNum = tvOrderFinishNum;
    this.tvOrderingMoney = tvOrderingMoney;
    this.tvOrderingNum = tvOrderingNum;
    this.tvShowLastYear = tvShowLastYear;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayInconeName = tvTodayInconeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so showing or attaching it shows the
    // very views held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's own layout attributes from the XML have
    // no parent to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs for its cast; passing parent still lets the inflater build matching layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      // Adding happens only when asked, and then parent must be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_income_back exists but ll_lszd does not, id is set to R.id.ll_lszd, the
    // lookup returns null, the break skips the constructor call, and the code after the block
    // reports ll_lszd. Lookups run in the order written, so when several views are missing only
    // the earliest in this sequence is named.
    missingId: {
      id = R.id.iv_income_back;
      ImageView ivIncomeBack = rootView.findViewById(id);
      if (ivIncomeBack == null) {
        break missingId;
      }

      id = R.id.ll_lszd;
      LinearLayout llLszd = rootView.findViewById(id);
      if (llLszd == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_bill;
      RecyclerView recyclerViewBill = rootView.findViewById(id);
      if (recyclerViewBill == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_balance_details;
      RelativeLayout rlBalanceDetails = rootView.findViewById(id);
      if (rlBalanceDetails == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_bill_data;
      TextView tvNoBillData = rootView.findViewById(id);
      if (tvNoBillData == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_money;
      TextView tvOrderFinishMoney = rootView.findViewById(id);
      if (tvOrderFinishMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_num;
      TextView tvOrderFinishNum = rootView.findViewById(id);
      if (tvOrderFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_ordering_money;
      TextView tvOrderingMoney = rootView.findViewById(id);
      if (tvOrderingMoney == null) {
        break missingId;
      }

      id = R.id.tv_ordering_num;
      TextView tvOrderingNum = rootView.findViewById(id);
      if (tvOrderingNum == null) {
        break missingId;
      }

      id = R.id.tv_show_last_year;
      TextView tvShowLastYear = rootView.findViewById(id);
      if (tvShowLastYear == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_incone_name;
      TextView tvTodayInconeName = rootView.findViewById(id);
      if (tvTodayInconeName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout, since nothing checks the root's type
      // earlier.
      return new ActivityIncomeBinding((LinearLayout) rootView, ivIncomeBack, llLszd, llToday,
          orderTitlename, progress, recyclerViewBill, refreshLayout, rlBalanceDetails, tabTitle,
          tvAll, tvBalance, tvNoBillData, tvOrderFinishMoney, tvOrderFinishNum, tvOrderingMoney,
          tvOrderingNum, tvShowLastYear, tvTodayIncome, tvTodayInconeName);
    }
    // The local may share the label's name because Java keeps statement labels in a separate
    // namespace; getResourceName turns the numeric id into its full package:type/entry name, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
