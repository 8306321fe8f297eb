/*
 * Turns each order record into a card in the rider's order list and runs the countdown shown while
 * a customer moves a cash-on-delivery order to online payment. convert fills in each card's text,
 * visibility and click listeners. addOperationsTextView builds the action buttons, and their
 * clicks go to operationsClickEvent, which posts EventBus messages, starts activities or makes
 * HttpUtils requests. The countdown uses three pieces of shared state: mOrderTimers maps order IDs
 * to CountDownTimers, mOrderTimerTextViews maps order IDs to the row view bound last, and a single
 * warning dialog is tied to one order ID. Call initOrderCountdown after the data is replaced so
 * that timers start. Ticks write the remaining seconds back into the items and refresh the rows,
 * and clear or cancelAllCountdown stop every timer.
 */
package com.bs.rider.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.activity.EventBusModel;
import com.bs.rider.activity.ImageListActivity;
import com.bs.rider.activity.PhotoBrowseActivity;
import com.bs.rider.activity.ReportExceptionActivity;
import com.bs.rider.activity.ReportLogActivity;
import com.bs.rider.activity.TaskPopupDialog;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.DoneBeforeActionVO;
import com.bs.rider.model.ModifyAddressInfoVO;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.QuickMessageUtils;
import com.bs.rider.utils.ScreenUtil;
import com.bs.rider.utils.StringUtils;
import com.bs.rider.utils.TextUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.MyCheckView;
import com.bs.rider.view.WarpLinearLayout;
import com.bs.rider.view.dialog.WarningDialog2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for ListBean orders, with every row inflated from main_order_list_item. Its behaviour
 * depends on the list type, the rider uid and the shared countdown state held below.
 */
public class MainOrderListAdapter extends BaseQuickAdapter<NewMainPageModel.DataBean.ListBean, BaseViewHolder> {

    /**
     * Held as an Activity because it is used to inflate views, read resources, show dialogs and
     * popups, and start activities.
     */
    private Activity mContext;
    //列表类型
    private int mType;
    /**
     * Rider ID sent as "uid" to QuickMessageUtils and the HTTP calls. getModifyAddressInfo and
     * confirmModifyAddressInfo send "" when it is null; doneBeforeAction sends it unchanged.
     */
    private String mUid;
    private WarningDialog2 mCountdownTipsDialog;  //提示客户正在尝试在线支付的弹框
    /**
     * Each timer tick compares its own order ID with this value, so only the owning order's timer
     * rewrites or closes the dialog. dismissCountdownDialog resets it to "".
     */
    private String mCountdownTipsDialogByOrderId;  //提示客户正在尝试在线支付的弹框对应的订单ID
    /**
     * Holds at most one timer per order ID. Putting a new timer under an existing key does not
     * cancel the old one, so callers first call removeOrderCountdown, as the doneBeforeAction path
     * does.
     */
    private ConcurrentHashMap<String, CountDownTimer> mOrderTimers = new ConcurrentHashMap<>(); //订单ID-订单倒计时器
    /**
     * Row views are recycled, so one TextView can move from one order to another. convert removes
     * the view from any earlier key before storing it under the current order, which keeps a timer
     * from writing into another order's row.
     */
    private ConcurrentHashMap<String,TextView> mOrderTimerTextViews = new ConcurrentHashMap<>(); //订单ID-订单倒计时TextView


    /**
     * Every row uses the single layout main_order_list_item. mData becomes the adapter's backing
     * list, which getData() returns later.
     */
    public MainOrderListAdapter(Activity context, String uid, int type, List<NewMainPageModel.DataBean.ListBean> mData){
        super(R.layout.main_order_list_item, mData);
        this.mContext = context;
        this.mUid = uid;
        this.mType = type;
    }

    public ConcurrentHashMap<String, CountDownTimer> getOrderTimers() {
        return mOrderTimers;
    }

    /**
     * Swaps in a different map; any timers still in the old map keep running unless they were
     * cancelled first.
     */
    public void setOrderTimers(ConcurrentHashMap<String, CountDownTimer> orderTimers) {
        mOrderTimers = orderTimers;
    }

    public String getmUid() {
        return mUid;
    }

    /**
     * Click listeners call getmUid() when clicked instead of capturing the value, so a new uid
     * applies even to rows that are already bound.
     */
    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public int getType() {
        return mType;
    }

