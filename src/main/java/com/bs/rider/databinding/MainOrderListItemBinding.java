/*
 * Binds the views of the main_order_list_item layout to typed, non-null fields so callers can
 * reach each child without repeated lookups. Callers either call one of the inflate methods, which
 * inflate the layout and pass the resulting root to bind, or call bind directly on a view they
 * inflated themselves. bind looks up each required id in a fixed order, stops at the first one it
 * cannot find, and throws an exception naming that id. When every id is found, it hands all the
 * views to the private constructor. After construction, an instance only holds references and
 * performs no further lookups, so its fields keep pointing at the view objects found at bind time.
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
 * A view binding for the layout resource {@code R.layout.main_order_list_item}.
 * <p>
 * Instances of this class can be used to inflate the layout resource or
 * to bind with a view hierarchy that has already been inflated from
 * this layout resource.
 * <p>
 * To create an instance using inflation, use {@code inflate()}.
 * <pre>{@code
 *     MainOrderListItemBinding binding = MainOrderListItemBinding.inflate(layoutInflater);
 * }</pre>
 * Alternatively, if the layout file is being inflated using {@code AsyncLayoutInflater}
 * or {@code LayoutInflater.Factory2} callbacks, call
 * {@code bind()} on the inflated view instead.
 * <pre>{@code
 *     MainOrderListItemBinding binding = MainOrderListItemBinding.bind(inflatedView);
 * }</pre>
 */
