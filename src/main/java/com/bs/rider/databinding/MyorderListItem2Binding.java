/*
 * Holds typed references to the views of the myorder_list_item_2 layout, whose root must be a
 * FrameLayout. Callers get an instance from one of the inflate overloads or by calling bind on a
 * view they already have; inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and hands them all to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so a binding
 * that is returned never holds a null reference. All fields are final and set once, so the binding
 * always points at the views found when it was created.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implements ViewBinding so generic code can reach the item's root through getRoot without knowing
 * the concrete layout.
 */
public final class MyorderListItem2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is one child found by id in bind, and its name is the layout id in
   * camel case, for example call_guest becomes callGuest.
   */
  @NonNull
  public final ImageView callGuest;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout04;

  @NonNull
  public final LinearLayout layoutCodePrompt;

  @NonNull
  public final LinearLayout llEtaContent;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * Typed as the app's own WarpLinearLayout, so the view with id ll_operations must be of that
   * class or a subclass, otherwise bind fails with a cast error rather than the missing-view
   * error.
   */
  @NonNull
  public final WarpLinearLayout llOperations;

  @NonNull
  public final RelativeLayout llOperationsParent;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llOrderShopAddress;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserAddress;

  @NonNull
  public final LinearLayout llOrderUserName;

  @NonNull
  public final TextView orderGoodsNum;

  @NonNull
  public final TextView orderId;

  /**
   * Not looked up by id: bind assigns the root view itself here, so orderListItem and getRoot
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout orderListItem;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderShopAddress;

  @NonNull
  public final TextView orderShopName;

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
  public final TextView qualifiedStatus;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final ImageView shopAddressImage;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  @NonNull
  public final TextView tvCodePrompt;

  @NonNull
  public final TextView tvEtaContent;

  @NonNull
  public final TextView tvNewOrderTips;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvReady;

  /**
   * Declared as a plain View, so any widget type with the id v_divider_line passes bind, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View vDividerLine;

  /**
   * Private, so bind is the only way to build an instance; it stores every argument without checks
   * because bind has already rejected nulls.
   */
  private MyorderListItem2Binding(@NonNull FrameLayout rootView, @NonNull ImageView callGuest,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull RelativeLayout layout04, @NonNull LinearLayout layoutCodePrompt,
      @NonNull LinearLayout llEtaContent, @NonNull LinearLayout llGoods,
      @NonNull WarpLinearLayout llOperations, @NonNull RelativeLayout llOperationsParent,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llOrderShopAddress,
      @NonNull LinearLayout llOrderShopName, @NonNull LinearLayout llOrderUserAddress,
      @NonNull LinearLayout llOrderUserName, @NonNull TextView orderGoodsNum,
      @NonNull TextView orderId, @NonNull FrameLayout orderListItem,
      @NonNull TextView orderOrdernumber, @NonNull TextView orderShopAddress,
      @NonNull TextView orderShopName, @NonNull TextView orderTotal,
      @NonNull TextView orderTotalprice, @NonNull TextView orderUserAddress,
      @NonNull ImageView orderUserAddressImage, @NonNull ImageView orderUserLocal,
      @NonNull TextView orderUserName, @NonNull ImageView orderUserPhone,
      @NonNull TextView qualifiedStatus, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView remarkTitle,
      @NonNull ImageView shopAddressImage, @NonNull ImageView shopLocal,
      @NonNull ImageView shopPhone, @NonNull TextView tvCodePrompt, @NonNull TextView tvEtaContent,
      @NonNull TextView tvNewOrderTips, @NonNull TextView tvOrderFinishTime,
      @NonNull TextView tvReady, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.callGuest = callGuest;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layoutCodePrompt = layoutCodePrompt;
    this.llEtaContent = llEtaContent;
    this.llGoods = llGoods;
    this.llOperations = llOperations;
    this.llOperationsParent = llOperationsParent;
    this.llOrderDetail = llOrderDetail;
    this.llOrderShopAddress = llOrderShopAddress;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserAddress = llOrderUserAddress;
    this.llOrderUserName = llOrderUserName;
    this.orderGoodsNum = orderGoodsNum;
    this.orderId = orderId;
    this.orderListItem = orderListItem;
    this.orderOrdernumber = orderOrdernumber;
    this.orderShopAddress = orderShopAddress;
    this.orderShopName = orderShopName;
    this.orderTotal = orderTotal;
    this.orderTotalprice = orderTotalprice;
    this.orderUserAddress = orderUserAddress;
    this.orderUserAddressImage = orderUserAddressImage;
    this.orderUserLocal = orderUserLocal;
    this.orderUserName = orderUserName;
    this.orderUserPhone = orderUserPhone;
    this.qualifiedStatus = qualifiedStatus;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.remarkTitle = remarkTitle;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCodePrompt = tvCodePrompt;
    this.tvEtaContent = tvEtaContent;
    this.tvNewOrderTips = tvNewOrderTips;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvReady = tvReady;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind, unchanged for the life of the binding.
    return rootView;
  }

  @NonNull
  public static MyorderListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; passing parent
    // still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.myorder_list_item_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the partly bound view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout that contains every required id, otherwise bind
   * throws and no binding is created.
   */
  @NonNull
  public static MyorderListItem2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id always holds the id being looked up at that moment, so after a break it names the view
    // that failed. Example: if call_guest and layout02 are found but layout03 is not, the break
    // leaves id equal to R.id.layout03 and the message names that resource.
    missingId: {
      id = R.id.call_guest;
      // findViewById searches rootView and all its descendants, and returns rootView itself if its
      // own id matches.
      ImageView callGuest = rootView.findViewById(id);
      if (callGuest == null) {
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

      id = R.id.layout_code_prompt;
      LinearLayout layoutCodePrompt = rootView.findViewById(id);
      if (layoutCodePrompt == null) {
        break missingId;
      }

      id = R.id.ll_eta_content;
      LinearLayout llEtaContent = rootView.findViewById(id);
      if (llEtaContent == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id gives a ClassCastException here.
      WarpLinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.ll_operations_parent;
      RelativeLayout llOperationsParent = rootView.findViewById(id);
      if (llOperationsParent == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_address;
      LinearLayout llOrderShopAddress = rootView.findViewById(id);
      if (llOrderShopAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_name;
      LinearLayout llOrderShopName = rootView.findViewById(id);
      if (llOrderShopName == null) {
        break missingId;
      }

      id = R.id.ll_order_user_address;
      LinearLayout llOrderUserAddress = rootView.findViewById(id);
      if (llOrderUserAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_user_name;
      LinearLayout llOrderUserName = rootView.findViewById(id);
      if (llOrderUserName == null) {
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

      // This cast runs after the first sixteen lookups succeed, so a root that is not a
      // FrameLayout fails here with a ClassCastException, not with the missing-view message.
      FrameLayout orderListItem = (FrameLayout) rootView;

      // The lookups go in a fixed order, and only the first absent view is reported; a second
      // missing view shows up only after the first is added to the layout.
      id = R.id.order_ordernumber;
      TextView orderOrdernumber = rootView.findViewById(id);
      if (orderOrdernumber == null) {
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

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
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

      id = R.id.tv_code_prompt;
      TextView tvCodePrompt = rootView.findViewById(id);
      if (tvCodePrompt == null) {
        break missingId;
      }

      id = R.id.tv_eta_content;
      TextView tvEtaContent = rootView.findViewById(id);
      if (tvEtaContent == null) {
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

      id = R.id.tv_ready;
      TextView tvReady = rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      // Any View subclass satisfies this check, since the variable is a plain View.
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as orderListItem, so both
      // fields refer to the same object.
      return new MyorderListItem2Binding((FrameLayout) rootView, callGuest, layout02, layout03,
          layout04, layoutCodePrompt, llEtaContent, llGoods, llOperations, llOperationsParent,
          llOrderDetail, llOrderShopAddress, llOrderShopName, llOrderUserAddress, llOrderUserName,
          orderGoodsNum, orderId, orderListItem, orderOrdernumber, orderShopAddress, orderShopName,
          orderTotal, orderTotalprice, orderUserAddress, orderUserAddressImage, orderUserLocal,
          orderUserName, orderUserPhone, qualifiedStatus, remark, remarkLayout, remarkTitle,
          shopAddressImage, shopLocal, shopPhone, tvCodePrompt, tvEtaContent, tvNewOrderTips,
          tvOrderFinishTime, tvReady, vDividerLine);
    }
    // Only reached through a break, so id is always a real lookup target here; getResourceName
    // returns the full package:type/entry form and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with the resource name,
    // which tells the caller which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