    /**
     * Types 3 and 4 hide the receiver buttons and skip the address copy icon. Only rows bound
     * after the change reflect the new type.
     */
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewMainPageModel.DataBean.ListBean item) {
        // When showReadyText() is true, the ready label shows the server text; otherwise the label
        // is removed from the layout.
        if (item.showReadyText()){
            helper.getView(R.id.tv_ready).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_ready, item.getReady_text());
        }else {
            helper.getView(R.id.tv_ready).setVisibility(View.GONE);
        }

        helper.setText(R.id.order_id, item.getOrder_day_no());
        helper.setText(R.id.tv_status, item.getPay_status_name());
        // Non-empty new-order tips take priority. The package code and code-prompt checks in the
        // else branch run only when the tips are empty.
        if (!TextUtils.isEmpty(item.getNew_order_tips())) {
            helper.getView(R.id.layout_code_prompt).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_new_order_tips).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_new_order_tips,item.getNew_order_tips());

            //要显示的内容，要隐藏 Packages
            helper.getView(R.id.layout_code).setVisibility(View.GONE);
            helper.getView(R.id.layout_code_prompt).setVisibility(View.GONE);

        }else {
            helper.getView(R.id.tv_new_order_tips).setVisibility(View.GONE);

            // The package code shows only when it is non-empty and is_show_code is exactly "1".
            // Any other flag, including null, hides it.
            if (TextUtils.isEmpty(item.getPackage_code())) {
                helper.getView(R.id.layout_code).setVisibility(View.GONE);
            }else{
                if ("1".equals(item.getIs_show_code())) {
                    helper.getView(R.id.layout_code).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_code, item.getPackage_code());
                }else{
                    helper.getView(R.id.layout_code).setVisibility(View.GONE);
                }
            }

            //code_prompt
            if (TextUtils.isEmpty(item.getCode_prompt())) {
                // An empty code prompt also hides the divider. The rider time note further down
                // can make the divider visible again.
                helper.getView(R.id.layout_code_prompt).setVisibility(View.GONE);
                helper.getView(R.id.v_divider_line).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.v_divider_line).setVisibility(View.VISIBLE);

                helper.getView(R.id.layout_code_prompt).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_code_prompt, item.getCode_prompt());
            }
        }


        helper.setText(R.id.order_shop_name, item.getMerchant().getName());
        TextView orderShopAddress = helper.getView(R.id.order_shop_address);
        orderShopAddress.setText(item.getMerchant().getAddress());
        // Removes any long-click listener left from an earlier binding of this recycled view
        // before TextUtil.addCopyIcon is applied.
        orderShopAddress.setOnLongClickListener(null);
        TextUtil.addCopyIcon(orderShopAddress);


        helper.setText(R.id.order_user_name, item.getReceiver().getName());
        TextView orderUserAddress = helper.getView(R.id.order_user_address);
        orderUserAddress.setText(item.getReceiver().getAddress());
        // In list types 3 and 4 the receiver address gets no copy icon.
        if (mType != 3 && mType != 4) {
            orderUserAddress.setOnLongClickListener(null);
            TextUtil.addCopyIcon(orderUserAddress);
        }

        // 合格与不合格结果 U：不合格
        helper.setText(R.id.qualified_status, String.format("【%s】", item.getQualified_status()));
        // "U" marks an unqualified order and gets a pink card background with red status text. Any
        // other value, including null, gets a white card and dark text.
        if ("U".equals(item.getQualified_status())) {
            helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_fff2f1);
            helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_E60012));
        }else {
            helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_white);
            helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_333333));
        }

        // 运费文案
        if (!TextUtils.isEmpty(item.shipping_money_text)) {
            helper.setText(R.id.tv_shipping_money_text, item.shipping_money_text);
        } else {
            helper.setText(R.id.tv_shipping_money_text, "");
        }
        // 收入
        if (item.rider_income_info != null) {
            TextView tvCustomerNoIncomeText = helper.getView(R.id.tv_rider_no_income_text);
            // is_underline "1" shows the original income with a strike-through next to the actual
            // income. Any other value shows only the actual income.
            if ("1".equals(item.rider_income_info.is_underline)) {
                tvCustomerNoIncomeText.setVisibility(View.VISIBLE);
                // 添加删除线
                tvCustomerNoIncomeText.setPaintFlags(tvCustomerNoIncomeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvCustomerNoIncomeText.setText(item.rider_income_info.origin_income);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
            }else {
                tvCustomerNoIncomeText.setVisibility(View.GONE);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
            }
        } else {
            helper.getView(R.id.tv_rider_no_income_text).setVisibility(View.GONE);
            helper.setText(R.id.tv_rider_income_text, "");
        }

        // 收入小黄标
        ImageView ivRiderTip = helper.getView(R.id.iv_rider_tip);
        // The icon shows only when there is tip text. The listener is attached either way and
        // reads rider_income_tips at click time.
        if (!TextUtils.isEmpty(item.rider_income_tips)) {
            ivRiderTip.setVisibility(View.VISIBLE);
        }else {
            ivRiderTip.setVisibility(View.GONE);
        }
        ivRiderTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopupUtils.popTipAtCenter2(mContext, item.rider_income_tips);
            }
        });


        helper.setText(R.id.order_ordernumber, item.getOrder_no());
        // Adds a peso sign in front of the raw total, so "120.50" is shown as "₱120.50".
        helper.setText(R.id.order_totalprice, String.format("₱%s", item.getTotal_money()));

        ImageView shopLocal = helper.getView(R.id.shop_local);
        ImageView shopPhone = helper.getView(R.id.shop_phone);
        ImageView shopAddressImageView = helper.getView(R.id.shop_address_image);
        ImageView orderUserLocal = helper.getView(R.id.order_user_local);
        ImageView orderUserPhone = helper.getView(R.id.order_user_phone);
        ImageView callGuest = helper.getView(R.id.call_guest);
        ImageView orderUserAddressImage = helper.getView(R.id.order_user_address_image);
        TextView orderUserAddressText = helper.getView(R.id.order_user_address);
        TextView tvOrderFinishTime = helper.getView(R.id.tv_order_finish_time);
        TextView tvContactManage = helper.getView(R.id.tv_contact_manage);

        if ("2".equals(item.getContact_user_type())) {
            //contact_user_type为2时显示虚拟拨号的按钮，隐藏普通的call电话按钮.否则显示call电话按钮
            orderUserPhone.setVisibility(View.GONE);
            callGuest.setVisibility(View.VISIBLE);
        }else{
            orderUserPhone.setVisibility(View.VISIBLE);
            callGuest.setVisibility(View.GONE);
        }

        // This first decision on the address-image icon can be overridden by the shipping-status
        // block below.
        if (TextUtils.isEmpty(item.getAddress_image())) {
            orderUserAddressImage.setVisibility(View.GONE);
        }else{
            orderUserAddressImage.setVisibility(View.VISIBLE);
        }

        // shipping_status 为 5 时隐藏收件人相关按钮
        if (!TextUtils.isEmpty(item.getShipping_status())) {
            // Status "5" hides all four receiver buttons. Any other non-empty status shows the map
            // button and the address-image icon, and shows either the phone button or the
            // virtual-call button depending on contact_user_type. A later check hides the
            // address-image icon again when the item has no image.
            if ("5".equals(item.getShipping_status())) {
                orderUserPhone.setVisibility(View.GONE);
                orderUserAddressImage.setVisibility(View.GONE);
                orderUserLocal.setVisibility(View.GONE);
                callGuest.setVisibility(View.GONE);

            }else{
                orderUserLocal.setVisibility(View.VISIBLE);
                if ("2".equals(item.getContact_user_type())) {
                    orderUserPhone.setVisibility(View.GONE);
                    callGuest.setVisibility(View.VISIBLE);
                }else {
                    orderUserPhone.setVisibility(View.VISIBLE);
                    callGuest.setVisibility(View.GONE);
                }
                orderUserAddressImage.setVisibility(View.VISIBLE);
            }

        }



        // mType 为 3、4 时隐藏收件人相关按钮

        if (mType == 3 || mType == 4) {
            // Runs after the shipping-status block, so list types 3 and 4 always hide the receiver
            // buttons, whatever the status.
            orderUserPhone.setVisibility(View.GONE);
            orderUserAddressImage.setVisibility(View.GONE);
            orderUserLocal.setVisibility(View.GONE);
            callGuest.setVisibility(View.GONE);
        }
        // Without a memo the whole remark block is hidden. With a memo but an empty title, the
        // title view keeps the text it already had.
        if (TextUtils.isEmpty(item.getRider_memo())) {
            helper.getView(R.id.remark_layout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.remark_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.remark, item.getRider_memo());
            if (!TextUtils.isEmpty(item.getRider_memo_title())) {
                helper.setText(R.id.remark_title, item.getRider_memo_title());
            }
        }
        //显示骑手时间提示内容
        if (TextUtils.isEmpty(item.getRider_time_note())) {
            helper.getView(R.id.ll_eta_content).setVisibility(View.GONE);
            if (helper.getView(R.id.v_divider_line).getVisibility() != View.VISIBLE) {
                helper.getView(R.id.v_divider_line).setVisibility(View.GONE);
            }
        }else{
            // A time note always shows the divider, even when an empty code prompt hid it earlier.
            helper.getView(R.id.v_divider_line).setVisibility(View.VISIBLE);

            helper.getView(R.id.ll_eta_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_eta_content, item.getRider_time_note());
        }

        if (TextUtils.isEmpty(item.getDispatch_order_tips())) {
            helper.getView(R.id.ll_dispatch_order_tips).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_dispatch_order_tips).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dispatch_order_tips, item.getDispatch_order_tips());
        }

        //rider_income
        if (TextUtils.isEmpty(item.getRider_income())) {
            // The rider income row shows the raw value with a peso prefix, for example "35" is
            // shown as "₱35".
            helper.getView(R.id.ll_rider_income).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_rider_income).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rider_income, String.format("₱%s", item.getRider_income()));
        }

        RelativeLayout llOperationsParent = helper.getView(R.id.ll_operations_parent);
        WarpLinearLayout llOperations = helper.getView(R.id.ll_operations);
        LinearLayout llIncome = helper.getView(R.id.ll_income);

        // income
        NewMainPageModel.DataBean.ListBean.IncomeBean income = item.getIncome();
        // Hidden by default. It is shown only when details is non-null and total is non-empty. An
        // empty details list gives an empty description but still shows the total.
        llIncome.setVisibility(View.GONE);
        if (income != null) {
            List<NewMainPageModel.DataBean.ListBean.IncomeBean.DetailsBean> details = income.getDetails();
            if (details != null) {
                // Joins the entries as value(name) separated by " +". Details [{50, base}, {10,
                // tip}] give "50(base) +10(tip)".
                String incomeDesc = "";
                for(int i=0; i<details.size();i++ ){
                    NewMainPageModel.DataBean.ListBean.IncomeBean.DetailsBean detailsBean = details.get(i);
                    if (i==0) {
                        incomeDesc += detailsBean.getValue() +"(" + detailsBean.getName() +")";
                    }else{
                        incomeDesc += " +"+detailsBean.getValue() +"(" + detailsBean.getName() +")";
                    }
                }
                helper.setText(R.id.tv_income_desc, incomeDesc);
                String total = income.getTotal();
                helper.setText(R.id.tv_income_value, total);
                llIncome.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(total)) {
                    llIncome.setVisibility(View.GONE);
                }
            }else{
                llIncome.setVisibility(View.GONE);
            }
        }


