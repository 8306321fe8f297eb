/*
 * Wraps one inflated order-detail layout and exposes its views as typed final fields. The static
 * inflate methods create the view tree from R.layout.activity_order_desc and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere; it looks up each required
 * child by id and builds the instance through the private constructor. A lookup that returns null
 * stops binding at once and raises a NullPointerException naming the missing id, so a returned
 * binding holds a non-null reference in every field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot returns the tree's top view. Each public field is the very
 * view object that findViewById returned, so changes made through it show on screen.
 */
public final class ActivityOrderDescBinding implements ViewBinding {
  /**
   * Top of the tree. bind fills it by casting the view it was given, so it is the same object
   * passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDescBack;

  @NonNull
  public final ImageView ivSettled;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout04;

  @NonNull
  public final RelativeLayout layout05;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserName;

  @NonNull
  public final LinearLayout llProgress;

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
  public final TextView orderTitlename;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalprice;

  @NonNull
  public final TextView orderUserAddress;

  @NonNull
  public final ImageView orderUserLocal;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final ImageView orderUserPhone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvIncomeValue;

  /**
   * Typed as plain View, so a caller must cast it to use any subclass methods; the same holds for
   * view22 through view24.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * it for null.
   */
  private ActivityOrderDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDescBack, @NonNull ImageView ivSettled,
      @NonNull RelativeLayout layout01, @NonNull RelativeLayout layout02,
      @NonNull RelativeLayout layout03, @NonNull RelativeLayout layout04,
      @NonNull RelativeLayout layout05, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llOperations,
      @NonNull LinearLayout llOrderShopName, @NonNull LinearLayout llOrderUserName,
      @NonNull LinearLayout llProgress, @NonNull TextView orderDelivery,
      @NonNull TextView orderDispatch, @NonNull TextView orderEndtime,
      @NonNull TextView orderGoodsNum, @NonNull TextView orderId, @NonNull TextView orderOrder,
      @NonNull TextView orderOrdernumber, @NonNull TextView orderOrdernumber11,
      @NonNull TextView orderShopAddress, @NonNull TextView orderShopName,
      @NonNull TextView orderStarttime, @NonNull TextView orderTitlename,
      @NonNull TextView orderTotal, @NonNull TextView orderTotalprice,
      @NonNull TextView orderUserAddress, @NonNull ImageView orderUserLocal,
      @NonNull TextView orderUserName, @NonNull ImageView orderUserPhone,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlProgress,
      @NonNull ImageView shopLocal, @NonNull ImageView shopPhone, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvIncomeValue, @NonNull View view21, @NonNull View view22,
      @NonNull View view23, @NonNull View view24) {
    // Each field is assigned once, since all are final. The parameter order must match the
    // argument list in bind exactly: many parameters share a type, so a swapped pair would still
    // compile and bind the wrong views.
    this.rootView = rootView;
    this.ivOrderDescBack = ivOrderDescBack;
    this.ivSettled = ivSettled;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.llGoods = llGoods;
    this.llIncome = llIncome;
    this.llOperations = llOperations;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserName = llOrderUserName;
    this.llProgress = llProgress;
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
    this.orderTitlename = orderTitlename;
    this.orderTotal = orderTotal;
    this.orderTotalprice = orderTotalprice;
    this.orderUserAddress = orderUserAddress;
    this.orderUserLocal = orderUserLocal;
    this.orderUserName = orderUserName;
    this.orderUserPhone = orderUserPhone;
    this.refreshLayout = refreshLayout;
    this.rlProgress = rlProgress;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeValue = tvIncomeValue;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
  }

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly, for example to
   * pass the tree to Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach. With a null parent the inflater builds no layout
   * params for the root, and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true, the
   * binding's root is the same view that was added to parent.
   */
  @NonNull
  public static ActivityOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // The call still returns the layout's own root rather than parent, which bind needs in order
    // to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_order_desc, parent, false);
    // Attaching by hand after inflation keeps the reference to the layout's root; the inflater's
    // own attach would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree; rootView must be a LinearLayout because it is cast at the end.
   * The 41 child ids are searched in the fixed order below. Each findViewById search covers
   * rootView and all its descendants, so a view with the id nested anywhere below satisfies it.
   */
  @NonNull
  public static ActivityOrderDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block, not a loop. break missingId jumps past the return to the error code, with
    // id still set to the lookup that failed, and only the success path reaches the return inside.
    missingId: {
      // Order matters only for error reporting: the first missing id in this sequence is the one
      // reported, and later ids are not checked. For example, if both iv_settled and view24 are
      // absent, the exception names iv_settled.
      id = R.id.iv_order_desc_back;
      ImageView ivOrderDescBack = rootView.findViewById(id);
      // Null means no view in the tree carries this id. A view with the id but the wrong class
      // does not give null; the assignment above throws ClassCastException instead.
      if (ivOrderDescBack == null) {
        break missingId;
      }

      id = R.id.iv_settled;
      ImageView ivSettled = rootView.findViewById(id);
      if (ivSettled == null) {
        break missingId;
      }

      id = R.id.layout01;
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

      id = R.id.layout05;
      RelativeLayout layout05 = rootView.findViewById(id);
      if (layout05 == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      LinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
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
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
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

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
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

      // The declared type sets the cast. A view with id refreshLayout that is not a
      // SmartRefreshLayout gives a ClassCastException, not the missing-id error.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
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

      id = R.id.tv_income_desc;
      TextView tvIncomeDesc = rootView.findViewById(id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = rootView.findViewById(id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      // view21 to view24 are looked up as plain View, so any view class with these ids is accepted
      // and no cast can fail for them.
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

      // Reached only when all 41 lookups succeeded. rootView is not cast until here, so a root of
      // another class throws ClassCastException only after all the searches.
      return new ActivityOrderDescBinding((LinearLayout) rootView, ivOrderDescBack, ivSettled,
          layout01, layout02, layout03, layout04, layout05, llGoods, llIncome, llOperations,
          llOrderShopName, llOrderUserName, llProgress, orderDelivery, orderDispatch, orderEndtime,
          orderGoodsNum, orderId, orderOrder, orderOrdernumber, orderOrdernumber11, orderShopAddress,
          orderShopName, orderStarttime, orderTitlename, orderTotal, orderTotalprice,
          orderUserAddress, orderUserLocal, orderUserName, orderUserPhone, refreshLayout,
          rlProgress, shopLocal, shopPhone, tvIncomeDesc, tvIncomeValue, view21, view22, view23,
          view24);
    }
    // id still holds the value set just before the failed break. getResourceName turns it into a
    // full name of the form package:id/entry, for example one ending in id/iv_settled.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partially bound object.
    // Nothing here catches it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
