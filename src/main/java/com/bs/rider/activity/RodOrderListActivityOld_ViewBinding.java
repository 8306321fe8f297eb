/*
 * Connects views in the RodOrderListActivityOld layout to that activity's fields and sends clicks
 * on three of them to its onViewClicked method. The constructor finds each required view by id
 * under the given root and casts it to the field's type. It also keeps its own reference to every
 * clickable view. unbind may run once. It nulls the activity fields and then removes the click
 * listeners through those kept references.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RodOrderListActivityOld_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. Null afterwards marks the bindings as already cleared.
   */
  private RodOrderListActivityOld target;

  /**
   * Kept so that unbind can still reach the view after target.back has been nulled.
   */
  private View backView;

  private View btnNextOrderView;

  private View tvRestView;

  public RodOrderListActivityOld_ViewBinding(RodOrderListActivityOld target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RodOrderListActivityOld_ViewBinding(final RodOrderListActivityOld target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // names the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before delegating. All three
    // clickable views share the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The view is cast to RelativeLayout here, so the activity's ll_no_data field must accept that
    // type.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_order, "field 'btn_next_order' and method 'onViewClicked'");
    target.btn_next_order = Utils.castView(view, R.id.btn_next_order, "field 'btn_next_order'", Button.class);
    btnNextOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id tv_stop_queue is stored in the field tvRest.
    view = Utils.findRequiredView(source, R.id.tv_stop_queue, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.tv_stop_queue, "field 'tvRest'", RadiusTextView.class);
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ref = Utils.findRequiredViewAsType(source, R.id.ll_ref, "field 'll_ref'", LinearLayout.class);
    target.iv_pro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'iv_pro'", ImageView.class);
    target.pb_pro = Utils.findRequiredViewAsType(source, R.id.pb_pro, "field 'pb_pro'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RodOrderListActivityOld target = this.target;
    // A second unbind throws rather than clearing already-null state silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderRecyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_no_data = null;
    target.btn_next_order = null;
    target.tvRest = null;
    target.ll_ref = null;
    target.iv_pro = null;
    target.pb_pro = null;

    // The listeners are detached through the saved view references, because the activity fields
    // holding the same views were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    btnNextOrderView.setOnClickListener(null);
    btnNextOrderView = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
  }
}
