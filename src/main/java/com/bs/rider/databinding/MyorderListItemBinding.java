/*
 * Gives typed, ready-made references to the views of the R.layout.myorder_list_item layout, so
 * callers can read and set them without repeated lookups. The two inflate methods inflate that
 * layout, optionally add the result to a parent, and hand the root to bind. bind can also be
 * called directly on a view that already exists. It finds each child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Only when
 * all are found does it call the private constructor; the object then just holds these references,
 * and getRoot returns the top LinearLayout.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.WarpLinearLayout;

/**
 * Instances exist only after bind has checked every lookup, so none of the public view fields is
 * null, and each is fixed for the object's life.
 */
public final class MyorderListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout04;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout llDispatch;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrderQualified;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserName;

  @NonNull
  public final WarpLinearLayout llProgress;

  @NonNull
  public final LinearLayout llRiderIncome;

  @NonNull
  public final TextView orderDelivery;

  @NonNull
  public final TextView orderDispatch;

  @NonNull
  public final TextView orderEndtime;

  @NonNull
  public final TextView orderGoodsNum;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderOrder;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderOrdernumber11;

  @NonNull
  public final TextView orderShopAddress;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderStarttime;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalprice;

  @NonNull
  public final TextView orderUserAddress;

  @NonNull
  public final ImageView orderUserAddressImage;

  @NonNull
  public final ImageView orderUserLocal;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final ImageView orderUserPhone;

  @NonNull
  public final ImageView shopAddressImage;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvOrderQualified;

  @NonNull
  public final TextView tvRiderIncome;

  /**
   * The view21 to view25 fields are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  /**
   * Private, so bind is the only way to build one. Arguments are positional and many share a type,
   * so swapping two TextView arguments in the bind call would still compile and silently give
   * fields the wrong views.
   */
  private MyorderListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layout01,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull RelativeLayout layout04, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout llDispatch, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llOrderQualified, @NonNull LinearLayout llOrderShopName,
      @NonNull LinearLayout llOrderUserName, @NonNull WarpLinearLayout llProgress,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView orderDelivery,
      @NonNull TextView orderDispatch, @NonNull TextView orderEndtime,
      @NonNull TextView orderGoodsNum, @NonNull TextView orderId, @NonNull TextView orderOrder,
      @NonNull TextView orderOrdernumber, @NonNull TextView orderOrdernumber11,
      @NonNull TextView orderShopAddress, @NonNull TextView orderShopName,
      @NonNull TextView orderStarttime, @NonNull TextView orderTotal,
      @NonNull TextView orderTotalprice, @NonNull TextView orderUserAddress,
      @NonNull ImageView orderUserAddressImage, @NonNull ImageView orderUserLocal,
      @NonNull TextView orderUserName, @NonNull ImageView orderUserPhone,
      @NonNull ImageView shopAddressImage, @NonNull ImageView shopLocal,
      @NonNull ImageView shopPhone, @NonNull TextView tvCode, @NonNull TextView tvDispatch,
      @NonNull TextView tvOrderQualified, @NonNull TextView tvRiderIncome, @NonNull View view21,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25) {
    // Assignments only: no view is configured here, so text, images and visibility are whatever
    // the layout file set until a caller changes them.
    this.rootView = rootView;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layoutCode = layoutCode;
    this.llDispatch = llDispatch;
    this.llGoods = llGoods;
    this.llOrderQualified = llOrderQualified;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserName = llOrderUserName;
    this.llProgress = llProgress;
    this.llRiderIncome = llRiderIncome;
    this.orderDelivery = orderDelivery;
    this.orderDispatch = orderDispatch;
    this.orderEndtime = orderEndtime;
    this.orderGoodsNum = orderGoodsNum;
    this.orderId = orderId;
    this.orderOrder = orderOrder;
    this.orderOrdernumber = orderOrdernumber;
    this.orderOrdernumber11 = orderOrdernumber11;
    this.orderShopAddress = orderShopAddress;
    this.orderShopName = orderShopName;
    this.orderStarttime = orderStarttime;
    this.orderTotal = orderTotal;
    this.orderTotalprice = orderTotalprice;
    this.orderUserAddress = orderUserAddress;
    this.orderUserAddressImage = orderUserAddressImage;
    this.orderUserLocal = orderUserLocal;
    this.orderUserName = orderUserName;
    this.orderUserPhone = orderUserPhone;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCode = tvCode;
    this.tvDispatch = tvDispatch;
    this.tvOrderQualified = tvOrderQualified;
    this.tvRiderIncome = tvRiderIncome;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated view, and bind would then search and cast the parent. A
    // non-null parent is still used to give the root matching layout parameters.
    View root = inflater.inflate(R.layout.myorder_list_item, parent, false);
    // Attachment is done by hand after inflating so the binding's root is the item itself; a
    // caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyorderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the failing lookup's id. For example, if layout01 and layout02 are found but
    // layout03 is not, id equals R.id.layout03 at the break and the exception names that resource.
    missingId: {
      id = R.id.layout01;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which is the only failure each check here handles.
      RelativeLayout layout01 = rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      RelativeLayout layout02 = rootView.findViewById(id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      RelativeLayout layout03 = rootView.findViewById(id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout04;
      RelativeLayout layout04 = rootView.findViewById(id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.ll_dispatch;
      LinearLayout llDispatch = rootView.findViewById(id);
      if (llDispatch == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order_qualified;
      LinearLayout llOrderQualified = rootView.findViewById(id);
      if (llOrderQualified == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_name;
      LinearLayout llOrderShopName = rootView.findViewById(id);
      if (llOrderShopName == null) {
        break missingId;
      }

      id = R.id.ll_order_user_name;
      LinearLayout llOrderUserName = rootView.findViewById(id);
      if (llOrderUserName == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      // The generic findViewById result is cast to WarpLinearLayout on assignment, so a view of
      // another class at R.id.ll_progress throws ClassCastException here rather than reaching the
      // missing-view exception below.
      WarpLinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_rider_income;
      LinearLayout llRiderIncome = rootView.findViewById(id);
      if (llRiderIncome == null) {
        break missingId;
      }

      id = R.id.order_delivery;
      TextView orderDelivery = rootView.findViewById(id);
      if (orderDelivery == null) {
        break missingId;
      }

      id = R.id.order_dispatch;
      TextView orderDispatch = rootView.findViewById(id);
      if (orderDispatch == null) {
        break missingId;
      }

      id = R.id.order_endtime;
      TextView orderEndtime = rootView.findViewById(id);
      if (orderEndtime == null) {
        break missingId;
      }

      id = R.id.order_goods_num;
      TextView orderGoodsNum = rootView.findViewById(id);
      if (orderGoodsNum == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_order;
      TextView orderOrder = rootView.findViewById(id);
      if (orderOrder == null) {
        break missingId;
      }

      id = R.id.order_ordernumber;
      TextView orderOrdernumber = rootView.findViewById(id);
      if (orderOrdernumber == null) {
        break missingId;
      }

      id = R.id.order_ordernumber11;
      TextView orderOrdernumber11 = rootView.findViewById(id);
      if (orderOrdernumber11 == null) {
        break missingId;
      }

      id = R.id.order_shop_address;
      TextView orderShopAddress = rootView.findViewById(id);
      if (orderShopAddress == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = rootView.findViewById(id);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_starttime;
      TextView orderStarttime = rootView.findViewById(id);
      if (orderStarttime == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = rootView.findViewById(id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_totalprice;
      TextView orderTotalprice = rootView.findViewById(id);
      if (orderTotalprice == null) {
        break missingId;
      }

      id = R.id.order_user_address;
      TextView orderUserAddress = rootView.findViewById(id);
      if (orderUserAddress == null) {
        break missingId;
      }

      id = R.id.order_user_address_image;
      ImageView orderUserAddressImage = rootView.findViewById(id);
      if (orderUserAddressImage == null) {
        break missingId;
      }

      id = R.id.order_user_local;
      ImageView orderUserLocal = rootView.findViewById(id);
      if (orderUserLocal == null) {
        break missingId;
      }

      id = R.id.order_user_name;
      TextView orderUserName = rootView.findViewById(id);
      if (orderUserName == null) {
        break missingId;
      }

      id = R.id.order_user_phone;
      ImageView orderUserPhone = rootView.findViewById(id);
      if (orderUserPhone == null) {
        break missingId;
      }

      id = R.id.shop_address_image;
      ImageView shopAddressImage = rootView.findViewById(id);
      if (shopAddressImage == null) {
        break missingId;
      }

      id = R.id.shop_local;
      ImageView shopLocal = rootView.findViewById(id);
      if (shopLocal == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      ImageView shopPhone = rootView.findViewById(id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = rootView.findViewById(id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_order_qualified;
      TextView tvOrderQualified = rootView.findViewById(id);
      if (tvOrderQualified == null) {
        break missingId;
      }

      id = R.id.tv_rider_income;
      TextView tvRiderIncome = rootView.findViewById(id);
      if (tvRiderIncome == null) {
        break missingId;
      }

      // The lookups for view21 to view25 only test for null, so any view class at those ids
      // satisfies them.
      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a LinearLayout: the cast runs only after every
      // child lookup has succeeded and throws ClassCastException otherwise.
      return new MyorderListItemBinding((LinearLayout) rootView, layout01, layout02, layout03,
          layout04, layoutCode, llDispatch, llGoods, llOrderQualified, llOrderShopName,
          llOrderUserName, llProgress, llRiderIncome, orderDelivery, orderDispatch, orderEndtime,
          orderGoodsNum, orderId, orderOrder, orderOrdernumber, orderOrdernumber11, orderShopAddress,
          orderShopName, orderStarttime, orderTotal, orderTotalprice, orderUserAddress,
          orderUserAddressImage, orderUserLocal, orderUserName, orderUserPhone, shopAddressImage,
          shopLocal, shopPhone, tvCode, tvDispatch, tvOrderQualified, tvRiderIncome, view21, view22,
          view23, view24, view25);
    }
    // Reached only through a break, and every break follows an assignment to id, so id names the
    // first missing view; getResourceName turns the number into the package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a caller never receives a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
