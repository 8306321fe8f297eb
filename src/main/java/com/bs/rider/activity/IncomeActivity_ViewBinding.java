/*
 * Wires IncomeActivity's annotated view fields and click handler to views found under a root view,
 * and undoes that wiring in unbind. The one-argument constructor uses the window's decor view as
 * the root. The four clickable views are kept in fields so unbind can detach their listeners. Each
 * click is routed to target.onViewClicked.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  private View tvAllView;

  private View ivIncomeBackView;

  private View rlBalanceDetailsView;

  private View llTodayView;

  /**
   * Uses the decor view as the root, so this constructor must run after setContentView, or the
   * lookups fail.
   */
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_today_incone_name = Utils.findRequiredViewAsType(source, R.id.tv_today_incone_name, "field 'tv_today_incone_name'", TextView.class);
    target.tv_today_income = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
    target.tv_order_finish_num = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_num, "field 'tv_order_finish_num'", TextView.class);
    target.tv_order_finish_money = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_money, "field 'tv_order_finish_money'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_ordering_num = Utils.findRequiredViewAsType(source, R.id.tv_ordering_num, "field 'tv_ordering_num'", TextView.class);
    target.tv_ordering_money = Utils.findRequiredViewAsType(source, R.id.tv_ordering_money, "field 'tv_ordering_money'", TextView.class);
    target.recycler_view_bill = Utils.findRequiredViewAsType(source, R.id.recycler_view_bill, "field 'recycler_view_bill'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_bill_data = Utils.findRequiredViewAsType(source, R.id.tv_no_bill_data, "field 'tv_no_bill_data'", TextView.class);
    target.tv_show_last_year = Utils.findRequiredViewAsType(source, R.id.tv_show_last_year, "field 'tv_show_last_year'", TextView.class);
    View view;
    // tv_all is both a field and a click target, so it is looked up once, cast into the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding the click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views only take clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_income_back, "method 'onViewClicked'");
    ivIncomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance_details, "method 'onViewClicked'");
    rlBalanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked'");
    llTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Clearing the fields
   * and listeners drops references between the activity and its views.
   */
  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_today_incone_name = null;
    target.tv_today_income = null;
    target.tv_order_finish_num = null;
    target.tv_order_finish_money = null;
    target.progress = null;
    target.tv_ordering_num = null;
    target.tv_ordering_money = null;
    target.recycler_view_bill = null;
    target.refreshLayout = null;
    target.tv_no_bill_data = null;
    target.tv_show_last_year = null;
    target.tv_all = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivIncomeBackView.setOnClickListener(null);
    ivIncomeBackView = null;
    rlBalanceDetailsView.setOnClickListener(null);
    rlBalanceDetailsView = null;
    llTodayView.setOnClickListener(null);
    llTodayView = null;
  }
}
