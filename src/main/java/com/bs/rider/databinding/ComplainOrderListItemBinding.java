/*
 * Holds typed references to the views of the complain_order_list_item layout so callers can use
 * them without looking each one up. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds an instance through the private constructor or throws with the name of the
 * first id it could not find. Every field then points into that one tree, getRoot returns its
 * LinearLayout root, and no field is ever reassigned because all are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.WarpLinearLayout;

/**
 * Instances can only be created through bind, because the constructor is private, so anyone
 * holding an instance knows every lookup succeeded.
 */
public final class ComplainOrderListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public orderListItem
   * field, because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplain;

  @NonNull
  public final TextView btnComplainSimple;

  @NonNull
  public final ConstraintLayout clOrderSimple;

  /**
   * layout01 to layout05 are typed RelativeLayout, so the views under those ids must be a
   * RelativeLayout or a subclass; any other type makes the assignment in bind throw
   * ClassCastException rather than the missing-view message.
   */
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
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodePrompt;

  @NonNull
  public final LinearLayout llEstimatedIncome;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * Typed as the project's WarpLinearLayout, so the layout must declare that class or a subclass
   * under ll_operations; a plain LinearLayout under that id would fail the cast in bind.
   */
  @NonNull
  public final WarpLinearLayout llOperations;

  @NonNull
  public final WarpLinearLayout llOperationsSimple;

  @NonNull
  public final LinearLayout llOperationsSimpleParent;
  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserName;

  /**
   * Like llOperations and llOperationsSimple, this needs a WarpLinearLayout under its id, not just
   * any LinearLayout.
   */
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

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout orderListItem;

  @NonNull
  public final TextView orderMistakeReasonSimple;

  @NonNull
  public final TextView orderOrder;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderOrdernumber00;

  @NonNull
  public final TextView orderOrdernumber11;

  @NonNull
  public final TextView orderOrdernumberSimple;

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

  /**
   * The ImageView fields need an ImageView or a subclass under their ids, checked by the same
   * implicit cast in bind as the other typed fields.
   */
  @NonNull
  public final ImageView orderUserAddressImage;

  @NonNull
  public final ImageView orderUserLocal;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final ImageView orderUserPhone;

  @NonNull
  public final TextView qualifiedStatus;

  @NonNull
  public final RelativeLayout rlOperationsSimple;

  @NonNull
  public final ImageView shopAddressImage;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodePrompt;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvMistakeCreateTimeSimple;

  @NonNull
  public final TextView tvNewOrderTips;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvRiderIncome;

  /**
   * vDivider and the view21 to view26 fields are typed as plain View, so bind accepts any widget
   * under those ids; callers must cast before using any subclass method.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  /**
   * Takes every view positionally. The only caller, at the end of bind, must pass them in this
   * exact order. Many neighbouring parameters share a type, such as orderOrdernumber,
   * orderOrdernumber00 and orderOrdernumber11, so a swapped pair would still compile but would
   * bind the wrong views.
   */
  private ComplainOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplain, @NonNull TextView btnComplainSimple,
      @NonNull ConstraintLayout clOrderSimple, @NonNull RelativeLayout layout01,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull RelativeLayout layout04, @NonNull RelativeLayout layout05,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutCodePrompt,
      @NonNull LinearLayout llEstimatedIncome, @NonNull LinearLayout llGoods,
      @NonNull WarpLinearLayout llOperations, @NonNull WarpLinearLayout llOperationsSimple,
      @NonNull LinearLayout llOperationsSimpleParent,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llOrderShopName,
      @NonNull LinearLayout llOrderUserName, @NonNull WarpLinearLayout llProgress,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView orderDelivery,
      @NonNull TextView orderDispatch, @NonNull TextView orderEndtime,
      @NonNull TextView orderGoodsNum, @NonNull TextView orderId,
      @NonNull LinearLayout orderListItem, @NonNull TextView orderMistakeReasonSimple,
      @NonNull TextView orderOrder, @NonNull TextView orderOrdernumber,
      @NonNull TextView orderOrdernumber00, @NonNull TextView orderOrdernumber11,
      @NonNull TextView orderOrdernumberSimple, @NonNull TextView orderShopAddress,
      @NonNull TextView orderShopName, @NonNull TextView orderStarttime,
      @NonNull TextView orderTotal, @NonNull TextView orderTotalprice,
      @NonNull TextView orderUserAddress, @NonNull ImageView orderUserAddressImage,
      @NonNull ImageView orderUserLocal, @NonNull TextView orderUserName,
      @NonNull ImageView orderUserPhone, @NonNull TextView qualifiedStatus,
      @NonNull RelativeLayout rlOperationsSimple, @NonNull ImageView shopAddressImage,
      @NonNull ImageView shopLocal, @NonNull ImageView shopPhone, @NonNull TextView tvCode,
      @NonNull TextView tvCodePrompt, @NonNull TextView tvEstimatedIncome,
      @NonNull TextView tvMistakeCreateTimeSimple, @NonNull TextView tvNewOrderTips,
      @NonNull TextView tvOrderFinishTime, @NonNull TextView tvRiderIncome,
      @NonNull View vDivider, @NonNull View view21, @NonNull View view22, @NonNull View view23,
      @NonNull View view25, @NonNull View view26) {
    // Stores each argument as given with no null checks; non-null values come only from bind, its
    // sole caller.
    this.rootView = rootView;
    this.btnComplain = btnComplain;
    this.btnComplainSimple = btnComplainSimple;
    this.clOrderSimple = clOrderSimple;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layoutCode = layoutCode;
    this.layoutCodePrompt = layoutCodePrompt;
    this.llEstimatedIncome = llEstimatedIncome;
    this.llGoods = llGoods;
    this.llOperations = llOperations;
    this.llOperationsSimple = llOperationsSimple;
    this.llOperationsSimpleParent = llOperationsSimpleParent;
    this.llOrderDetail = llOrderDetail;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserName = llOrderUserName;
    this.llProgress = llProgress;
    this.llRiderIncome = llRiderIncome;
    this.orderDelivery = orderDelivery;
    this.orderDispatch = orderDispatch;
    this.orderEndtime = orderEndtime;
    this.orderGoodsNum = orderGoodsNum;
    this.orderId = orderId;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.orderListItem = orderListItem;
    this.orderMistakeReasonSimple = orderMistakeReasonSimple;
    this.orderOrder = orderOrder;
    this.orderOrdernumber = orderOrdernumber;
    this.orderOrdernumber00 = orderOrdernumber00;
    this.orderOrdernumber11 = orderOrdernumber11;
    this.orderOrdernumberSimple = orderOrdernumberSimple;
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
    this.qualifiedStatus = qualifiedStatus;
    this.rlOperationsSimple = rlOperationsSimple;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCode = tvCode;
    this.tvCodePrompt = tvCodePrompt;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvMistakeCreateTimeSimple = tvMistakeCreateTimeSimple;
    this.tvNewOrderTips = tvNewOrderTips;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvRiderIncome = tvRiderIncome;
    this.vDivider = vDivider;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view25 = view25;
    this.view26 = view26;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use LinearLayout methods on
   * the root without a cast. It returns the view that bind received, never a parent it was added
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout parameters for the root from,
   * and the root's own layout_ attributes are not applied until it is added somewhere. Use the
   * three-argument form with the eventual parent when those attributes matter.
   */
  @NonNull
  public static ComplainOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; the result is whatever bind makes of
   * the inflated root.
   */
  @NonNull
  public static ComplainOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.complain_order_list_item, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout whose subtree holds every required id; findViewById also
   * checks the root itself. If an id appears more than once, only the match that findViewById
   * returns is kept.
   */
  @NonNull
  public static ComplainOrderListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of resource name, so when several views are missing, the
      // one reported is the first name in that order; for example, with both btn_complain_simple
      // and view26 absent, btn_complain_simple is named.
      id = R.id.btn_complain;
      TextView btnComplain = rootView.findViewById(id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.btn_complain_simple;
      TextView btnComplainSimple = rootView.findViewById(id);
      if (btnComplainSimple == null) {
        break missingId;
      }

      id = R.id.cl_order_simple;
      ConstraintLayout clOrderSimple = rootView.findViewById(id);
      if (clOrderSimple == null) {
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

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_code_prompt;
      LinearLayout layoutCodePrompt = rootView.findViewById(id);
      if (layoutCodePrompt == null) {
        break missingId;
      }

      id = R.id.ll_estimated_income;
      LinearLayout llEstimatedIncome = rootView.findViewById(id);
      if (llEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      // findViewById is generic, so assigning its result to a WarpLinearLayout inserts a cast. A
      // view of another type under this id throws ClassCastException here instead of breaking out
      // with the missing-id message.
      WarpLinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.ll_operations_simple;
      WarpLinearLayout llOperationsSimple = rootView.findViewById(id);
      if (llOperationsSimple == null) {
        break missingId;
      }

      id = R.id.ll_operations_simple_parent;
      LinearLayout llOperationsSimpleParent = rootView.findViewById(id);
      if (llOperationsSimpleParent == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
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

      // The root itself, with no lookup. If rootView is not a LinearLayout, this cast throws
      // ClassCastException, but only after every earlier lookup has succeeded; an earlier missing
      // id is reported first.
      LinearLayout orderListItem = (LinearLayout) rootView;

      id = R.id.order_mistake_reason_simple;
      TextView orderMistakeReasonSimple = rootView.findViewById(id);
      if (orderMistakeReasonSimple == null) {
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

      id = R.id.order_ordernumber00;
      TextView orderOrdernumber00 = rootView.findViewById(id);
      if (orderOrdernumber00 == null) {
        break missingId;
      }

      id = R.id.order_ordernumber11;
      TextView orderOrdernumber11 = rootView.findViewById(id);
      if (orderOrdernumber11 == null) {
        break missingId;
      }

      id = R.id.order_ordernumber_simple;
      TextView orderOrdernumberSimple = rootView.findViewById(id);
      if (orderOrdernumberSimple == null) {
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

      id = R.id.qualified_status;
      TextView qualifiedStatus = rootView.findViewById(id);
      if (qualifiedStatus == null) {
        break missingId;
      }

      id = R.id.rl_operations_simple;
      RelativeLayout rlOperationsSimple = rootView.findViewById(id);
      if (rlOperationsSimple == null) {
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

      id = R.id.tv_code_prompt;
      TextView tvCodePrompt = rootView.findViewById(id);
      if (tvCodePrompt == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income;
      TextView tvEstimatedIncome = rootView.findViewById(id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_mistake_create_time_simple;
      TextView tvMistakeCreateTimeSimple = rootView.findViewById(id);
      if (tvMistakeCreateTimeSimple == null) {
        break missingId;
      }

      id = R.id.tv_new_order_tips;
      TextView tvNewOrderTips = rootView.findViewById(id);
      if (tvNewOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = rootView.findViewById(id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_rider_income;
      TextView tvRiderIncome = rootView.findViewById(id);
      if (tvRiderIncome == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so any widget under v_divider satisfies this check; only a null
      // result breaks out.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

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

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the same root is cast again for the
      // rootView parameter and also passed as orderListItem.
      return new ComplainOrderListItemBinding((LinearLayout) rootView, btnComplain,
          btnComplainSimple, clOrderSimple, layout01, layout02, layout03, layout04, layout05,
          layoutCode, layoutCodePrompt, llEstimatedIncome, llGoods, llOperations,
          llOperationsSimple, llOperationsSimpleParent, llOrderDetail, llOrderShopName,
          llOrderUserName, llProgress, llRiderIncome, orderDelivery, orderDispatch, orderEndtime,
          orderGoodsNum, orderId, orderListItem, orderMistakeReasonSimple, orderOrder,
          orderOrdernumber, orderOrdernumber00, orderOrdernumber11, orderOrdernumberSimple,
          orderShopAddress, orderShopName, orderStarttime, orderTotal, orderTotalprice,
          orderUserAddress, orderUserAddressImage, orderUserLocal, orderUserName, orderUserPhone,
          qualifiedStatus, rlOperationsSimple, shopAddressImage, shopLocal, shopPhone, tvCode,
          tvCodePrompt, tvEstimatedIncome, tvMistakeCreateTimeSimple, tvNewOrderTips,
          tvOrderFinishTime, tvRiderIncome, vDivider, view21, view22, view23, view25, view26);
    }
    // id still holds the last id tried, because each one is assigned just before its lookup. If
    // order_id is missing, id equals R.id.order_id and getResourceName yields a name of the form
    // package:id/order_id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to that full resource name, so the exception names the
    // layout id rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
