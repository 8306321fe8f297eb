/*
 * Wraps the view tree inflated from the order_list_item layout so callers get typed, non-null
 * references to its child views instead of looking each one up by id. Both inflate overloads
 * inflate the layout without attaching it, add the root to a parent if asked, and pass the root to
 * bind. bind resolves every required id in a fixed order, then either builds an instance through
 * the private constructor or throws, naming the first id it could not find. Every reference is
 * final and set once, so an instance keeps pointing at the views of the one tree it was bound to.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.bs.rider.view.WarpLinearLayout;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, and every field has been checked for null before it is assigned.
 */
public final class OrderListItemBinding implements ViewBinding {
  /**
   * The root FrameLayout of the bound tree. It is reached through getRoot, and the same object is
   * also public as orderListItem.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView callGuest;

  @NonNull
  public final ImageView ivSettled;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout05;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodePrompt;

  @NonNull
  public final LinearLayout llDispatchOrderTips;

  @NonNull
  public final LinearLayout llEstimatedIncome;

  @NonNull
  public final LinearLayout llEtaContent;

  @NonNull
  public final LinearLayout llIncome;

  /**
   * Declared as WarpLinearLayout, not LinearLayout, because bind casts the looked-up view to this
   * exact type.
   */
  @NonNull
  public final WarpLinearLayout llOperations;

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
  public final TextView orderId;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout orderListItem;

  @NonNull
  public final TextView orderOrder;

  @NonNull
  public final TextView orderOrdernumber;

  @NonNull
  public final TextView orderShopAddress;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderStarttime;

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
  public final RelativeLayout rlProgress;

  @NonNull
  public final ImageView shopAddressImage;

  @NonNull
  public final ImageView shopLocal;

  @NonNull
  public final ImageView shopPhone;

  /**
   * A RadiusTextView, as are tvSubmitEta and tvCheck. The cast in bind needs the layout to declare
   * this class or a subclass for these ids.
   */
  @NonNull
  public final RadiusTextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodePrompt;

  @NonNull
  public final TextView tvContactManage;

  @NonNull
  public final TextView tvDispatchOrderTips;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvEtaContent;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewOrderTips;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentCountdown;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvRiderIncome;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RadiusTextView tvSubmitEta;

  @NonNull
  public final TextView tvYouMaybeGain;

  /**
   * Typed as a plain View, so bind does no cast and a widget of any class with this id is
   * accepted.
   */
  @NonNull
  public final View view21;

