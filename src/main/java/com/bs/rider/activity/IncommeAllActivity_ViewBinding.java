/*
 * Binds IncommeAllActivity's list, date list, refresh layout, date row, empty-state label and date
 * label from a root view. Taps on the date label and on the back icon both reach the single
 * onViewClicked method, which receives the tapped view and can tell them apart by id. Both tapped
 * views are kept in fields of the binder so unbind() can detach their debouncing listeners after
 * nulling the activity's fields. unbind() may run only once; a second call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds IncommeAllActivity's 6 view fields by id; clicks on 2 views go to the @OnClick method, and
 * unbind() removes those listeners.
 */
public class IncommeAllActivity_ViewBinding implements Unbinder {
  private IncommeAllActivity target;

  private View tvIncomeDateView;

  private View ivIncomeAllBackView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public IncommeAllActivity_ViewBinding(IncommeAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncommeAllActivity_ViewBinding(final IncommeAllActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The date label is both a field and a tap target. It is found once as a plain View for the
    // listener, then cast to TextView for the field, and the description string names both uses
    // for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.tv_income_date, "field 'tv_income_date' and method 'onViewClicked'");
    target.tv_income_date = Utils.castView(view, R.id.tv_income_date, "field 'tv_income_date'", TextView.class);
    tvIncomeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler_view_date = Utils.findRequiredViewAsType(source, R.id.recycler_view_date, "field 'recycler_view_date'", RecyclerView.class);
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    // The back icon is a tap target only, so it is kept here but never written to the activity.
    view = Utils.findRequiredView(source, R.id.iv_income_all_back, "method 'onViewClicked'");
    ivIncomeAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncommeAllActivity target = this.target;
    // A null target means unbind() already ran, so clearing fields or listeners again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_no_data = null;
    target.tv_income_date = null;
    target.refreshLayout = null;
    target.recycler_view_date = null;
    target.rl_date = null;

    // Listeners are removed after the fields are nulled, using the views this binder kept and not
    // the activity's fields.
    tvIncomeDateView.setOnClickListener(null);
    tvIncomeDateView = null;
    ivIncomeAllBackView.setOnClickListener(null);
    ivIncomeAllBackView = null;
  }
}
