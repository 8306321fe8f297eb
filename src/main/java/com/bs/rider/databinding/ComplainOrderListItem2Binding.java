/*
 * Binds the views of the complain_order_list_item_2 layout to typed final fields, so callers reach
 * each child without doing their own lookups. The two inflate methods inflate that layout and pass
 * its root to bind. bind looks up each required id under the root, reuses the root itself as a
 * FrameLayout, and builds one instance through the private constructor. If any lookup comes back
 * null, bind stops at the first such id and throws a NullPointerException that names the resource.
 * An instance holds nothing but the view references fixed at construction, and getRoot hands back
 * the same root that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.bs.rider.view.WarpLinearLayout;

/**
 * Instances are immutable: every field is final and is set exactly once by the constructor.
 * Nothing is ever cleared, so one instance keeps its views for as long as the caller holds it. To
 * bind a different inflated item, build a new instance with bind.
 */
public final class ComplainOrderListItem2Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind passes the same object for this field and for
   * orderListItem, so the two references are identical and never diverge.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnComplain;

  @NonNull
  public final TextView btnComplainSimple;

  @NonNull
  public final ImageView callGuest;

  @NonNull
  public final ConstraintLayout clOrderSimple;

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
   * Declared with the project's own WarpLinearLayout type. bind assigns the view found under
   * ll_operations to this type, so whatever carries that id in the layout must be an instance of
   * it.
   */
  @NonNull
  public final WarpLinearLayout llOperations;

  @NonNull
  public final RelativeLayout llOperationsParent;

  @NonNull
  public final WarpLinearLayout llOperationsSimple;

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
   * Unlike the other public fields, this one is not found by id. It is the root view itself, cast
   * to FrameLayout, so it can never be the cause of the missing-view exception.
   */
  @NonNull
  public final FrameLayout orderListItem;

  @NonNull
  public final TextView orderMistakeReasonSimple;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderOrdernumberSimple;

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
  public final RelativeLayout rlOperationsSimple;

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
  public final TextView tvMistakeCreateTimeSimple;

  @NonNull
  public final TextView tvNewOrderTips;

  @NonNull
  public final TextView tvOrderFinishTime;

  /**
   * Typed as a plain View. Whatever widget carries v_divider is accepted without any narrower
   * cast, so changing its type in the layout needs no change here.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerLine;

  /**
   * Private, so bind is the only way to create an instance. That is what guarantees every argument
   * has already passed a null check. The constructor itself checks nothing and simply stores each
   * reference.
   */
  private ComplainOrderListItem2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnComplain,
      @NonNull TextView btnComplainSimple, @NonNull ImageView callGuest,
      @NonNull ConstraintLayout clOrderSimple, @NonNull RelativeLayout layout02,
      @NonNull RelativeLayout layout03, @NonNull RelativeLayout layout04,
      @NonNull LinearLayout layoutCodePrompt, @NonNull LinearLayout llEtaContent,
      @NonNull LinearLayout llGoods, @NonNull WarpLinearLayout llOperations,
      @NonNull RelativeLayout llOperationsParent, @NonNull WarpLinearLayout llOperationsSimple,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llOrderShopAddress,
      @NonNull LinearLayout llOrderShopName, @NonNull LinearLayout llOrderUserAddress,
      @NonNull LinearLayout llOrderUserName, @NonNull TextView orderGoodsNum,
      @NonNull TextView orderId, @NonNull FrameLayout orderListItem,
      @NonNull TextView orderMistakeReasonSimple, @NonNull TextView orderOrdernumber,
      @NonNull TextView orderOrdernumberSimple, @NonNull TextView orderShopAddress,
      @NonNull TextView orderShopName, @NonNull TextView orderTotal,
      @NonNull TextView orderTotalprice, @NonNull TextView orderUserAddress,
      @NonNull ImageView orderUserAddressImage, @NonNull ImageView orderUserLocal,
      @NonNull TextView orderUserName, @NonNull ImageView orderUserPhone,
      @NonNull TextView qualifiedStatus, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView remarkTitle,
      @NonNull RelativeLayout rlOperationsSimple, @NonNull ImageView shopAddressImage,
      @NonNull ImageView shopLocal, @NonNull ImageView shopPhone, @NonNull TextView tvCodePrompt,
      @NonNull TextView tvEtaContent, @NonNull TextView tvMistakeCreateTimeSimple,
      @NonNull TextView tvNewOrderTips, @NonNull TextView tvOrderFinishTime, @NonNull View vDivider,
      @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.btnComplain = btnComplain;
    this.btnComplainSimple = btnComplainSimple;
    this.callGuest = callGuest;
    this.clOrderSimple = clOrderSimple;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layoutCodePrompt = layoutCodePrompt;
    this.llEtaContent = llEtaContent;
    this.llGoods = llGoods;
    this.llOperations = llOperations;
    this.llOperationsParent = llOperationsParent;
    this.llOperationsSimple = llOperationsSimple;
    this.llOrderDetail = llOrderDetail;
    this.llOrderShopAddress = llOrderShopAddress;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserAddress = llOrderUserAddress;
    this.llOrderUserName = llOrderUserName;
    this.orderGoodsNum = orderGoodsNum;
    this.orderId = orderId;
    this.orderListItem = orderListItem;
    this.orderMistakeReasonSimple = orderMistakeReasonSimple;
    this.orderOrdernumber = orderOrdernumber;
    this.orderOrdernumberSimple = orderOrdernumberSimple;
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
    this.rlOperationsSimple = rlOperationsSimple;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCodePrompt = tvCodePrompt;
    this.tvEtaContent = tvEtaContent;
    this.tvMistakeCreateTimeSimple = tvMistakeCreateTimeSimple;
    this.tvNewOrderTips = tvNewOrderTips;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.vDivider = vDivider;
    this.vDividerLine = vDividerLine;
  }

  /**
   * ViewBinding declares getRoot as returning View. This override narrows the return type to
   * FrameLayout, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainOrderListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. LayoutInflater then has no parent to build layout
    // params from, so the root's own layout_ attributes are not applied until someone adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ComplainOrderListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. With true,
    // LayoutInflater would return the parent rather than the item root, and bind would then search
    // the parent and cast it. The parent is still passed so that the root gets layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.complain_order_list_item_2, parent, false);
    // The inflated root is added to the parent only after inflation, so the view handed to bind is
    // always the item root. The result is the same binding whether or not attaching was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path used by callers that inflate the layout themselves, so both entry points
    // apply the same lookups and the same failure rule.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout that contains every id below. If any id is
   * missing, a NullPointerException is thrown. If the root is some other type, a
   * ClassCastException is thrown instead, but only after the first twenty lookups have all
   * succeeded.
   */
  @NonNull
  public static ComplainOrderListItem2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labelled block stands in for a flag or an exception per lookup. Each break jumps straight
    // past the final return to the throw, and id still holds the value tried last. Example: if
    // layout03 is absent but btn_complain through layout02 are present, id equals R.id.layout03 at
    // the break and the message names that resource.
    missingId: {
      // Lookups run in field order, not layout order. When several views are missing, only the
      // first in this sequence is reported, so fixing one missing id can expose the next.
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

      id = R.id.call_guest;
      ImageView callGuest = rootView.findViewById(id);
      if (callGuest == null) {
        break missingId;
      }

      id = R.id.cl_order_simple;
      ConstraintLayout clOrderSimple = rootView.findViewById(id);
      if (clOrderSimple == null) {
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
      // findViewById is generic, so the cast to WarpLinearLayout happens at this assignment. If a
      // view of another type carries ll_operations, the result is a ClassCastException here, not
      // the missing-view exception. The same holds for every typed lookup in this block.
      WarpLinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.ll_operations_parent;
      RelativeLayout llOperationsParent = rootView.findViewById(id);
      if (llOperationsParent == null) {
        break missingId;
      }

      id = R.id.ll_operations_simple;
      WarpLinearLayout llOperationsSimple = rootView.findViewById(id);
      if (llOperationsSimple == null) {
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

      // The root is reused directly and never searched for. This is also where a root of the wrong
      // type fails, because the cast throws ClassCastException at this point, partway through the
      // sequence.
      FrameLayout orderListItem = (FrameLayout) rootView;

      // Lookups resume after the root cast. Any id from here on is reported only if the twenty
      // lookups above succeeded and the root really is a FrameLayout.
      id = R.id.order_mistake_reason_simple;
      TextView orderMistakeReasonSimple = rootView.findViewById(id);
      if (orderMistakeReasonSimple == null) {
        break missingId;
      }

      id = R.id.order_ordernumber;
      TextView orderOrdernumber = rootView.findViewById(id);
      if (orderOrdernumber == null) {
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

      // remark and remark_layout are separate ids, each with its own null check, so the layout
      // must keep both. Removing either one from the layout makes bind throw at that point.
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

      id = R.id.v_divider;
      // Assigned to View, so no type cast can fail here. Only a missing id can stop binding at
      // this step.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // Reached only if every lookup returned non-null. The root is cast again here for the
      // rootView parameter and is also passed as orderListItem, so the instance holds one object
      // under two fields.
      return new ComplainOrderListItem2Binding((FrameLayout) rootView, btnComplain,
          btnComplainSimple, callGuest, clOrderSimple, layout02, layout03, layout04,
          layoutCodePrompt, llEtaContent, llGoods, llOperations, llOperationsParent,
          llOperationsSimple, llOrderDetail, llOrderShopAddress, llOrderShopName, llOrderUserAddress,
          llOrderUserName, orderGoodsNum, orderId, orderListItem, orderMistakeReasonSimple,
          orderOrdernumber, orderOrdernumberSimple, orderShopAddress, orderShopName, orderTotal,
          orderTotalprice, orderUserAddress, orderUserAddressImage, orderUserLocal, orderUserName,
          orderUserPhone, qualifiedStatus, remark, remarkLayout, remarkTitle, rlOperationsSimple,
          shopAddressImage, shopLocal, shopPhone, tvCodePrompt, tvEtaContent,
          tvMistakeCreateTimeSimple, tvNewOrderTips, tvOrderFinishTime, vDivider, vDividerLine);
    }
    // Turns the numeric id left over from the failed lookup into its resource name. On Android
    // that name has the form package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. It propagates
    // straight out of either inflate overload to the caller, and no partial instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