//      operations
        List<NewMainPageModel.DataBean.ListBean.OperationsBean> mOperations = item.getOperations();

        if (mOperations != null) {
            // 通过size判断是否需要显示操作表格
            if (!mOperations.isEmpty()) {
                // Removes the buttons left from the order this recycled holder showed before;
                // without this, each bind would add another set.
                llOperations.removeAllViews();
                llOperations.setVisibility(View.VISIBLE);
                llOperationsParent.setVisibility(View.VISIBLE);
                if (mOperations.size() > 2) {
                    // setGrivate(1) is called only when there are more than two operations.
                    llOperations.setGrivate(1);
                }
                // Buttons are added in the order the server sends them.
                for(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean : mOperations){
                    addOperationsTextView(llOperations, operationsBean, item);
                }

            }else{
                llOperations.setVisibility(View.GONE);
                llOperationsParent.setVisibility(View.GONE);
            }
        }else{
            llOperations.setVisibility(View.GONE);
            llOperationsParent.setVisibility(View.GONE);
        }

        // 动态设置完成时间，这只是订单完成时间
        if (!TextUtils.isEmpty(item.getOrder_finish_time())) {
            // A finish time reopens the operations container even when the operations checks above
            // hid it.
            tvOrderFinishTime.setVisibility(View.VISIBLE);
            tvOrderFinishTime.setText(item.getOrder_finish_time());
            if (llOperationsParent.getVisibility() == View.GONE) {
                llOperationsParent.setVisibility(View.VISIBLE);
            }
        }else{
            tvOrderFinishTime.setVisibility(View.GONE);
        }



        // Kept final so the click listeners below can capture it. Coordinates and mobile number
        // are read when the button is clicked.
        final NewMainPageModel.DataBean.ListBean.MerchantBean merchant = item.getMerchant();
        shopLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtils.isFastDoubleClick filters out a repeat tap that arrives too soon
                // after the last one.
                if (!ButtonUtils.isFastDoubleClick()) {
                    String lon = merchant.getLon();
                    String lat = merchant.getLat();
                    CommentUtil.openGoogleMap(mContext, merchant.getAddress(), lon, lat);
                }
            }
        });

        // Opens the quick-message list for the merchant, with type "2" and target "merchant".
        // Nothing happens when the merchant has no mobile number.
        shopPhone.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (!TextUtils.isEmpty(merchant.getMobile())) {
                    QuickMessageUtils.getQuickMessageList(mContext, "2", getmUid(), merchant.getMobile(), item.getOrder_id(), item.getOrder_type(), merchant.getId(), "merchant");
                }
            }
        });

        //商家地址图
        if (merchant.getAddress_image() == null || merchant.getAddress_image().isEmpty()) {
            // A null or empty image list hides the icon. The click listener is attached only in
            // the visible branch.
            shopAddressImageView.setVisibility(View.GONE);
        }else {
            shopAddressImageView.setVisibility(View.VISIBLE);
            shopAddressImageView.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    ImageListActivity.startActivity(mContext,mContext.getString(R.string.merchant_address_image),merchant.getAddress_image());
                }
            });
        }



        final NewMainPageModel.DataBean.ListBean.ReceiverBean receiver = item.getReceiver();
        // When there is no receiver, none of the receiver button listeners is attached on this
        // bind.
        if (receiver != null) {
            orderUserLocal.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    String lon = receiver.getLon();
                    String lat = receiver.getLat();

                    CommentUtil.openGoogleMap(mContext, receiver.getAddress(), lon, lat);
                }
            });
            orderUserPhone.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Contact type "2" always goes through the quick-message list with target
                    // "client".
                    if ("2".equals(item.getContact_user_type())) {
                        QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                    }else{
                        // call_user 的 message_id 为空时走快速消息列表
                        if (item.getCall_user() != null) {
                            NewMainPageModel.DataBean.ListBean.CallUserBean call_user = item.getCall_user();
                            String message_id = call_user.getMessage_id();
                            String order_id = call_user.getOrder_id();
                            String user_mobile = call_user.getUser_mobile();
                            // A message_id means the call goes direct: the call record is saved,
                            // then the number is dialled. user_mobile is preferred, and an empty
                            // user_mobile falls back to the receiver's mobile.
                            if (!TextUtils.isEmpty(message_id)) {
                                QuickMessageUtils.saveCallRecord(message_id, order_id, item.getOrder_type());
                                String call_mobile = TextUtils.isEmpty(user_mobile) ? receiver.getMobile() : user_mobile;
                                CommentUtil.callPhoneTel(mContext, call_mobile);
                            }else{
                                QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                            }

                        }else{

                            QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                        }
                    }
                }
            });

            callGuest.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(receiver.getMobile())) {
                        QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                    }
                }
            });
        }
        // Second pass on the address-image icon. This hides it when there is no image, even after
        // the shipping-status block made it visible. Otherwise it opens the photo browser.
        if (TextUtils.isEmpty(item.getAddress_image())) {
            orderUserAddressImage.setVisibility(View.GONE);
        } else {
            orderUserAddressImage.setOnClickListener(v -> {
                PhotoBrowseActivity.startActivity(mContext,item.getAddress_image());
            });
        }
        tvContactManage.setOnClickListener(v->{
            // Uses the same contact call as operation id "9", so the link and that button open the
            // same dispatcher chat.
            QuickMessageUtils.getIMContact(mContext, getmUid(),"0", "dispatch","0",item.getOrder_id(),"");
        });


        //记录订单对应的倒计时TextView
        if (mOrderTimerTextViews != null) {
            // The same view may still be stored under the order this holder showed before.
            // values().remove drops that entry, so the old order's timer finds no key and stops
            // writing into this row.
            TextView tvCountdownView = helper.getView(R.id.tv_payment_countdown);
            mOrderTimerTextViews.values().remove(tvCountdownView);
            mOrderTimerTextViews.put(item.getOrder_id(), tvCountdownView);
        }
        //货到付款转在线支付 正在尝试支付倒计时
        if (TextUtils.isEmpty(item.getCod_to_online_remain_time()) || "0".equals(item.getCod_to_online_remain_time())) {
            // Empty or "0" means no payment is in progress. The row's view mapping is dropped, so
            // a timer for this order no longer updates any view.
            helper.getView(R.id.tv_payment_countdown).setVisibility(View.GONE);
            if (mOrderTimerTextViews != null) {
                mOrderTimerTextViews.remove(item.getOrder_id());
            }
        }else{
            TextView tvPaymentCountdown = helper.getView(R.id.tv_payment_countdown);

            // The value must be a decimal integer of seconds; any other text makes parseLong throw
            // NumberFormatException.
            long leftSecond = Long.parseLong(item.getCod_to_online_remain_time());
            if (leftSecond > 0) {
                // Timer ticks write the remaining seconds back into the item, so rebinding shows
                // the current value and not the original one.
                tvPaymentCountdown.setText(getTVSpannableString(leftSecond));
                tvPaymentCountdown.setVisibility(View.VISIBLE);
            }else{
                tvPaymentCountdown.setVisibility(View.GONE);
                if (mOrderTimerTextViews != null) {
                    mOrderTimerTextViews.remove(item.getOrder_id());
                }
            }
        }

        // 商家与收件人距离
        if (item.getDistance_merchant_receiver() > 0) {
            helper.getView(R.id.ll_map_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_distance,item.getDistance());
        }else {
            helper.getView(R.id.ll_map_distance).setVisibility(View.GONE);
        }



        // setGone(id, false) hides the pre-order title and setGone(id, true) shows it.
        if (TextUtils.isEmpty(item.pre_order_tips)) {
            helper.setBackgroundRes(R.id.order_id,R.drawable.order_number_img_2);
            helper.setGone(R.id.tv_pre_order_title, false);
        }else {
            helper.setBackgroundRes(R.id.order_id,R.drawable.order_number_img_pre);
            helper.setGone(R.id.tv_pre_order_title, true);
            TextView tvEtaContent = helper.getView(R.id.tv_eta_content);
            // This runs after the rider-time-note block, so pre-order tips replace that note's
            // text with the HTML-rendered tips.
            tvEtaContent.setText(Html.fromHtml(item.pre_order_tips));
            tvEtaContent.setVisibility(View.VISIBLE);
        }
    }

    //倒计时转换格式
    private SpannableString getTVSpannableString(long countdownSecond) {
        // Takes seconds and passes milliseconds to StringUtils.formatTime; for example, 90 becomes
        // 90000. The colour span covers the string from the first occurrence of the formatted time
        // to the end.
        String formatTime = StringUtils.formatTime(countdownSecond * 1000);
        //正在支付当前订单
        String str = String.format(mContext.getString(R.string.user_is_paying), formatTime);
        SpannableString sp = new SpannableString(str);
        ForegroundColorSpan colorSpanFF4725 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF4725));
        sp.setSpan(colorSpanFF4725, str.indexOf(formatTime), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return sp;
    }

    //移除订单对应倒计时器
    public void removeOrderCountdown(String orderId){
        // Cancels the timer and removes its entry. An unknown order ID does nothing. The item's
        // remaining time and the view map are not changed here.
        if (mOrderTimers != null && mOrderTimers.containsKey(orderId)) {
            CountDownTimer countDownTimer = mOrderTimers.get(orderId);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            mOrderTimers.remove(orderId);
        }
    }

    /**
     * Called when a payment event arrives. It stops the timer, sets the first matching item to
     * "0", refreshes that row, and closes the dialog if the dialog belongs to this order. orderId
     * must be non-null.
     */
    public void removeOrderCountdownByPayEvent(String orderId){
        removeOrderCountdown(orderId);

        if (!getData().isEmpty()) {
            for (int i = 0; i < getData().size(); i++) {
                NewMainPageModel.DataBean.ListBean listBean = getData().get(i);
                if (!TextUtils.isEmpty(listBean.getOrder_id()) && orderId.equals(listBean.getOrder_id())){
                    listBean.setCod_to_online_remain_time("0");
                    notifyItemChanged(getData().indexOf(listBean));
                    break;
                }
            }
        }
        if (orderId.equals(mCountdownTipsDialogByOrderId)) {
            dismissCountdownDialog();
        }
    }

    /**
     * Builds "<expect> <cookTime> <shop_info4>" with the middle part in colorOrg and both ends in
     * #666666. With a prefix of length N and cookTime "15", the orange span covers N up to N+2.
     */
    public static void SpannableText(Context context, String cookTime, TextView textView){
        String numberstr =  context.getString(R.string.expect) + " ";
        String appealstr =" " + context.getString(R.string.shop_info4);
        SpannableString spannableString = new SpannableString(numberstr + cookTime + appealstr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, numberstr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorOrg)),  numberstr.length(), numberstr.length() + cookTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),  numberstr.length()+cookTime.length(), numberstr.length() + appealstr.length()+cookTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Adds an optional progress view when speed is non-empty, then a white label with 5dp rounded
     * corners. bgcolor must be a colour string that Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    private void addProgressView(WarpLinearLayout linearLayout, final NewMainPageModel.DataBean.ListBean.ProgressBean operationsBean, final String orderId) {
        String speed = operationsBean.getSpeed();
        if (!TextUtils.isEmpty(speed)) {
            View view = View.inflate(mContext, R.layout.item_progress, null);
            TextView progress = view.findViewById(R.id.tv_progress_num);
            if (progress != null) {
                progress.setText(speed);
            }
            linearLayout.addView(view);
        }
        TextView textView =  new TextView(mContext);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.WHITE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        gradientDrawable.setCornerRadius(CommentUtil.dpToPx(5));
        textView.setBackground(gradientDrawable);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int)CommentUtil.dpToPx(8), (int)CommentUtil.dpToPx(5), (int)CommentUtil.dpToPx(8), (int)CommentUtil.dpToPx(5));

        linearLayout.addView(textView);
    }

    /**
     * 根据 button_type 添加操作按钮
     */
    private void addOperationsTextView(WarpLinearLayout linearLayout, final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, NewMainPageModel.DataBean.ListBean item){
        // Copies the order fields at bind time. The click handlers use these copies, not whatever
        // the item holds when the button is clicked.
        String order_id = item.getOrder_id();
        String package_code = item.getPackage_code();
        String is_show_check = item.getIs_show_check();
        String order_type = item.getOrder_type();
        String pay_status = item.getPay_status();
        View button = null;
        // Type "1" is an inflated icon plus label. A null image URL is passed as "", and the
        // placeholder, error and fallback drawables are all chat_pic_holder.
        if ("1".equals(operationsBean.getButton_type())) {
            button = LayoutInflater.from(mContext).inflate(R.layout.operator_button_layout, null, false);
            ImageView iv_icon =  button.findViewById(R.id.iv_icon);
            // 加载图片
            Glide.with(mContext)
                    .load(operationsBean.getButton_image() == null? "" : operationsBean.getButton_image())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder)
                            .error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                            .dontAnimate())
                    .into(iv_icon);

            TextView tv_button_name = button.findViewById(R.id.tv_button_name);
            tv_button_name.setText(operationsBean.getName());
            tv_button_name.setTextColor(Color.parseColor(operationsBean.getTxt_color()));
            // Each button needs its own generated ID, because the click handlers pass the view's
            // ID to ButtonUtils.isFastDoubleClick.
            button.setId(View.generateViewId());
            linearLayout.addView(button);

        } else if ("2".equals(operationsBean.getButton_type())) {
            button = new TextView(mContext);
            TextView textView = (TextView) button;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.parseColor(operationsBean.getTxt_color()));

            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            linearLayout.addView(button);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor(operationsBean.getBgcolor()));
            gd.setCornerRadius(CommentUtil.dpToPx(5));
            // The width is set after addView because a newly created TextView has no LayoutParams
            // until a parent gives it default ones.
            textView.getLayoutParams().width = (int)CommentUtil.dpToPx(208);
            textView.setBackground(gd);
            textView.setId(View.generateViewId());
            textView.setPadding(0,(int)CommentUtil.dpToPx(11),0,(int)CommentUtil.dpToPx(11));
            // With slider control, the first click swaps the label for a MyCheckView, and the
            // operation runs only when the slider's finish listener fires.
            if (operationsBean.isSlider_control()) {
                //点击后替换为滑块
                textView.setOnClickListener(v -> {
                    if (ButtonUtils.isFastDoubleClick(textView.getId(),1000)) {
                        return;
                    }
                    linearLayout.removeView(textView);
                    MyCheckView myCheckView = new MyCheckView(mContext);
                    linearLayout.addView(myCheckView);
                    myCheckView.getLayoutParams().width = (int)CommentUtil.dpToPx(208);
                    myCheckView.setFinishListener(new MyCheckView.FinishListener(){
                        @Override
                        public void finish() {
                            operationsClickEvent(operationsBean,order_id,package_code,pay_status,order_type,is_show_check);
                        }
                    });
                });
                // Returns before the generic listener below is attached, so a plain tap on this
                // button cannot run the operation directly.
                return;
            }
        } else if ("3".equals(operationsBean.getButton_type())) {
            // Type "3" fills the width of the parent, with 4dp corners and 16sp text.
            button = new TextView(mContext);
            TextView textView = (TextView) button;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.parseColor(operationsBean.getTxt_color()));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            linearLayout.addView(button);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor(operationsBean.getBgcolor()));
            gd.setCornerRadius(CommentUtil.dpToPx(4));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width =ViewGroup.LayoutParams.MATCH_PARENT;
                button.setLayoutParams(layoutParams);
            }
            textView.setBackground(gd);
            textView.setId(View.generateViewId());
            textView.setPadding(0,(int)CommentUtil.dpToPx(11),0,(int)CommentUtil.dpToPx(11));
        } else {
            // Any other type is a small white-text 14sp chip with 8dp by 4dp padding. It is added
            // after it is styled and keeps the default layout params.
            button = new TextView(mContext);
            TextView textView = (TextView) button;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor(operationsBean.getBgcolor()));
            gd.setCornerRadius(CommentUtil.dpToPx(4));

            textView.setBackground(gd);
            textView.setId(View.generateViewId());
            textView.setPadding((int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(4),(int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(4));
            linearLayout.addView(button);
        }

        if (null == button) {
            return;
        }

        final View finalButton = button;
        // Shared click path for the button types without a slider. Repeated taps are filtered by
        // this button's own ID.
        button.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick(finalButton.getId(),1000)) {
                return;
            }
            operationsClickEvent(operationsBean,order_id,package_code,pay_status,order_type,is_show_check);
        });

    }
    /**
     * 操作点击滑动事件
     * @param operationsBean 模型
     * @param order_id       订单ID
     * @param package_code   包裹码
     * @param pay_status     支付状态
     * @param order_type     订单类型
     * @param is_show_check  是否提示地址已更新
     */
    final void operationsClickEvent(NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String order_id, String package_code, String pay_status, String order_type, String is_show_check) {
        // Every operation first broadcasts the operation itself as JSON under "mOperationsBean",
        // before any branch below runs.
        EventBus.getDefault().post(new EventBusModel("mOperationsBean", new Gson().toJson(operationsBean)));

        // IDs "1" and "3" go straight to the permission check, and so does "2" unless need_input
        // is "1". A "2" with need_input "1" falls through to the address or time-picker branch
        // below.
        if ("1".equals(operationsBean.getId()) || ("2".equals(operationsBean.getId())
                && !"1".equals(operationsBean.getNeed_input())) || "3".equals(operationsBean.getId())) {
            EventBus.getDefault().post(new EventBusModel("checkPermissions", order_id, package_code));

        } else if ("4".equals(operationsBean.getId())) {
            // Unpaid orders (pay_status "0") first ask the server whether the customer has started
            // paying online. Any other status completes at once.
            if ("0".equals(pay_status)) {  //先检查订单是否已在线支付
                doneBeforeAction(operationsBean,order_id, package_code, order_type);
            }else {
                done(operationsBean,order_id, package_code, order_type);
            }

        } else if ("2".equals(operationsBean.getId())) {
            // is_show_check "1" blocks the time picker with an address-updated notice. Any other
            // value opens the picker with mode "2".
            if ("1".equals(is_show_check)) {
                TaskPopupDialog dialog = new TaskPopupDialog(mContext, R.style.bs_my_dialog_theme,
                        "This order updated new address.\nPls check it ASAP.");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }else {
                EventBus.getDefault().post(new EventBusModel("initTimePicker",order_id, operationsBean.getName(), "2"));
            }
        }
        else if ("5".equals(operationsBean.getId())) {
            // IDs "5", "6" and "8" all open the report screen and pass the operation ID so the
            // screen can tell them apart.
            ReportExceptionActivity.startReportExceptionActivity(mContext, order_id,
                    operationsBean.getName(),operationsBean.getId());
        }
        else if ("6".equals(operationsBean.getId())) {
            ReportExceptionActivity.startReportExceptionActivity(mContext, order_id,
                    operationsBean.getName(),operationsBean.getId());
        }
        else if ("7".equals(operationsBean.getId())) {
            // ID "7" opens the time picker when input is needed. Otherwise it sends the operation
            // straight away with an empty value and false.
            if ("1".equals(operationsBean.getNeed_input())) {
                EventBus.getDefault().post(new EventBusModel("initTimePicker",order_id, operationsBean.getName(), "7"));
            }else{
                EventBus.getDefault().post(new EventBusModel("sendOperations", new Gson().toJson(operationsBean),order_id,"",false));
            }
        }
        else if ("8".equals(operationsBean.getId())) {
            ReportExceptionActivity.startReportExceptionActivity(mContext, order_id,
                    operationsBean.getName(),operationsBean.getId());
        }
        else if ("9".equals(operationsBean.getId())) {
            //联系调度员
            QuickMessageUtils.getIMContact(mContext, getmUid(),"0", "dispatch","0",order_id,"");

        }
        // 骑手日志上报 10
        else if ("10".equals(operationsBean.getId())) {
            ReportLogActivity.startActivity(mContext, order_id);
        }
        else if ("15".equals(operationsBean.getId())) {
            EventBus.getDefault().post(new EventBusModel("initTimePicker",order_id, operationsBean.getName(), "15"));
        }
        else{
            // Unknown IDs show the operation message; string concatenation turns a null message
            // into "null".
            CommentUtil.showSingleToast(""+operationsBean.getMessage());
        }
    }


    /**
     * Completes an order. Type "6" orders with is_check_code "1" open the code-check dialog, which
     * receives the package code's length; package_code must be non-null on that path.
     */
    private  void done(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean,String order_id, String package_code, String order_type){
        if ("6".equals(order_type) && "1".equals(operationsBean.getIs_check_code())) {
            EventBus.getDefault().post(new EventBusModel("checkCodeDialog",new Gson().toJson(operationsBean),order_id,package_code.length(),order_type));
        } else {
            // The cash-on-delivery warning is used only when both conditions hold. Otherwise
            // completion goes to the same permission check as other actions.
            if (operationsBean.showCODDoneWarningDialog() && operationsBean.isCodPopupMessageNoNull()) {
                EventBus.getDefault().post(new EventBusModel("showCashAmountOKWarningDialog", order_id, package_code,operationsBean.getCod_popup_message()));
            }else{
                EventBus.getDefault().post(new EventBusModel("checkPermissions", order_id, package_code));
            }
        }
    }

    // 订单地址换新确认  getModifyAddressInfo confirmModifyAddressInfo
    /**
     * 获取待确认的修改地址信息
     */
    private void getModifyAddressInfo( final String order_id) {
        // Asks the server for the order's old and new address with order_type fixed to "1". On
        // success it opens the confirm popup. Any other status shows the desc parsed from the raw
        // response.
        Map<String,String> map=new HashMap<>();
        map.put("uid",getmUid()!=null?getmUid():"");
        map.put("order_id", order_id);
        map.put("order_type", "1");
        Callback callback=new Callback<ModifyAddressInfoVO>() {
            @Override
            public void onSucceed(String from, String code, ModifyAddressInfoVO data) {
                popModifyAddressInfo(data.data, order_id);

            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onOtherStatus(String from, String code) {
                CommentUtil.showSingleToast(new Gson().fromJson(from, BaseVO.class).desc);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        };
        HttpUtils.POST(1, "api/rider/getModifyAddressInfo", map,false,ModifyAddressInfoVO.class, callback);

    }

    /**
     * dismissOnTouchOutside(false) means only the confirm button closes the popup. It closes the
     * popup first, then sends the confirmation.
     */
    private void popModifyAddressInfo(ModifyAddressInfoVO.DataBean data,final String order_id) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(mContext) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_address_info_comfirm;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvOldAddress = findViewById(R.id.tv_old_address);
                        TextView tvNewAddress = findViewById(R.id.tv_new_address);
                        TextView tvComfirm = findViewById(R.id.tv_comfirm);
                        if (data != null) {
                            tvOldAddress.setText(data.old_address);
                            tvNewAddress.setText(data.new_address);
                        }

                        tvComfirm.setOnClickListener(v -> {
                            dismiss();
                            confirmModifyAddressInfo(order_id);
                        });
                    }
                })
                .show();
    }

    /**
     * 确认修改地址信息
     *
     */
    private void confirmModifyAddressInfo(String order_id) {
        Map<String,String> map=new HashMap<>();
        map.put("uid",getmUid()!=null?getmUid():"");
        map.put("order_id", order_id);
        map.put("order_type", "1");

        Callback callback=new Callback<BaseVO>() {
            @Override
            public void onSucceed(String from, String code, BaseVO data) {
                // A confirmed address change posts "initData" so the list reloads from the server.
                EventBus.getDefault().post(new EventBusModel("initData"));
            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onOtherStatus(String from, String code) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        };
        HttpUtils.POST(1, "api/rider/confirmModifyAddressInfo", map,false,BaseVO.class, callback);
    }

    // 显示客户正在在线支付的倒计时弹框
    private synchronized void showPayCountdownDialog(String orderId ,String title, SpannableString contentSpan, String contentStr, String rightText) {
        dismissCountdownDialog();
        mCountdownTipsDialogByOrderId = orderId;
        mCountdownTipsDialog = new WarningDialog2(mContext);
        mCountdownTipsDialog.setTitle(title);
        if (contentSpan != null) {
            mCountdownTipsDialog.setContent(contentSpan);
        }else{
            mCountdownTipsDialog.setContent(contentStr);
        }
        mCountdownTipsDialog.getmTvContent().setTextColor(mContext.getResources().getColor(R.color.color_151515));
        mCountdownTipsDialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(rightText)) {
            mCountdownTipsDialog.setRightText(rightText);
        }
        mCountdownTipsDialog.rightListener = v -> {
        };
        mCountdownTipsDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is not showing.
     */
    public synchronized void changeCountdownDialogContent(SpannableString content) {
        if (mCountdownTipsDialog != null) {
            if (mCountdownTipsDialog.isShowing()) {
                mCountdownTipsDialog.setContent(content);
            }
        }
    }

    /**
     * Also resets the owning order ID, so timers stop matching this dialog after it is closed.
     */
    public synchronized void dismissCountdownDialog() {
        if (mCountdownTipsDialog != null) {
            if (mCountdownTipsDialog.isShowing()) {
                mCountdownTipsDialog.dismiss();
            }
            mCountdownTipsDialog = null;
            mCountdownTipsDialogByOrderId = "";
        }
    }



    @Override
    public void setNewData(List<NewMainPageModel.DataBean.ListBean> data) {
        super.setNewData(data);
    }

    /**
     * Cancels every timer and closes the dialog, then starts a fresh timer for each item whose
     * remaining time is neither empty nor "0". The view map is kept because convert maintains it.
     */
    public void initOrderCountdown() {
        cancelAllCountdown();
        dismissCountdownDialog();
        if (!getData().isEmpty()) {
            for (int i = 0; i < getData().size(); i++) {
                NewMainPageModel.DataBean.ListBean listBean = getData().get(i);
                if (TextUtils.isEmpty(listBean.getCod_to_online_remain_time()) || "0".equals(listBean.getCod_to_online_remain_time())) {
                    continue;
                }
                initItemCountdownTimer(listBean,Long.parseLong(listBean.getCod_to_online_remain_time()));
            }
        }

    }

    /**
     * Runs for countdownSecond*1000 ms and ticks every 1000 ms; 120 seconds gives 120000 ms. The
     * timer is started before it is stored in mOrderTimers.
     */
    private void initItemCountdownTimer(NewMainPageModel.DataBean.ListBean item, long countdownSecond) {
        CountDownTimer orderTimer = new CountDownTimer(countdownSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59999 ms becomes 59 seconds. The last tick,
                // with under a second left, gives 0 and takes the else branch.
                long times = millisUntilFinished / 1000;
                String time = String.valueOf(times);
                item.setPayCountdowning(true);
                item.setCod_to_online_remain_time(time);

                if (times > 0) {
                    // The row text is updated directly when the order still has a view. A full row
                    // refresh happens only while the dialog is showing. When the order has no
                    // mapped view, its row is not touched.
                    if (mOrderTimerTextViews != null && mOrderTimerTextViews.containsKey(item.getOrder_id())) {
                        TextView tvPaymentCountdown = mOrderTimerTextViews.get(item.getOrder_id());
                        if (tvPaymentCountdown != null) {
                            tvPaymentCountdown.setText(getTVSpannableString(times));
                            tvPaymentCountdown.setVisibility(View.VISIBLE);
                            if (mCountdownTipsDialog != null && mCountdownTipsDialog.isShowing()) {
                                notifyItemChanged(getData().indexOf(item));
                            }
                        }else{
                            notifyItemChanged(getData().indexOf(item));
                        }
                    }
                    // Only the timer of the order that owns the dialog updates it, and only while
                    // the dialog is showing.
                    if (item.getOrder_id().equals(mCountdownTipsDialogByOrderId)) {
                        changeCountdownDialogContent(getCountdownDialogContentSpan(millisUntilFinished));
                    }

                }else{
                    // Zero seconds left ends the countdown here: the item is set to "0", the owned
                    // dialog is closed and the row refreshes, even before onFinish runs.
                    item.setCod_to_online_remain_time("0");
                    if (item.getOrder_id().equals(mCountdownTipsDialogByOrderId)) {
                        dismissCountdownDialog();
                    }
                    notifyItemChanged(getData().indexOf(item));
                }

            }

            @Override
            public void onFinish() {
                // Removes its own map entry, then marks the item as no longer counting down and
                // refreshes the row.
                removeOrderCountdown(item.getOrder_id());
                item.setCod_to_online_remain_time("0");
                item.setPayCountdowning(false);
                notifyItemChanged(getData().indexOf(item));
                if (item.getOrder_id().equals(mCountdownTipsDialogByOrderId)) {
                    dismissCountdownDialog();
                }
            }
        };
        orderTimer.start();
        mOrderTimers.put(item.getOrder_id(), orderTimer);
    }

    /**
     * Iterating a ConcurrentHashMap key set is weakly consistent, so cancelling while iterating
     * does not throw. The map is emptied afterwards.
     */
    public synchronized void cancelAllCountdown() {
        if (!mOrderTimers.isEmpty()) {
            Set<String> timerKeys = mOrderTimers.keySet();
            for (String key : timerKeys) {
                CountDownTimer countDownTimer = mOrderTimers.get(key);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            mOrderTimers.clear();
        }
    }

    /**
     * Stops every timer and drops all row view mappings. Items keep their last remaining-time
     * values.
     */
    public void clear() {
        cancelAllCountdown();
        if (mOrderTimerTextViews != null) {
            if (!mOrderTimerTextViews.isEmpty()) {
                mOrderTimerTextViews.clear();
            }
        }
    }

    /**
     * Takes milliseconds, unlike getTVSpannableString. The formatted time is coloured colorOrg and
     * the text before and after it color_151515.
     */
    private SpannableString getCountdownDialogContentSpan(long millisUntilFinished) {
        String formatTime = StringUtils.formatTime(millisUntilFinished);

        String str = String.format(mContext.getString(R.string.customer_is_trying_to_pay_online), formatTime);
        SpannableString sp = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_151515));
        int beginindex = str.indexOf(formatTime);
        sp.setSpan(colorSpan, 0, beginindex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorOrg)), beginindex, beginindex + formatTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_151515)), beginindex + formatTime.length(), str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /***
     * 货到付款调用后_下一步前 接口检查此订单的是否已进行过在线支付
     */
    public void doneBeforeAction( final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean,
                                         final String order_id, String package_code, final String order_type) {
        // Only uid and order_id are sent; the other arguments are kept for the done() call after
        // success.
        final Map<String,String> params=new HashMap<>();
        params.put("uid", getmUid());
        params.put("order_id", order_id);
        Callback<DoneBeforeActionVO> callback = new Callback<DoneBeforeActionVO>() {
            @Override
            public void onSucceed(String from, String code, DoneBeforeActionVO baseVO) {
                //移除倒计时
                removeOrderCountdown(order_id);
                // Success means no online payment is in progress. The order's timer and row
                // countdown are cleared before done() continues the completion.
                for (int i = 0; i < getData().size(); i++) {
                    NewMainPageModel.DataBean.ListBean listBean = getData().get(i);
                    if (listBean.getOrder_id().equals(order_id)) {
                        listBean.setCod_to_online_remain_time("0");
                        notifyItemChanged(i);
                        break;
                    }
                }
                done(operationsBean,order_id, package_code, order_type);
            }

            @Override
            public void onOtherStatus(String from, String errorCode) {
                // A response that cannot be parsed as DoneBeforeActionVO is ignored, and no toast
                // is shown.
                try {
                    DoneBeforeActionVO baseVO = new Gson().fromJson(from, DoneBeforeActionVO.class);
                    // Code "400" with data means the customer is paying. The order's countdown
                    // restarts from the server's remaining time. Any other response shows its
                    // desc.
                    if (baseVO.data != null && "400".equals(baseVO.getCode())) {
                        for (int i = 0; i < getData().size(); i++) {
                            NewMainPageModel.DataBean.ListBean listBean = getData().get(i);
                            if (listBean.getOrder_id().equals(baseVO.data.getOrder_id())) {
                                listBean.setCod_to_online_remain_time(baseVO.data.getCod_to_online_remain_time());
                                if (!TextUtils.isEmpty(listBean.getCod_to_online_remain_time()) && !"0".equals(listBean.getCod_to_online_remain_time())) {
                                    // This value holds the server's remaining seconds. It is
                                    // multiplied by 1000 for the dialog text and passed as seconds
                                    // to initItemCountdownTimer.
                                    long millisUntilFinished = Long.parseLong(listBean.getCod_to_online_remain_time());
                                    //按后端返回的剩余时长重新初始化倒计时器
                                    removeOrderCountdown(order_id);
                                    SpannableString str;
                                    if (millisUntilFinished > 0) {
                                        notifyItemChanged(i);

                                        str = getCountdownDialogContentSpan(millisUntilFinished*1000);
                                        // The dialog is shown before the timer starts, so the
                                        // owning order ID is already set when the first tick
                                        // checks it.
                                        showPayCountdownDialog(order_id,mContext.getString(R.string.warn),str,"",mContext.getString(R.string.ok));
                                        initItemCountdownTimer(listBean, millisUntilFinished);
                                    }else{
                                        listBean.setCod_to_online_remain_time("0");
                                        notifyItemChanged(i);
                                    }

                                }else{
                                    removeOrderCountdown(order_id);
                                    notifyItemChanged(i);
                                }
                                break;
                            }
                        }

                    }else{
                        CommentUtil.showSingleToast(baseVO.desc);
                    }
                }catch (JsonSyntaxException e){
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        };
        // Sends the pre-completion check with the same HttpUtils.POST arguments the other calls in
        // this class use.
        HttpUtils.POST(1, "api/rider/doneBeforeAction", params,false, DoneBeforeActionVO.class, callback);

    }

}
