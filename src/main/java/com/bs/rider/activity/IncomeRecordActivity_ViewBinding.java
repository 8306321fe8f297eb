/*
 * Looks up IncomeRecordActivity's date label, list, refresh layout and empty-state label under a
 * root view and stores them in the activity's fields. Taps on the back icon go to onViewClicked
 * through a debouncing listener. The binder keeps the target and the back icon so that unbind()
 * can clear the fields and detach the listener. unbind() may run once; a second call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds IncomeRecordActivity's 4 view fields by id; clicks on 1 view go to the @OnClick method,
 * and unbind() removes those listeners.
 */
public class IncomeRecordActivity_ViewBinding implements Unbinder {
  private IncomeRecordActivity target;

  /**
   * Held only so unbind() can remove the listener, since the back icon has no field on the
   * activity.
   */
  private View ivIncomeRecordBackView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public IncomeRecordActivity_ViewBinding(IncomeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeRecordActivity_ViewBinding(final IncomeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_income_date = Utils.findRequiredViewAsType(source, R.id.tv_income_date, "field 'tv_income_date'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // findRequiredView throws if the id is absent under source, so the layout must contain this
    // icon as well as the four field views.
    view = Utils.findRequiredView(source, R.id.iv_income_record_back, "method 'onViewClicked'");
    ivIncomeRecordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the null check above.
    this.target = null;

    target.tv_income_date = null;
    target.recycler_view = null;
    target.refreshLayout = null;
    target.tv_no_data = null;

    ivIncomeRecordBackView.setOnClickListener(null);
    ivIncomeRecordBackView = null;
  }
}
