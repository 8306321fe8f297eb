/*
 * Connects OldMainActivity to its layout. It finds the user image, title text, order image, a
 * radio group with pickup and to-finish buttons, the pickup list, address text, refresh layout,
 * empty-data panel and a cursor image, and assigns each to the activity's field. Clicks on the
 * user image, order image and the two radio buttons all go to onViewClicked(View) with the tapped
 * view, so one method serves all four. The clickable views are also held here so unbind() can
 * clear their listeners, and unbind() may run only once per binding.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OldMainActivity's 11 view fields by id; clicks on 4 views go to the @OnClick method, and
 * unbind() removes those listeners.
 */
public class OldMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private OldMainActivity target;

  /**
   * One saved reference per clickable view, used only to detach its listener in unbind().
   */
  private View userImgView;

  private View orderImgView;

  private View orderPickupView;

  private View orderTofinishView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public OldMainActivity_ViewBinding(OldMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldMainActivity_ViewBinding(final OldMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The group is bound as a typed field only and gets no listener; its two buttons are bound
    // separately by their own ids below.
    target.collectionRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'collectionRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.order_pickup, "field 'orderPickup' and method 'onViewClicked'");
    target.orderPickup = Utils.castView(view, R.id.order_pickup, "field 'orderPickup'", RadioButton.class);
    orderPickupView = view;
    // The radio buttons get a click listener rather than a group check listener, so onViewClicked
    // runs on every tap, even on a button that is already checked.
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
    // The views from here on are bound without listeners, so unbind() only nulls their fields.
    target.orderPickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_pickup_recyclerView, "field 'orderPickUpRecyclerView'", RecyclerView.class);
    target.localAddress = Utils.findRequiredViewAsType(source, R.id.local_address, "field 'localAddress'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // If any lookup in this constructor throws, it stops there: later fields stay unset, while
    // listeners already attached stay on their views.
    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
  }

  @Override
  public void unbind() {
    OldMainActivity target = this.target;
    // Guards against a second unbind(), since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.orderTitlename = null;
    target.orderImg = null;
    target.collectionRadioGroup = null;
    target.orderPickup = null;
    target.orderTofinish = null;
    target.orderPickUpRecyclerView = null;
    target.localAddress = null;
    target.smartRefreshLayout = null;
    target.ll_no_data = null;
    target.cursor = null;

    // Each saved view is non-null here because the constructor sets all four before it returns;
    // each is detached and then dropped.
    userImgView.setOnClickListener(null);
    userImgView = null;
    orderImgView.setOnClickListener(null);
    orderImgView = null;
    orderPickupView.setOnClickListener(null);
    orderPickupView = null;
    orderTofinishView.setOnClickListener(null);
    orderTofinishView = null;
  }
}