public final class MainOrderListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot exposes it, and orderListItem refers to
   * the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once from a successful lookup in bind, so none is null
   * after construction. Changing a view's id or class in the layout requires the matching lookup
   * and field type here to change together.
   */
  @NonNull
  public final ImageView callGuest;

  /**
   * The three RelativeLayout fields are distinct required views; bind throws if any one of
   * layout01, layout02 or layout03 is absent.
   */
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodePrompt;

  @NonNull
  public final LinearLayout llDispatchOrderTips;

  @NonNull
  public final LinearLayout llEtaContent;

  @NonNull
  public final LinearLayout llIncome;

  /**
   * Declared as the app's own WarpLinearLayout, so the view with id ll_operations must be that
   * class or a subclass. Otherwise the typed assignment in bind fails with a ClassCastException
   * rather than the NullPointerException used for missing ids.
   */
  @NonNull
  public final WarpLinearLayout llOperations;

  @NonNull
  public final RelativeLayout llOperationsParent;

  @NonNull
  public final LinearLayout llOrderShopAddress;

  @NonNull
  public final LinearLayout llOrderShopName;

  @NonNull
  public final LinearLayout llOrderUserAddress;

  @NonNull
  public final LinearLayout llOrderUserName;

  @NonNull
  public final LinearLayout llRiderIncome;

  @NonNull
  public final TextView orderId;

  /**
   * Not looked up by id: it is the root view itself, so it is always present and is always the
   * same object that getRoot returns.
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
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodePrompt;

  @NonNull
  public final TextView tvContactManage;

  @NonNull
  public final TextView tvDispatchOrderTips;

  @NonNull
  public final TextView tvEtaContent;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvNewOrderTips;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentCountdown;

  @NonNull
  public final TextView tvPreOrderTitle;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvRiderIncome;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYouMaybeGain;

  /**
   * Typed as plain View, so a view of any class carrying the id v_divider_line satisfies the
   * lookup.
   */
  @NonNull
  public final View vDividerLine;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found. The argument order must match the order bind passes them, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private MainOrderListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView callGuest,
      @NonNull RelativeLayout layout01, @NonNull RelativeLayout layout02,
      @NonNull RelativeLayout layout03, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutCodePrompt, @NonNull LinearLayout llDispatchOrderTips,
      @NonNull LinearLayout llEtaContent, @NonNull LinearLayout llIncome,
      @NonNull WarpLinearLayout llOperations, @NonNull RelativeLayout llOperationsParent,
      @NonNull LinearLayout llOrderShopAddress, @NonNull LinearLayout llOrderShopName,
      @NonNull LinearLayout llOrderUserAddress, @NonNull LinearLayout llOrderUserName,
      @NonNull LinearLayout llRiderIncome, @NonNull TextView orderId,
      @NonNull FrameLayout orderListItem, @NonNull TextView orderOrder,
      @NonNull TextView orderOrdernumber, @NonNull TextView orderShopAddress,
      @NonNull TextView orderShopName, @NonNull TextView orderTotalprice,
      @NonNull TextView orderUserAddress, @NonNull ImageView orderUserAddressImage,
      @NonNull ImageView orderUserLocal, @NonNull TextView orderUserName,
      @NonNull ImageView orderUserPhone, @NonNull TextView qualifiedStatus, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView remarkTitle,
      @NonNull ImageView shopAddressImage, @NonNull ImageView shopLocal,
      @NonNull ImageView shopPhone, @NonNull TextView tvCode, @NonNull TextView tvCodePrompt,
      @NonNull TextView tvContactManage, @NonNull TextView tvDispatchOrderTips,
      @NonNull TextView tvEtaContent, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvNewOrderTips,
      @NonNull TextView tvOrderFinishTime, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPaymentCountdown, @NonNull TextView tvPreOrderTitle,
      @NonNull TextView tvReady, @NonNull TextView tvRiderIncome, @NonNull TextView tvStatus,
      @NonNull TextView tvYouMaybeGain, @NonNull View vDividerLine) {
    // Plain reference copies with no further checks; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.callGuest = callGuest;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layoutCode = layoutCode;
    this.layoutCodePrompt = layoutCodePrompt;
    this.llDispatchOrderTips = llDispatchOrderTips;
    this.llEtaContent = llEtaContent;
    this.llIncome = llIncome;
    this.llOperations = llOperations;
    this.llOperationsParent = llOperationsParent;
    this.llOrderShopAddress = llOrderShopAddress;
    this.llOrderShopName = llOrderShopName;
    this.llOrderUserAddress = llOrderUserAddress;
    this.llOrderUserName = llOrderUserName;
    this.llRiderIncome = llRiderIncome;
    this.orderId = orderId;
    this.orderListItem = orderListItem;
    this.orderOrder = orderOrder;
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
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.remarkTitle = remarkTitle;
    this.shopAddressImage = shopAddressImage;
    this.shopLocal = shopLocal;
    this.shopPhone = shopPhone;
    this.tvCode = tvCode;
    this.tvCodePrompt = tvCodePrompt;
    this.tvContactManage = tvContactManage;
    this.tvDispatchOrderTips = tvDispatchOrderTips;
    this.tvEtaContent = tvEtaContent;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeValue = tvIncomeValue;
    this.tvNewOrderTips = tvNewOrderTips;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentCountdown = tvPaymentCountdown;
    this.tvPreOrderTitle = tvPreOrderTitle;
    this.tvReady = tvReady;
    this.tvRiderIncome = tvRiderIncome;
    this.tvStatus = tvStatus;
    this.tvYouMaybeGain = tvYouMaybeGain;
    this.vDividerLine = vDividerLine;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // No lookup or cast happens here; every call returns the same reference the constructor
    // stored.
    return rootView;
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link MainOrderListItemBinding}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   * For the new instance to become part of the view hierarchy, it must be inserted into
   * a {@link ViewGroup} manually.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static MainOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's XML layout attributes into layout
    // params, so the container the caller later adds the view to supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link MainOrderListItemBinding}.
   * <p>
   * The layout is always inflated without attaching it; when {@code attachToParent} is
   * {@code true}, the inflated view is then added to {@code parent}, which must not be
   * {@code null} in that case.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @param parent Optional view used to generate the layout params of the inflated root;
   *     can be {@code null}.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static MainOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while fixing attachToParent at false lets the inflater build layout params
    // that fit parent but leaves adding the view to this method. With false, inflate returns the
    // layout's own root rather than parent, and that root is what bind needs.
    View view = inflater.inflate(R.layout.main_order_list_item, parent, false);
    if (attachToParent) {
      // Added after inflation, so the view joins the end of parent's children. A true flag with a
      // null parent throws a NullPointerException here, before bind runs.
      parent.addView(view);
    }
    // Binding runs whether or not the view was attached, because the lookups only search the view
    // and its descendants.
    return bind(view);
  }

  /**
   * Binds the provided view to a new instance of {@link MainOrderListItemBinding}.
   *
   * @param rootView Root view associated with a specific layout resource file.
   * @return A new instance of the binding class associated with the provided source view.
   * @throws NullPointerException if the provided view is not a valid view of the bound
   *     layout resource.
   */
  @NonNull
  public static MainOrderListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed and the error message can name it.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, which is the
    // only path that reaches the code after the block.
    missingId: {
      // Lookups run in the order the fields are declared, and the first missing id ends the
      // search, so when several are missing only the earliest is reported. For example, with
      // call_guest and layout01 present but layout02 absent, id holds R.id.layout02 at the break
      // and the exception names that id.
      id = R.id.call_guest;
      // findViewById searches rootView and all its descendants and returns the first match it
      // finds. The result is cast to the type of the local variable it is assigned to.
      ImageView callGuest = rootView.findViewById(id);
      if (callGuest == null) {
        break missingId;
      }

      // A view that has the right id but a different class throws ClassCastException at this
      // assignment instead of reaching the null check.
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

      id = R.id.ll_dispatch_order_tips;
      LinearLayout llDispatchOrderTips = rootView.findViewById(id);
      if (llDispatchOrderTips == null) {
        break missingId;
      }

      id = R.id.ll_eta_content;
      LinearLayout llEtaContent = rootView.findViewById(id);
      if (llEtaContent == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      // The target type is inferred from the local variable, so this call casts to
      // WarpLinearLayout; this declaration and the field type must stay in step.
      id = R.id.ll_operations;
      WarpLinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      // The operations parent is looked up on its own; bind does not check that ll_operations
      // actually sits inside it.
      id = R.id.ll_operations_parent;
      RelativeLayout llOperationsParent = rootView.findViewById(id);
      if (llOperationsParent == null) {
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

      id = R.id.ll_rider_income;
      LinearLayout llRiderIncome = rootView.findViewById(id);
      if (llRiderIncome == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException here even if every later id is present. It needs no null check because
      // it is the argument itself, which the earlier lookups have already dereferenced.
      FrameLayout orderListItem = (FrameLayout) rootView;

      // Lookups resume after the root cast and keep the same order as the constructor parameters.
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

      // remark, remark_layout and remark_title are three separate required ids, and the layout
      // must keep all of them for bind to succeed.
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

      id = R.id.tv_contact_manage;
      TextView tvContactManage = rootView.findViewById(id);
      if (tvContactManage == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_order_tips;
      TextView tvDispatchOrderTips = rootView.findViewById(id);
      if (tvDispatchOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_eta_content;
      TextView tvEtaContent = rootView.findViewById(id);
      if (tvEtaContent == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_countdown;
      TextView tvPaymentCountdown = rootView.findViewById(id);
      if (tvPaymentCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pre_order_title;
      TextView tvPreOrderTitle = rootView.findViewById(id);
      if (tvPreOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_rider_income;
      TextView tvRiderIncome = rootView.findViewById(id);
      if (tvRiderIncome == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_you_maybe_gain;
      TextView tvYouMaybeGain = rootView.findViewById(id);
      if (tvYouMaybeGain == null) {
        break missingId;
      }

      // The last lookup: passing its check means every required view was found.
      id = R.id.v_divider_line;
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. Because orderListItem is the same
      // object, both fields end up pointing at the root.
      return new MainOrderListItemBinding((FrameLayout) rootView, callGuest, layout01, layout02,
          layout03, layoutCode, layoutCodePrompt, llDispatchOrderTips, llEtaContent, llIncome,
          llOperations, llOperationsParent, llOrderShopAddress, llOrderShopName, llOrderUserAddress,
          llOrderUserName, llRiderIncome, orderId, orderListItem, orderOrder, orderOrdernumber,
          orderShopAddress, orderShopName, orderTotalprice, orderUserAddress, orderUserAddressImage,
          orderUserLocal, orderUserName, orderUserPhone, qualifiedStatus, remark, remarkLayout,
          remarkTitle, shopAddressImage, shopLocal, shopPhone, tvCode, tvCodePrompt,
          tvContactManage, tvDispatchOrderTips, tvEtaContent, tvIncomeDesc, tvIncomeValue,
          tvNewOrderTips, tvOrderFinishTime, tvOrderStatus, tvPaymentCountdown, tvPreOrderTitle,
          tvReady, tvRiderIncome, tvStatus, tvYouMaybeGain, vDividerLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message identifies the view by its XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partly filled binding: it either builds one holding every view or
    // throws here, with the fixed prefix joined to the name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
