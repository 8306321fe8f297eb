/*
 * Wires MainActivity's views to its fields and click handler by resource id, and undoes that
 * wiring in unbind. The constructor looks up each view under the source root, casts it to the
 * field's declared type and stores it on the target. Nine clickable views also get a listener that
 * forwards to target.onViewClicked, and each of these views is kept in a private field so unbind
 * can detach it. unbind must run at most once after construction: it clears every target field the
 * constructor set and every listener it attached, after dropping the target reference.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private MainActivity target;

  /**
   * Each clickable view is held here apart from the target's field, so unbind can still remove its
   * listener after the target field is nulled; layoutMessageView has no matching target field at
   * all.
   */
  private View userImgView;
  private View orderImgView;
  private View orderPickupView;
  private View orderTofinishView;
  private View orderCancelView;
  private View orderDeliveryView;
  private View layoutRobView;
  private View ivWorkView;
  private View layoutMessageView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required-view lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing under source, ButterKnife's Utils throws
   * IllegalStateException quoting the description string, so the layout and these ids must stay in
   * step.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws with the same
    // description if the layout holds a different widget type.
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgView = view;
    // The debouncing listener drops repeat clicks that arrive before the next frame, so a double
    // tap reaches onViewClicked once; each listener passes the clicked view so onViewClicked can
    // tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call and need no private field.
    target.tv_rob_num = Utils.findRequiredViewAsType(source, R.id.tv_rob_num, "field 'tv_rob_num'", TextView.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    target.orderTitlename = Utils.findRequiredViewAsType(source, R.id.order_titlename, "field 'orderTitlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_img, "field 'orderImg' and method 'onViewClicked'");
    target.orderImg = Utils.castView(view, R.id.order_img, "field 'orderImg'", ImageView.class);
    orderImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_pickup_recyclerView, "field 'orderPickUpRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.localAddress = Utils.findRequiredViewAsType(source, R.id.local_address, "field 'localAddress'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_pickup, "field 'orderPickup' and method 'onViewClicked'");
    target.orderPickup = Utils.castView(view, R.id.order_pickup, "field 'orderPickup'", RadioButton.class);
    orderPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tofinish, "field 'orderTofinish' and method 'onViewClicked'");
    target.orderTofinish = Utils.castView(view, R.id.order_tofinish, "field 'orderTofinish'", RadioButton.class);
    orderTofinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancel, "field 'order_cancel' and method 'onViewClicked'");
    target.order_cancel = Utils.castView(view, R.id.order_cancel, "field 'order_cancel'", RadioButton.class);
    orderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_delivery, "field 'orderDelivery' and method 'onViewClicked'");
    target.orderDelivery = Utils.castView(view, R.id.order_delivery, "field 'orderDelivery'", RadioButton.class);
    orderDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectionRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'collectionRadioGroup'", RadioGroup.class);
    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
    target.iv_rob = Utils.findRequiredViewAsType(source, R.id.iv_rob, "field 'iv_rob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rob, "field 'layout_rob' and method 'onViewClicked'");
    target.layout_rob = Utils.castView(view, R.id.layout_rob, "field 'layout_rob'", RelativeLayout.class);
    layoutRobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work, "field 'ivWork' and method 'onViewClicked'");
    target.ivWork = Utils.castView(view, R.id.iv_work, "field 'ivWork'", ImageView.class);
    ivWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the target has no field for this view, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a repeated call stops at the check above instead
    // of touching the views again.
    this.target = null;

    // Nulls every view field set in the constructor so the activity no longer references these
    // views after unbind.
    target.userImg = null;
    target.tv_rob_num = null;
    target.tv_message_num = null;
    target.orderTitlename = null;
    target.orderImg = null;
    target.orderPickUpRecyclerView = null;
    target.smartRefreshLayout = null;
    target.localAddress = null;
    target.ll_no_data = null;
    target.orderPickup = null;
    target.orderTofinish = null;
    target.order_cancel = null;
    target.orderDelivery = null;
    target.collectionRadioGroup = null;
    target.cursor = null;
    target.iv_rob = null;
    target.layout_rob = null;
    target.ivWork = null;

    // Listeners are removed and the held views dropped so the views stop referencing the anonymous
    // listeners, which capture the target activity.
    userImgView.setOnClickListener(null);
    userImgView = null;
    orderImgView.setOnClickListener(null);
    orderImgView = null;
    orderPickupView.setOnClickListener(null);
    orderPickupView = null;
    orderTofinishView.setOnClickListener(null);
    orderTofinishView = null;
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    orderDeliveryView.setOnClickListener(null);
    orderDeliveryView = null;
    layoutRobView.setOnClickListener(null);
    layoutRobView = null;
    ivWorkView.setOnClickListener(null);
    ivWorkView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
  }
}
