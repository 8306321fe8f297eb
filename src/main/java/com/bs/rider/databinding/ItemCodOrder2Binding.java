/*
 * Holds typed references to every child of an order card whose LinearLayout root contains 25
 * required views: layout containers, shop and user text fields and icons, and order number, price,
 * status, type and finish-time text. The inflate overloads inflate the card detached and pass it
 * to bind. bind searches the 25 IDs one by one in a fixed order and stops at the first absent one.
 * Only when all are found does it call the private constructor, so a holder never exists with a
 * partial set of views.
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

public final class ItemCodOrder2Binding implements ViewBinding {
  /**
   * Private and read through getRoot, which hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callGuest;

  /**
   * layout01, layout02 and layout03 share the RelativeLayout type and are searched right after
   * call_guest, in numeric order.
   */
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  /**
   * Declared as RelativeLayout, so the view under ll_operations_parent must be a RelativeLayout or
   * a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout llOperationsParent;

  /**
   * The four LinearLayout containers are searched in the order shop address, shop name, user
   * address, user name; that order decides which ID the exception reports when several are absent.
   */
  @NonNull
  public final LinearLayout llOrderShopAddress;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserAddress;

  @NonNull
  public final LinearLayout llOrderUserName;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderShopAddress;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderTotalprice;

  @NonNull
  public final TextView orderUserAddress;

  /**
   * Icons are mixed in with text fields because lookups follow alphabetical ID order rather than
   * grouping by view type.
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
  public final ImageView shopAddressImage;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the lookup order in bind; a new view needs a field, a parameter here, an
   * assignment, and a matching lookup and argument in bind.
   */
  private ItemCodOrder2Binding(@NonNull LinearLayout rootView, @NonNull ImageView callGuest,
      @NonNull RelativeLayout layout01, @NonNull RelativeLayout layout02,
      @NonNull RelativeLayout layout03, @NonNull RelativeLayout llOperationsParent,
      @NonNull LinearLayout llOrderShopAddress, @NonNull LinearLayout llOrderShopName,
      @NonNull LinearLayout llOrderUserAddress, @NonNull LinearLayout llOrderUserName,
      @NonNull TextView orderOrdernumber, @NonNull TextView orderShopAddress,
      @NonNull TextView orderShopName, @NonNull TextView orderTotalprice,
      @NonNull TextView orderUserAddress, @NonNull ImageView orderUserAddressImage,
      @NonNull ImageView orderUserLocal, @NonNull TextView orderUserName,
      @NonNull ImageView orderUserPhone, @NonNull TextView qualifiedStatus,
      @NonNull ImageView shopAddressImage, @NonNull ImageView shopLocal,
      @NonNull ImageView shopPhone, @NonNull TextView tvOrderFinishTime,
      @NonNull TextView tvOrderTypeName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.callGuest = callGuest;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.llOperationsParent = llOperationsParent;
    this.llOrderShopAddress = llOrderShopAddress;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserAddress = llOrderUserAddress;
    this.llOrderUserName = llOrderUserName;
    this.orderOrdernumber = orderOrdernumber;
    this.orderShopAddress = orderShopAddress;
    this.orderShopName = orderShopName;
    this.orderTotalprice = orderTotalprice;
    this.orderUserAddress = orderUserAddress;
    this.orderUserAddressImage = orderUserAddressImage;
    this.orderUserLocal = orderUserLocal;
    this.orderUserName = orderUserName;
    this.orderUserPhone = orderUserPhone;
    this.qualifiedStatus = qualifiedStatus;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-supplied layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card root itself, which bind requires; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_cod_order_2, parent, false);
    // With the flag true, addView is called on parent with no null check, so a parent must be
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodOrder2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so any break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.call_guest;
      // findViewById searches the root and its descendants; the assignment casts the result to the
      // declared view type.
      ImageView callGuest = rootView.findViewById(R.id.call_guest);
      if (callGuest == null) {
        break missingId;
      }

      id = R.id.layout01;
      RelativeLayout layout01 = rootView.findViewById(R.id.layout01);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      RelativeLayout layout02 = rootView.findViewById(R.id.layout02);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      RelativeLayout layout03 = rootView.findViewById(R.id.layout03);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.ll_operations_parent;
      RelativeLayout llOperationsParent = rootView.findViewById(R.id.ll_operations_parent);
      if (llOperationsParent == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_address;
      LinearLayout llOrderShopAddress = rootView.findViewById(R.id.ll_order_shop_address);
      if (llOrderShopAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_name;
      LinearLayout llOrderShopName = rootView.findViewById(R.id.ll_order_shop_name);
      if (llOrderShopName == null) {
        break missingId;
      }

      id = R.id.ll_order_user_address;
      LinearLayout llOrderUserAddress = rootView.findViewById(R.id.ll_order_user_address);
      if (llOrderUserAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_user_name;
      LinearLayout llOrderUserName = rootView.findViewById(R.id.ll_order_user_name);
      if (llOrderUserName == null) {
        break missingId;
      }

      // From here the text views and icons for the order, shop and user are checked; a null at any
      // one skips every later lookup.
      id = R.id.order_ordernumber;
      TextView orderOrdernumber = rootView.findViewById(R.id.order_ordernumber);
      if (orderOrdernumber == null) {
        break missingId;
      }

      id = R.id.order_shop_address;
      TextView orderShopAddress = rootView.findViewById(R.id.order_shop_address);
      if (orderShopAddress == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = rootView.findViewById(R.id.order_shop_name);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_totalprice;
      TextView orderTotalprice = rootView.findViewById(R.id.order_totalprice);
      if (orderTotalprice == null) {
        break missingId;
      }

      id = R.id.order_user_address;
      TextView orderUserAddress = rootView.findViewById(R.id.order_user_address);
      if (orderUserAddress == null) {
        break missingId;
      }

      id = R.id.order_user_address_image;
      ImageView orderUserAddressImage = rootView.findViewById(R.id.order_user_address_image);
      if (orderUserAddressImage == null) {
        break missingId;
      }

      id = R.id.order_user_local;
      ImageView orderUserLocal = rootView.findViewById(R.id.order_user_local);
      if (orderUserLocal == null) {
        break missingId;
      }

      id = R.id.order_user_name;
      TextView orderUserName = rootView.findViewById(R.id.order_user_name);
      if (orderUserName == null) {
        break missingId;
      }

      id = R.id.order_user_phone;
      ImageView orderUserPhone = rootView.findViewById(R.id.order_user_phone);
      if (orderUserPhone == null) {
        break missingId;
      }

      // If qualified_status is absent, id holds R.id.qualified_status at the break, so the message
      // names it and the three shop icons and three tv_ views are never searched.
      id = R.id.qualified_status;
      TextView qualifiedStatus = rootView.findViewById(R.id.qualified_status);
      if (qualifiedStatus == null) {
        break missingId;
      }

      id = R.id.shop_address_image;
      ImageView shopAddressImage = rootView.findViewById(R.id.shop_address_image);
      if (shopAddressImage == null) {
        break missingId;
      }

      id = R.id.shop_local;
      ImageView shopLocal = rootView.findViewById(R.id.shop_local);
      if (shopLocal == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      ImageView shopPhone = rootView.findViewById(R.id.shop_phone);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = rootView.findViewById(R.id.tv_order_finish_time);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      TextView tvOrderTypeName = rootView.findViewById(R.id.tv_order_type_name);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      // tv_status is the 25th and last check; passing it is the only way to reach the constructor
      // call.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; several share a type, so a swap
      // would still compile but bind the wrong view to a field.
      return new ItemCodOrder2Binding((LinearLayout) rootView, callGuest, layout01, layout02,
          layout03, llOperationsParent, llOrderShopAddress, llOrderShopName, llOrderUserAddress,
          llOrderUserName, orderOrdernumber, orderShopAddress, orderShopName, orderTotalprice,
          orderUserAddress, orderUserAddressImage, orderUserLocal, orderUserName, orderUserPhone,
          qualifiedStatus, shopAddressImage, shopLocal, shopPhone, tvOrderFinishTime,
          tvOrderTypeName, tvStatus);
    }
    // Reached only by a break; getResourceName converts the recorded int ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, signals a layout that lacks a required ID, so
    // callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
