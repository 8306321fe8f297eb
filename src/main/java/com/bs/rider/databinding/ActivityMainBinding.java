/*
 * Inflates the main layout, whose root is a RelativeLayout, and binds its twenty-one required
 * children: images, a FloatViewBall, a radio group, four radio buttons, a list inside a refresh
 * layout, and text views for address, title and counts. Both inflate overloads lead to bind, which
 * finds each id in a fixed order and constructs the binding only when all are present. The first
 * missing id ends the search and is reported in the thrown exception. Instances hold nothing but
 * these references, so all behaviour on the views belongs to the caller.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.FloatViewBall;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike the other bindings in this document, the root here is a RelativeLayout, matching the cast
 * in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cursor;

  /**
   * Typed as the app's own FloatViewBall, so the view with id float_view must be that class or a
   * subclass.
   */
  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutRob;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView localAddress;

  @NonNull
  public final RadioButton orderCancel;

  @NonNull
  public final RadioButton orderDelivery;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final RadioButton orderPickup;

  @NonNull
  public final RecyclerView orderPickupRecyclerView;

  @NonNull
  public final TextView orderTitlename;

  @NonNull
  public final RadioButton orderTofinish;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvRobNum;

  @NonNull
  public final ImageView userImg;

  /**
   * Private and called only from bind after every lookup succeeded, so each of the twenty-one
   * fields is non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cursor,
      @NonNull FloatViewBall floatView, @NonNull ImageView ivMessage, @NonNull ImageView ivRob,
      @NonNull ImageView ivWork, @NonNull FrameLayout layoutMessage,
      @NonNull RelativeLayout layoutRob, @NonNull LinearLayout llNoData,
      @NonNull TextView localAddress, @NonNull RadioButton orderCancel,
      @NonNull RadioButton orderDelivery, @NonNull ImageView orderImg,
      @NonNull RadioButton orderPickup, @NonNull RecyclerView orderPickupRecyclerView,
      @NonNull TextView orderTitlename, @NonNull RadioButton orderTofinish,
      @NonNull RadioGroup radiogroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMessageNum, @NonNull TextView tvRobNum, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.floatView = floatView;
    this.ivMessage = ivMessage;
    this.ivRob = ivRob;
    this.ivWork = ivWork;
    this.layoutMessage = layoutMessage;
    this.layoutRob = layoutRob;
    this.llNoData = llNoData;
    this.localAddress = localAddress;
    this.orderCancel = orderCancel;
    this.orderDelivery = orderDelivery;
    this.orderImg = orderImg;
    this.orderPickup = orderPickup;
    this.orderPickupRecyclerView = orderPickupRecyclerView;
    this.orderTitlename = orderTitlename;
    this.orderTofinish = orderTofinish;
    this.radiogroup = radiogroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMessageNum = tvMessageNum;
    this.tvRobNum = tvRobNum;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that was given to bind, typed concretely so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached, and the root's own layout attributes from
    // the XML have no parent to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, not parent; bind
    // relies on that when it casts to RelativeLayout. The manual add below attaches only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with layout_rob present and ll_no_data missing, the seven checks before it pass, id
    // becomes R.id.ll_no_data, and the break skips the constructor. The exception names ll_no_data
    // even if later ids such as user_img are missing too.
    missingId: {
      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.float_view;
      // If a view of another type carries this id, the lookup is not null and the assignment fails
      // with ClassCastException, so the null check covers only a missing view.
      FloatViewBall floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_rob;
      ImageView ivRob = rootView.findViewById(id);
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FrameLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_rob;
      RelativeLayout layoutRob = rootView.findViewById(id);
      if (layoutRob == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.local_address;
      TextView localAddress = rootView.findViewById(id);
      if (localAddress == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      RadioButton orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_delivery;
      RadioButton orderDelivery = rootView.findViewById(id);
      if (orderDelivery == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_pickup;
      RadioButton orderPickup = rootView.findViewById(id);
      if (orderPickup == null) {
        break missingId;
      }

      id = R.id.order_pickup_recyclerView;
      RecyclerView orderPickupRecyclerView = rootView.findViewById(id);
      if (orderPickupRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      id = R.id.order_tofinish;
      RadioButton orderTofinish = rootView.findViewById(id);
      if (orderTofinish == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_rob_num;
      TextView tvRobNum = rootView.findViewById(id);
      if (tvRobNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type, and it runs only after
      // all lookups pass.
      return new ActivityMainBinding((RelativeLayout) rootView, cursor, floatView, ivMessage, ivRob,
          ivWork, layoutMessage, layoutRob, llNoData, localAddress, orderCancel, orderDelivery,
          orderImg, orderPickup, orderPickupRecyclerView, orderTitlename, orderTofinish, radiogroup,
          smartRefreshLayout, tvMessageNum, tvRobNum, userImg);
    }
    // Reached only through a break, so id names a view whose lookup returned null; this local and
    // the label may both be called missingId because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
