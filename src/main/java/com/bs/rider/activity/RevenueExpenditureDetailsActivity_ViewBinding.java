/*
 * Binds the details list, its refresh layout and the empty-data view of a
 * RevenueExpenditureDetailsActivity, and sends clicks on the back view to onViewClicked. The back
 * view has no field in the activity, so backView holds it until unbind() removes the listener.
 * unbind() nulls the three fields, detaches the listener and leaves the binding spent, so a second
 * call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RevenueExpenditureDetailsActivity's 3 view fields by id; clicks on 1 view go to the
 * @OnClick method, and unbind() removes those listeners.
 */
public class RevenueExpenditureDetailsActivity_ViewBinding implements Unbinder {
  private RevenueExpenditureDetailsActivity target;

  private View backView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public RevenueExpenditureDetailsActivity_ViewBinding(RevenueExpenditureDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevenueExpenditureDetailsActivity_ViewBinding(final RevenueExpenditureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The list is found under the id rv_details but stored in orderRecyclerView.
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'orderRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Found only for its click, so no cast is done; a missing id still throws, naming "method
    // 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debounced listener keeps a reference to target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevenueExpenditureDetailsActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_no_data = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