  /**
   * Only stores views that bind has already resolved and does no checks of its own. Many
   * parameters share a type, so swapping two arguments in bind would still compile while wiring
   * the wrong views to the fields.
   */
  private OrderListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView callGuest,
      @NonNull ImageView ivSettled, @NonNull RelativeLayout layout01,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull RelativeLayout layout05, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutCodePrompt, @NonNull LinearLayout llDispatchOrderTips,
      @NonNull LinearLayout llEstimatedIncome, @NonNull LinearLayout llEtaContent,
      @NonNull LinearLayout llIncome, @NonNull WarpLinearLayout llOperations,
      @NonNull LinearLayout llOrderShopName, @NonNull LinearLayout llOrderUserName,
      @NonNull WarpLinearLayout llProgress, @NonNull LinearLayout llRiderIncome,
      @NonNull TextView orderDelivery, @NonNull TextView orderDispatch,
      @NonNull TextView orderEndtime, @NonNull TextView orderId, @NonNull FrameLayout orderListItem,
      @NonNull TextView orderOrder, @NonNull TextView orderOrdernumber,
      @NonNull TextView orderShopAddress, @NonNull TextView orderShopName,
      @NonNull TextView orderStarttime, @NonNull TextView orderTotalprice,
      @NonNull TextView orderUserAddress, @NonNull ImageView orderUserAddressImage,
      @NonNull ImageView orderUserLocal, @NonNull TextView orderUserName,
      @NonNull ImageView orderUserPhone, @NonNull TextView qualifiedStatus,
      @NonNull TextView remark, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkTitle, @NonNull RelativeLayout rlProgress,
      @NonNull ImageView shopAddressImage, @NonNull ImageView shopLocal,
      @NonNull ImageView shopPhone, @NonNull RadiusTextView tvCheck, @NonNull TextView tvCode,
      @NonNull TextView tvCodePrompt, @NonNull TextView tvContactManage,
      @NonNull TextView tvDispatchOrderTips, @NonNull TextView tvEstimatedIncome,
      @NonNull TextView tvEtaContent, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvMore, @NonNull TextView tvNewOrderTips,
      @NonNull TextView tvOrderFinishTime, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPaymentCountdown, @NonNull TextView tvReady,
      @NonNull TextView tvRiderIncome, @NonNull TextView tvStatus,
      @NonNull RadiusTextView tvSubmitEta, @NonNull TextView tvYouMaybeGain, @NonNull View view21) {
    this.rootView = rootView;
    this.callGuest = callGuest;
    this.ivSettled = ivSettled;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout05 = layout05;
    this.layoutCode = layoutCode;
    this.layoutCodePrompt = layoutCodePrompt;
    this.llDispatchOrderTips = llDispatchOrderTips;
    this.llEstimatedIncome = llEstimatedIncome;
    this.llEtaContent = llEtaContent;
    this.llIncome = llIncome;
    this.llOperations = llOperations;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserName = llOrderUserName;
    this.llProgress = llProgress;
    this.llRiderIncome = llRiderIncome;
    this.orderDelivery = orderDelivery;
    this.orderDispatch = orderDispatch;
    this.orderEndtime = orderEndtime;
    this.orderId = orderId;
    this.orderListItem = orderListItem;
    this.orderOrder = orderOrder;
    this.orderOrdernumber = orderOrdernumber;
    this.orderShopAddress = orderShopAddress;
    this.orderShopName = orderShopName;
    this.orderStarttime = orderStarttime;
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
    this.rlProgress = rlProgress;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvCodePrompt = tvCodePrompt;
    this.tvContactManage = tvContactManage;
    this.tvDispatchOrderTips = tvDispatchOrderTips;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvEtaContent = tvEtaContent;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMore = tvMore;
    this.tvNewOrderTips = tvNewOrderTips;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentCountdown = tvPaymentCountdown;
    this.tvReady = tvReady;
    this.tvRiderIncome = tvRiderIncome;
    this.tvStatus = tvStatus;
    this.tvSubmitEta = tvSubmitEta;
    this.tvYouMaybeGain = tvYouMaybeGain;
    this.view21 = view21;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view callers place in a container or
   * on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. With no parent, the root's layout_ attributes produce no
   * layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the overload below never calls addView on
    // null.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the new root.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs. The parent is still passed so the root's layout_ attributes become layout
    // params suited to that parent type.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    // Attaching is done here with a plain addView, which appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root itself, never the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, one at a time in the listed
   * order. rootView must be a FrameLayout because of the root casts. On success it returns a new
   * binding. At the first null it throws NullPointerException naming that id, so a partly filled
   * binding is never created. Each call repeats the lookups and returns a new object, so binding
   * the same tree twice gives two instances that share the same views.
   */
  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every failed lookup breaks out with id still holding the id it just tried. Only the success
    // path returns from inside the block, so any exit from the block means a view was missing.
    missingId: {
      // Each cast throws ClassCastException if a view with this id exists but has the wrong class.
      // That failure does not produce the missing-view message.
      id = R.id.call_guest;
      ImageView callGuest = (ImageView) rootView.findViewById(id);
      if (callGuest == null) {
        break missingId;
      }

      id = R.id.iv_settled;
      ImageView ivSettled = (ImageView) rootView.findViewById(id);
      if (ivSettled == null) {
        break missingId;
      }

      id = R.id.layout01;
      RelativeLayout layout01 = (RelativeLayout) rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      RelativeLayout layout02 = (RelativeLayout) rootView.findViewById(id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      RelativeLayout layout03 = (RelativeLayout) rootView.findViewById(id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout05;
      RelativeLayout layout05 = (RelativeLayout) rootView.findViewById(id);
      if (layout05 == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = (LinearLayout) rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_code_prompt;
      LinearLayout layoutCodePrompt = (LinearLayout) rootView.findViewById(id);
      if (layoutCodePrompt == null) {
        break missingId;
      }

      id = R.id.ll_dispatch_order_tips;
      LinearLayout llDispatchOrderTips = (LinearLayout) rootView.findViewById(id);
      if (llDispatchOrderTips == null) {
        break missingId;
      }

      id = R.id.ll_estimated_income;
      LinearLayout llEstimatedIncome = (LinearLayout) rootView.findViewById(id);
      if (llEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.ll_eta_content;
      LinearLayout llEtaContent = (LinearLayout) rootView.findViewById(id);
      if (llEtaContent == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = (LinearLayout) rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      // A plain LinearLayout with this id would be found by findViewById but fail this cast, so
      // the layout must declare WarpLinearLayout here. llProgress below works the same way.
      id = R.id.ll_operations;
      WarpLinearLayout llOperations = (WarpLinearLayout) rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.ll_order_shop_name;
      LinearLayout llOrderShopName = (LinearLayout) rootView.findViewById(id);
      if (llOrderShopName == null) {
        break missingId;
      }

      id = R.id.ll_order_user_name;
      LinearLayout llOrderUserName = (LinearLayout) rootView.findViewById(id);
      if (llOrderUserName == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      WarpLinearLayout llProgress = (WarpLinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_rider_income;
      LinearLayout llRiderIncome = (LinearLayout) rootView.findViewById(id);
      if (llRiderIncome == null) {
        break missingId;
      }

      id = R.id.order_delivery;
      TextView orderDelivery = (TextView) rootView.findViewById(id);
      if (orderDelivery == null) {
        break missingId;
      }

      id = R.id.order_dispatch;
      TextView orderDispatch = (TextView) rootView.findViewById(id);
      if (orderDispatch == null) {
        break missingId;
      }

      id = R.id.order_endtime;
      TextView orderEndtime = (TextView) rootView.findViewById(id);
      if (orderEndtime == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = (TextView) rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      // The root itself serves as this view, with no lookup or null check. If the layout's root is
      // not a FrameLayout, this cast throws ClassCastException after the ids above resolved and
      // before any id below is checked.
      FrameLayout orderListItem = (FrameLayout) rootView;

      // The block order decides which id is reported when several are missing. For example, if
      // order_order and tv_code are both absent, only order_order appears in the message, because
      // its check runs first.
      id = R.id.order_order;
      TextView orderOrder = (TextView) rootView.findViewById(id);
      if (orderOrder == null) {
        break missingId;
      }

      id = R.id.order_ordernumber;
      TextView orderOrdernumber = (TextView) rootView.findViewById(id);
      if (orderOrdernumber == null) {
        break missingId;
      }

      id = R.id.order_shop_address;
      TextView orderShopAddress = (TextView) rootView.findViewById(id);
      if (orderShopAddress == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = (TextView) rootView.findViewById(id);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_starttime;
      TextView orderStarttime = (TextView) rootView.findViewById(id);
      if (orderStarttime == null) {
        break missingId;
      }

      id = R.id.order_totalprice;
      TextView orderTotalprice = (TextView) rootView.findViewById(id);
      if (orderTotalprice == null) {
        break missingId;
      }

      id = R.id.order_user_address;
      TextView orderUserAddress = (TextView) rootView.findViewById(id);
      if (orderUserAddress == null) {
        break missingId;
      }

      id = R.id.order_user_address_image;
      ImageView orderUserAddressImage = (ImageView) rootView.findViewById(id);
      if (orderUserAddressImage == null) {
        break missingId;
      }

      id = R.id.order_user_local;
      ImageView orderUserLocal = (ImageView) rootView.findViewById(id);
      if (orderUserLocal == null) {
        break missingId;
      }

      id = R.id.order_user_name;
      TextView orderUserName = (TextView) rootView.findViewById(id);
      if (orderUserName == null) {
        break missingId;
      }

      id = R.id.order_user_phone;
      ImageView orderUserPhone = (ImageView) rootView.findViewById(id);
      if (orderUserPhone == null) {
        break missingId;
      }

      id = R.id.qualified_status;
      TextView qualifiedStatus = (TextView) rootView.findViewById(id);
      if (qualifiedStatus == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = (LinearLayout) rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = (TextView) rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.shop_address_image;
      ImageView shopAddressImage = (ImageView) rootView.findViewById(id);
      if (shopAddressImage == null) {
        break missingId;
      }

      id = R.id.shop_local;
      ImageView shopLocal = (ImageView) rootView.findViewById(id);
      if (shopLocal == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      ImageView shopPhone = (ImageView) rootView.findViewById(id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.tv_check;
      RadiusTextView tvCheck = (RadiusTextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_prompt;
      TextView tvCodePrompt = (TextView) rootView.findViewById(id);
      if (tvCodePrompt == null) {
        break missingId;
      }

      id = R.id.tv_contact_manage;
      TextView tvContactManage = (TextView) rootView.findViewById(id);
      if (tvContactManage == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_order_tips;
      TextView tvDispatchOrderTips = (TextView) rootView.findViewById(id);
      if (tvDispatchOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income;
      TextView tvEstimatedIncome = (TextView) rootView.findViewById(id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_eta_content;
      TextView tvEtaContent = (TextView) rootView.findViewById(id);
      if (tvEtaContent == null) {
        break missingId;
      }

      id = R.id.tv_income_desc;
      TextView tvIncomeDesc = (TextView) rootView.findViewById(id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = (TextView) rootView.findViewById(id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new_order_tips;
      TextView tvNewOrderTips = (TextView) rootView.findViewById(id);
      if (tvNewOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = (TextView) rootView.findViewById(id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_countdown;
      TextView tvPaymentCountdown = (TextView) rootView.findViewById(id);
      if (tvPaymentCountdown == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = (TextView) rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_rider_income;
      TextView tvRiderIncome = (TextView) rootView.findViewById(id);
      if (tvRiderIncome == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_eta;
      RadiusTextView tvSubmitEta = (RadiusTextView) rootView.findViewById(id);
      if (tvSubmitEta == null) {
        break missingId;
      }

      id = R.id.tv_you_maybe_gain;
      TextView tvYouMaybeGain = (TextView) rootView.findViewById(id);
      if (tvYouMaybeGain == null) {
        break missingId;
      }

      // Looked up without a cast, so only the view's presence is checked, not its class.
      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The FrameLayout cast of rootView
      // repeats the cast made for orderListItem, so the first argument and orderListItem are the
      // same object.
      return new OrderListItemBinding((FrameLayout) rootView, callGuest, ivSettled, layout01,
          layout02, layout03, layout05, layoutCode, layoutCodePrompt, llDispatchOrderTips,
          llEstimatedIncome, llEtaContent, llIncome, llOperations, llOrderShopName, llOrderUserName,
          llProgress, llRiderIncome, orderDelivery, orderDispatch, orderEndtime, orderId,
          orderListItem, orderOrder, orderOrdernumber, orderShopAddress, orderShopName,
          orderStarttime, orderTotalprice, orderUserAddress, orderUserAddressImage, orderUserLocal,
          orderUserName, orderUserPhone, qualifiedStatus, remark, remarkLayout, remarkTitle,
          rlProgress, shopAddressImage, shopLocal, shopPhone, tvCheck, tvCode, tvCodePrompt,
          tvContactManage, tvDispatchOrderTips, tvEstimatedIncome, tvEtaContent, tvIncomeDesc,
          tvIncomeValue, tvMore, tvNewOrderTips, tvOrderFinishTime, tvOrderStatus,
          tvPaymentCountdown, tvReady, tvRiderIncome, tvStatus, tvSubmitEta, tvYouMaybeGain,
          view21);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name instead of a bare number. It can itself throw
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. Callers can tell
    // which view was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
