/*
 * Wires MyOrderListActivity's order-list screen. It finds the back button, month label, order
 * count, list, refresh layout, empty-data panel, two tab underline views and two tab containers
 * under one root, and assigns them to the activity. Clicks on back, the month label and both tabs
 * all go to the one onViewClicked(View), which receives the tapped view. The four clickable views
 * are also kept in this object's own fields so unbind() can take their listeners off after the
 * activity's fields are nulled. Each binding is built once and unbound once.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyOrderListActivity's 10 view fields by id; clicks on 4 views go to the @OnClick method,
 * and unbind() removes those listeners.
 */
public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  /**
   * Kept apart from target.back so the listener can still be removed in unbind() after the
   * activity field is set to null.
   */
  private View backView;

  private View orderMonthnameView;

  private View llTabDoneView;

  private View llTabCanceledView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference can get the listener and be saved, then
    // cast for the typed field; the message names both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_monthname, "field 'orderMonthname' and method 'onViewClicked'");
    target.orderMonthname = Utils.castView(view, R.id.order_monthname, "field 'orderMonthname'", TextView.class);
    orderMonthnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The underline views are stored as plain View, so no cast is done and any view type with this
    // id is accepted.
    target.v_line_done = Utils.findRequiredView(source, R.id.v_line_done, "field 'v_line_done'");
    target.v_line_canceled = Utils.findRequiredView(source, R.id.v_line_canceled, "field 'v_line_canceled'");
    view = Utils.findRequiredView(source, R.id.ll_tab_done, "field 'll_tab_done' and method 'onViewClicked'");
    target.ll_tab_done = Utils.castView(view, R.id.ll_tab_done, "field 'll_tab_done'", LinearLayout.class);
    llTabDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_canceled, "field 'll_tab_canceled' and method 'onViewClicked'");
    target.ll_tab_canceled = Utils.castView(view, R.id.ll_tab_canceled, "field 'll_tab_canceled'", LinearLayout.class);
    llTabCanceledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call hits the check above and throws.
    this.target = null;

    target.back = null;
    target.orderMonthname = null;
    target.orderNum = null;
    target.orderRecyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_no_data = null;
    target.v_line_done = null;
    target.v_line_canceled = null;
    target.ll_tab_done = null;
    target.ll_tab_canceled = null;

    // Listeners are detached after the fields are nulled; this order works because the views are
    // reached through these saved references, not through target's fields.
    backView.setOnClickListener(null);
    backView = null;
    orderMonthnameView.setOnClickListener(null);
    orderMonthnameView = null;
    llTabDoneView.setOnClickListener(null);
    llTabDoneView = null;
    llTabCanceledView.setOnClickListener(null);
    llTabCanceledView = null;
  }
}
