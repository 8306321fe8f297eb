/*
 * Looks up the order-detail screen's views by id and stores them in fields of OrderDescActivity,
 * and routes clicks on the back arrow to that activity's onViewClicked; unbind undoes both. The
 * constructor resolves every view under one source view. unbind nulls the same fields and removes
 * the click listener. The binding keeps a reference to the target only until unbind. unbind may
 * run only once: a second call finds the target already cleared and throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDescActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the same activity's fields; null means the bindings have already been
   * released.
   */
  private OrderDescActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View view7f0901c5;

  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    // The activity overload searches from the window's decor view, so any id inflated into the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDescActivity_ViewBinding(final OrderDescActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if it is not of the given
    // class. The quoted text names the field in that error. A layout that drops or retypes one of
    // these views therefore fails here at bind time instead of leaving a null field for later
    // code.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'tv_order_id'", TextView.class);
    target.order_endtime = Utils.findRequiredViewAsType(source, R.id.order_endtime, "field 'order_endtime'", TextView.class);
    target.order_starttime = Utils.findRequiredViewAsType(source, R.id.order_starttime, "field 'order_starttime'", TextView.class);
    target.order_dispatch = Utils.findRequiredViewAsType(source, R.id.order_dispatch, "field 'order_dispatch'", TextView.class);
    target.order_shop_name = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'order_shop_name'", TextView.class);
    target.order_shop_address = Utils.findRequiredViewAsType(source, R.id.order_shop_address, "field 'order_shop_address'", TextView.class);
    target.order_user_name = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'order_user_name'", TextView.class);
    target.order_user_address = Utils.findRequiredViewAsType(source, R.id.order_user_address, "field 'order_user_address'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    target.order_ordernumber = Utils.findRequiredViewAsType(source, R.id.order_ordernumber, "field 'order_ordernumber'", TextView.class);
    target.order_totalprice = Utils.findRequiredViewAsType(source, R.id.order_totalprice, "field 'order_totalprice'", TextView.class);
    target.mShoplocal = Utils.findRequiredViewAsType(source, R.id.shop_local, "field 'mShoplocal'", ImageView.class);
    target.mShopTel = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'mShopTel'", ImageView.class);
    target.mUserlocal = Utils.findRequiredViewAsType(source, R.id.order_user_local, "field 'mUserlocal'", ImageView.class);
    target.mUserTel = Utils.findRequiredViewAsType(source, R.id.order_user_phone, "field 'mUserTel'", ImageView.class);
    target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout05, "field 'layout05'", RelativeLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.ll_operations = Utils.findRequiredViewAsType(source, R.id.ll_operations, "field 'll_operations'", LinearLayout.class);
    target.ll_income = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    target.iv_settled = Utils.findRequiredViewAsType(source, R.id.iv_settled, "field 'iv_settled'", ImageView.class);
    target.tv_income_desc = Utils.findRequiredViewAsType(source, R.id.tv_income_desc, "field 'tv_income_desc'", TextView.class);
    target.tv_income_value = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tv_income_value'", TextView.class);
    // The back arrow is not stored in the activity; it is only looked up so a listener can be
    // attached, so no type cast is needed. The quoted text names the handler method in the error
    // if the view is missing.
    view7f0901c5 = Utils.findRequiredView(source, R.id.iv_order_desc_back, "method 'onViewClicked'");
    // ButterKnife's debouncing listener filters rapid repeat taps. It passes the tapped view
    // through to the activity's handler.
    view7f0901c5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before any other work means a repeated unbind hits
    // the null check and throws instead of running twice.
    OrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding on to its view tree after unbind.
    target.refreshLayout = null;
    target.tv_order_id = null;
    target.order_endtime = null;
    target.order_starttime = null;
    target.order_dispatch = null;
    target.order_shop_name = null;
    target.order_shop_address = null;
    target.order_user_name = null;
    target.order_user_address = null;
    target.order_goods_num = null;
    target.order_ordernumber = null;
    target.order_totalprice = null;
    target.mShoplocal = null;
    target.mShopTel = null;
    target.mUserlocal = null;
    target.mUserTel = null;
    target.layout05 = null;
    target.rl_progress = null;
    target.ll_progress = null;
    target.ll_operations = null;
    target.ll_income = null;
    target.iv_settled = null;
    target.tv_income_desc = null;
    target.tv_income_value = null;

    // Removing the listener breaks the link from the view back to the anonymous listener, which
    // captures the target.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
