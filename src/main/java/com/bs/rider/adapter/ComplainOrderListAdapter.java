/*
 * Binds each complaint-order row into one recycled item layout that holds two alternative
 * sections: a compact one for mistake type "1" and a detailed one for every other value. convert
 * resets the card, hands the row to convertOrderSimple or convertOrderDetail, and then fills the
 * income and shipping fields both sections share. Both section binders turn the row's operations
 * list into buttons: id "11" styles the fixed complain button through generComplainButton, and
 * every other entry is built and added at runtime by addOperationsTextView. Click handlers use the
 * stored Activity to open screens, maps, dialers or quick-message lists, and read the rider uid
 * only when tapped.
 */
package com.bs.rider.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.activity.ComplainLogActivity;
import com.bs.rider.activity.ImageListActivity;
import com.bs.rider.activity.PhotoBrowseActivity;
import com.bs.rider.activity.ReportExceptionActivity;
import com.bs.rider.activity.ReportLogActivity;
import com.bs.rider.activity.SubmitComplaintActivity;
import com.bs.rider.activity.TaskPopupDialog;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.QuickMessageUtils;
import com.bs.rider.utils.ScreenUtil;
import com.bs.rider.utils.TextUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.view.WarpLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainOrderListAdapter extends BaseQuickAdapter<NewMainPageModel.DataBean.ListBean, BaseViewHolder> {
    /**
     * Activity used by every click handler to start screens, build dialogs and inflate views.
     * Click handlers reach it through the adapter rather than copying it.
     */
    private Activity mContext;
    /**
     * Rider uid passed to quick-message, IM and complaint calls. Listeners read it at click time,
     * so a later setmUid also changes the value used by rows that are already bound.
     */
    private String mUid;

    /**
     * The row layout is fixed to complain_order_list_item_2, and both the simple and the detailed
     * section live inside it.
     */
    public ComplainOrderListAdapter(Activity context, String uid, List<NewMainPageModel.DataBean.ListBean> data) {
        super(R.layout.complain_order_list_item_2, data);
        mContext = context;
        mUid = uid;
    }

    public String getmUid() {
        return mUid;
    }

    /**
     * Only replaces the stored value and does not rebind anything. The new uid takes effect on the
     * next tap because handlers read the field when clicked.
     */
    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    /**
     * Runs for every bind, including recycled views. The card background is reset first because
     * convertOrderDetail switches it to the tinted drawable for status "U", and without the reset
     * a recycled row would keep that tint.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewMainPageModel.DataBean.ListBean item) {
        // 判断条目的类型
        helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_white);
        // Only the exact string "1" selects the compact section. Null or any other value falls
        // through to the detailed one.
        if ("1".equals(item.getMistake_type())) {
            convertOrderSimple(helper, item);
        } else {
            convertOrderDetail(helper, item);
        }
        // When shipping_money_text is empty the view is cleared.
        if (!TextUtils.isEmpty(item.shipping_money_text)) {
            helper.setText(R.id.tv_shipping_money_text, item.shipping_money_text);
        } else {
            helper.setText(R.id.tv_shipping_money_text, "");
        }
        // A null rider_income_info hides the original income and clears the income text.
        if (item.rider_income_info != null) {
            TextView tvRiderNoIncomeText = helper.getView(R.id.tv_rider_no_income_text);
            // With is_underline "1", origin_income is shown struck through next to the current
            // income. Otherwise only the income is shown and the struck-through view is hidden.
            if ("1".equals(item.rider_income_info.is_underline)) {
                tvRiderNoIncomeText.setVisibility(View.VISIBLE);
                tvRiderNoIncomeText.setPaintFlags(tvRiderNoIncomeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                tvRiderNoIncomeText.setText(item.rider_income_info.origin_income);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
            } else {
                tvRiderNoIncomeText.setVisibility(View.GONE);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
            }
        } else {
            helper.getView(R.id.tv_rider_no_income_text).setVisibility(View.GONE);
            helper.setText(R.id.tv_rider_income_text, "");
        }
        // The tip icon appears only when tip text exists. The listener is attached either way, and
        // it reads rider_income_tips when tapped, so a hidden icon never triggers it.
        ImageView ivRiderTip = helper.getView(R.id.iv_rider_tip);
        if (!TextUtils.isEmpty(item.rider_income_tips)) {
            ivRiderTip.setVisibility(View.VISIBLE);
        } else {
            ivRiderTip.setVisibility(View.GONE);
        }
        ivRiderTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopupUtils.popTipAtCenter2(mContext, item.rider_income_tips);
            }
        });
    }

    /**
     * Shows the compact container and hides the detailed one. It also hides the compact complain
     * button up front so that generComplainButton alone reveals it, and only when an operation
     * with id "11" is present.
     */
    private void convertOrderSimple(BaseViewHolder helper, final NewMainPageModel.DataBean.ListBean item) {
        helper.getView(R.id.cl_order_simple).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_order_detail).setVisibility(View.GONE);
        helper.getView(R.id.btn_complain_simple).setVisibility(View.GONE);
        helper.setText(R.id.order_ordernumber_simple, item.getOrder_no());
        helper.setText(R.id.order_mistake_reason_simple, item.getMistake_reason());
        RelativeLayout rlOperationsParent = helper.getView(R.id.rl_operations_simple);
        WarpLinearLayout rlOperations = helper.getView(R.id.ll_operations_simple);
        List<NewMainPageModel.DataBean.ListBean.OperationsBean> operations = item.getOperations();
        if (operations != null) {
            if (operations.size() > 0) {
                // Buttons from a previously bound row are cleared before new ones are added. An
                // empty or null list skips this, but the parent row is hidden in that case.
                rlOperations.removeAllViews();
                rlOperationsParent.setVisibility(View.VISIBLE);
                // setGrivate(1) is applied only when there are more than two operations. With
                // fewer, the layout keeps whatever setting it already had.
                if (operations.size() > 2) {
                    rlOperations.setGrivate(1);
                }
                // The flag turns true only once an id "11" entry has been passed, so it depends on
                // list order. For [11, 2] the "2" button receives true, while for [2, 11] it
                // receives false.
                boolean hasComplainBtn = false;
                for (NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean : operations) {
                    if ("11".equals(operationsBean.getId())) {
                        //complain button
                        generComplainButton(helper, operationsBean, item.getOrder_id(), item.getMistake_type());
                        hasComplainBtn = true;
                    } else {
                        addOperationsTextView(mContext, rlOperations, operationsBean, item, hasComplainBtn);
                    }
                }
            } else {
                rlOperationsParent.setVisibility(View.GONE);
            }
        } else {
            rlOperationsParent.setVisibility(View.GONE);
        }
        TextView tvMistakeCreateTimeSimple = helper.getView(R.id.tv_mistake_create_time_simple);
        // An empty mistake time hides both the time and the whole operations row, overriding the
        // visibility set by the loop above.
        if (!TextUtils.isEmpty(item.getMistake_create_time())) {
            tvMistakeCreateTimeSimple.setVisibility(View.VISIBLE);
            tvMistakeCreateTimeSimple.setText(item.getMistake_create_time());
        } else {
            tvMistakeCreateTimeSimple.setVisibility(View.GONE);
            rlOperationsParent.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the detailed container and hides the compact one. It also hides the detailed complain
     * button so that it reappears only through generComplainButton.
     */
    private void convertOrderDetail(BaseViewHolder helper, final NewMainPageModel.DataBean.ListBean item) {
        helper.getView(R.id.cl_order_simple).setVisibility(View.GONE);
        helper.getView(R.id.ll_order_detail).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_complain).setVisibility(View.GONE);
        helper.setText(R.id.order_id, item.getOrder_day_no());
        helper.setText(R.id.order_ordernumber, item.getOrder_no());
        helper.setText(R.id.order_goods_num, item.getGoods_count());
        // The total is prefixed with the peso sign, so "120.50" is shown as "₱120.50".
        helper.setText(R.id.order_totalprice, String.format("₱%s", item.getTotal_money()));
        if (TextUtils.isEmpty(item.getRider_memo())) {
            helper.getView(R.id.remark_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.remark_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.remark, item.getRider_memo());
            // The title is overwritten only when non-empty. Otherwise the view keeps whatever text
            // it already held.
            if (!TextUtils.isEmpty(item.getRider_memo_title())) {
                helper.setText(R.id.remark_title, item.getRider_memo_title());
            }
        }

        ImageView imageAddImge = helper.getView(R.id.order_user_address_image);
        // The tap handler is attached only when an address image URL exists, and the icon is
        // hidden otherwise.
        if (TextUtils.isEmpty(item.getAddress_image())) {
            imageAddImge.setVisibility(View.GONE);
        } else {
            imageAddImge.setVisibility(View.VISIBLE);
            imageAddImge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoBrowseActivity.startActivity(mContext, item.getAddress_image());
                }
            });
        }

        if (item.getMerchant() != null) {

            helper.setText(R.id.order_shop_name, item.getMerchant().getName());

            TextView mOrderShopAddress = helper.getView(R.id.order_shop_address);
            mOrderShopAddress.setText(item.getMerchant().getAddress());
            // Clears any long-click handler left on this recycled view before addCopyIcon is
            // applied to the address text.
            mOrderShopAddress.setOnLongClickListener(null);
            TextUtil.addCopyIcon(mOrderShopAddress);
        }

        if (item.getReceiver() != null) {

            helper.setText(R.id.order_user_name, item.getReceiver().getName());
            // An empty receiver address is written as "" so that a recycled view does not show the
            // previous row's address.
            if (!TextUtils.isEmpty(item.getReceiver().getAddress())) {
                helper.setText(R.id.order_user_address, item.getReceiver().getAddress());
            } else {
                helper.setText(R.id.order_user_address, "");
            }
        }

        // Shows the status wrapped in brackets, so "U" becomes "【U】". Status "U" also tints the
        // whole card and turns this text red, which is why convert restores the white background
        // on every bind.
        helper.setText(R.id.qualified_status, String.format("【%s】", item.getQualified_status()));
        if ("U".equals(item.getQualified_status())) {
            helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_fff2f1);
            helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_E60012));
        } else {
            helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_333333));
        }

        // The views are fetched once into final locals so the lambdas below can capture them.
        final ImageView mImageShopLocal = helper.getView(R.id.shop_local);
        final ImageView mImageShopPhone = helper.getView(R.id.shop_phone);
        final ImageView mImageShopAddressImage = helper.getView(R.id.shop_address_image);
        final ImageView mImageUserLocal = helper.getView(R.id.order_user_local);
        final ImageView mImageUserPhone = helper.getView(R.id.order_user_phone);
        final ImageView mImageUserCallGuest = helper.getView(R.id.call_guest);
        final TextView mTextUserAddress = helper.getView(R.id.order_user_address);
        final TextView mFinishTime = helper.getView(R.id.tv_order_finish_time);
        // Contact type "2" hides the direct phone button and leaves only the guest-call button.
        // Any other value shows only the phone button.
        if ("2".equals(item.getContact_user_type())) {
            //2-不允许联系买家电话时隐藏电话按钮
            mImageUserPhone.setVisibility(View.GONE);
            mImageUserCallGuest.setVisibility(View.VISIBLE);
        } else {
            mImageUserCallGuest.setVisibility(View.GONE);
            mImageUserPhone.setVisibility(View.VISIBLE);
        }
        // Shipping status "5" or "-1" hides all three receiver icons. This overrides the
        // contact-type choice made just above.
        mImageUserLocal.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getShipping_status()) && ("5".equals(item.getShipping_status()) || "-1".equals(item.getShipping_status()))) {
            mImageUserPhone.setVisibility(View.GONE);
            mImageUserLocal.setVisibility(View.GONE);
            mImageUserCallGuest.setVisibility(View.GONE);
        }
        //完成时间
        if (!TextUtils.isEmpty(item.getOrder_finish_time())) {
            mFinishTime.setVisibility(View.VISIBLE);
            mFinishTime.setText(item.getOrder_finish_time());
        } else {
            mFinishTime.setVisibility(View.GONE);
        }
        // Is_show_check "1" paints the receiver address red. The same flag makes operation id "2"
        // show the address-changed dialog instead of proceeding.
        if ("1".equals(item.getIs_show_check())) {
            mTextUserAddress.setTextColor(mContext.getResources().getColor(R.color.color_E60012));
        } else {
            mTextUserAddress.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Builds the operations row the same way the compact section does, but into this section's
        // own parent and WarpLinearLayout views.
        RelativeLayout rlOperationsParent = helper.getView(R.id.ll_operations_parent);

        WarpLinearLayout rlOperations = helper.getView(R.id.ll_operations);
        List<NewMainPageModel.DataBean.ListBean.OperationsBean> operations = item.getOperations();
        if (operations != null) {
            if (!operations.isEmpty()) {
                rlOperations.removeAllViews();
                rlOperationsParent.setVisibility(View.VISIBLE);
                if (operations.size() > 2) {
                    rlOperations.setGrivate(1);
                }
                // As in the compact section, only operations listed after an id "11" entry receive
                // hasComplainBtn = true.
                boolean hasComplainBtn = false;
                for (NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean : operations) {
                    if ("11".equals(operationsBean.getId())) {
                        //complain button
                        generComplainButton(helper, operationsBean, item.getOrder_id(), item.getMistake_type());
                        hasComplainBtn = true;
                    } else {
                        addOperationsTextView(mContext, rlOperations, operationsBean, item, hasComplainBtn);
                    }
                }
            } else {
                rlOperationsParent.setVisibility(View.GONE);
            }
        } else {
            rlOperationsParent.setVisibility(View.GONE);
        }


        // Listeners are only attached when a merchant is present. Without one, the listeners are
        // cleared.
        if (item.getMerchant() != null) {
            final NewMainPageModel.DataBean.ListBean.MerchantBean merchant = item.getMerchant();
            // Opens the merchant location in a map from its address and the lon/lat strings.
            // isFastDoubleClick drops repeated taps.
            mImageShopLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        String lon = merchant.getLon();
                        String lat = merchant.getLat();
                        CommentUtil.openGoogleMap(mContext, merchant.getAddress(), lon, lat);
                    }
                }
            });

            // Merchant calls go through the quick-message list with type "2" and role "merchant".
            // An empty merchant mobile makes the tap do nothing.
            mImageShopPhone.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(merchant.getMobile())) {
                        QuickMessageUtils.getQuickMessageList(mContext, "2", mUid, merchant.getMobile(),
                                item.getOrder_id(), item.getOrder_type(), merchant.getId(), "merchant");
                    }
                }
            });

            // The address-image icon appears only when the merchant's image list is non-null and
            // non-empty. Otherwise it is hidden.
            if (merchant.getAddress_image() != null && !merchant.getAddress_image().isEmpty()) {
                mImageShopAddressImage.setVisibility(View.VISIBLE);
                mImageShopAddressImage.setOnClickListener(v -> {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        ImageListActivity.startActivity(mContext, mContext.getString(R.string.merchant_address_image),
                                merchant.getAddress_image());
                    }
                });
            } else {
                mImageShopAddressImage.setVisibility(View.GONE);
            }
        } else {
            // Without a merchant, the tap handlers are cleared so that a recycled row cannot open
            // the previous row's merchant.
            mImageShopLocal.setOnClickListener(null);
            mImageShopPhone.setOnClickListener(null);
            mImageShopAddressImage.setVisibility(View.GONE);
        }

        if (item.getReceiver() != null) {
            final NewMainPageModel.DataBean.ListBean.ReceiverBean receiver = item.getReceiver();
            mImageUserLocal.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    String lon = receiver.getLon();
                    String lat = receiver.getLat();
                    CommentUtil.openGoogleMap(mContext, receiver.getAddress(), lon, lat);
                }
            });

            // A direct call happens only when the contact type is not "2", call_user exists, and
            // its message_id is non-empty. The call record is saved, then the app dials
            // call_user's user_mobile, or the receiver mobile when that is empty. For example,
            // message_id "m1" with an empty user_mobile dials the receiver. Every other path opens
            // the quick-message list with type "3" and role "client".
            mImageUserPhone.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(receiver.getMobile())) {
                        if (!"2".equals(item.getContact_user_type())) {
                            if (null != item.getCall_user()) {
                                NewMainPageModel.DataBean.ListBean.CallUserBean call_user = item.getCall_user();
                                String message_id = call_user.getMessage_id();
                                String order_id = call_user.getOrder_id();
                                String user_mobile = call_user.getUser_mobile();
                                if (!TextUtils.isEmpty(message_id)) {
                                    QuickMessageUtils.saveCallRecord(message_id, order_id, item.getOrder_type());
                                    String tempMobile = TextUtils.isEmpty(user_mobile) ? receiver.getMobile() : user_mobile;
                                    CommentUtil.callPhoneTel(mContext, tempMobile);
                                } else {
                                    QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(),
                                            item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                                }
                            } else {
                                QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(),
                                        item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                            }
                        } else {
                            QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(),
                                    item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                        }
                    }
                }
            });
            // The guest-call button never dials directly. It always opens the quick-message list
            // for the receiver, provided the receiver has a mobile number.
            mImageUserCallGuest.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(receiver.getMobile())) {
                        QuickMessageUtils.getQuickMessageList(mContext, "3", getmUid(), receiver.getMobile(),
                                item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                    }
                }
            });
        } else {
            // Without a receiver, the three handlers are cleared so that stale listeners from a
            // recycled row do not fire.
            mImageUserLocal.setOnClickListener(null);
            mImageUserPhone.setOnClickListener(null);
            mImageUserCallGuest.setOnClickListener(null);
        }

        //温馨提醒
        if (!TextUtils.isEmpty(item.getNew_order_tips())) {
            helper.getView(R.id.layout_code_prompt).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_new_order_tips).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_new_order_tips, item.getNew_order_tips());
            helper.getView(R.id.layout_code_prompt).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_new_order_tips).setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getCode_prompt())) {
                helper.getView(R.id.layout_code_prompt).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.v_divider_line).setVisibility(View.VISIBLE);
                helper.getView(R.id.layout_code_prompt).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_code_prompt, item.getCode_prompt());
            }
        }

        //总距离
        if (item.getDistance_merchant_receiver() > 0) {
            helper.getView(R.id.ll_map_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_distance, item.getDistance());
        } else {
            helper.getView(R.id.ll_map_distance).setVisibility(View.GONE);
        }
    }

    /**
     * Picks the compact or detailed complain button with the same "1" rule that convert uses, and
     * hides the other one. Color.parseColor throws IllegalArgumentException on an unparseable
     * string, so bgcolor must be a valid color such as "#RRGGBB". The background gets 6dp rounded
     * corners, and a tap opens the complaint screen with the uid read at click time.
     */
    private void generComplainButton(BaseViewHolder helper, NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String orderId, String mistake_type) {
        TextView btnComplain;

        if ("1".equals(mistake_type)) {
            btnComplain = helper.getView(R.id.btn_complain_simple);
            helper.getView(R.id.btn_complain).setVisibility(View.GONE);
        } else {
            btnComplain = helper.getView(R.id.btn_complain);
            helper.getView(R.id.btn_complain_simple).setVisibility(View.GONE);
        }
        btnComplain.setText(operationsBean.getName());
        btnComplain.setTextColor(Color.WHITE);
        GradientDrawable drawable = new GradientDrawable();
        int textColor = Color.parseColor(operationsBean.getBgcolor());
        drawable.setColor(textColor);
        float dp = CommentUtil.dpToPx(6.0f);
        drawable.setCornerRadius(dp);
        btnComplain.setBackground(drawable);
        btnComplain.setVisibility(View.VISIBLE);
        btnComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitComplaintActivity.startActivity(mContext, orderId, getmUid());
            }
        });
    }

    /**
     * Colors three parts of "prefix + value + postfix": the prefix and postfix grey (#666666) and
     * the value with colorOrg. With a 7-character prefix and value "15", the value span covers
     * indices 7 to 9 and the postfix span starts at 9. The value must be non-null because its
     * length sets the span bounds.
     */
    public static void SpannableText(Context context, String value, TextView tx) {
        String prefix = context.getString(R.string.expect) + " ";
        String postfix = " " + context.getString(R.string.shop_info4);
        SpannableString spannableStr = new SpannableString(prefix + value + postfix);
        ForegroundColorSpan one = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableStr.setSpan(one, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorOrg)), prefix.length(), prefix.length() + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), prefix.length() + value.length(), prefix.length() + postfix.length() + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tx.setText(spannableStr);
    }

    /**
     * @param hasComplainBtn 单据是否有投诉按钮
     */
    private void addOperationsTextView(Context context, WarpLinearLayout layout,
                                       NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean,
                                       NewMainPageModel.DataBean.ListBean item,
                                       boolean hasComplainBtn) {
        // Row fields are copied into locals so the click lambda below can capture them.
        String orderId = item.getOrder_id();
        String packageNo = item.getPackage_code();
        String isShowCheck = item.getIs_show_check();
        String orderType = item.getOrder_type();
        String isPayStatus = item.getPay_status();
        View view;
        // Button_type picks the style. "1" uses an inflated icon-plus-label layout, "2" a 16sp
        // label whose width depends on the operation count, "3" a full-width 16sp label, and any
        // other value a compact 14sp white label.
        if ("1".equals(operationsBean.getButton_type())) {
            view = LayoutInflater.from(mContext).inflate(R.layout.operator_button_layout, null, false);
            ImageView mImOrderButton = view.findViewById(R.id.iv_icon);
            // A null image URL is replaced with "", and the same holder drawable covers loading,
            // error and fallback. The image is cropped to the center with 4dp rounded corners.
            Glide.with(mContext).load(operationsBean.getButton_image() == null ? "" : operationsBean.getButton_image()).apply(new RequestOptions()
                    .placeholder(R.mipmap.chat_pic_holder)
                    .error(R.mipmap.chat_pic_holder)
                    .fallback(R.mipmap.chat_pic_holder)
                    .centerCrop()
                    .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                    .dontAnimate()).into(mImOrderButton);
            TextView mTvName = view.findViewById(R.id.tv_button_name);
            mTvName.setText(operationsBean.getName());
            mTvName.setTextColor(Color.parseColor(operationsBean.getTxt_color()));
            // Each view built here gets a fresh generated id. The click guard below uses that id
            // as its key.
            view.setId(View.generateViewId());
            layout.addView(view);
        } else if ("2".equals(operationsBean.getButton_type())) {
            TextView textView = new TextView(mContext);
            view = textView;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.parseColor(operationsBean.getTxt_color()));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            // The view is added before its layout params are read, because addView gives a child
            // without params the parent's default ones. Reading them earlier would return null.
            layout.addView(view);

            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams != null) {
                // Full width applies with one operation, or with two when hasComplainBtn is
                // already true. With three and no complain button seen, only the last list entry
                // stretches. Every other case gets 150dp, so [2, 11] gives the "2" button 150dp
                // because the flag is still false at that point.
                if (item.getOperations().size() == 1 || (item.getOperations().size() == 2 && hasComplainBtn)) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.setLayoutParams(layoutParams);
                } else if (item.getOperations().size() == 3 && !hasComplainBtn) {
                    int index = item.getOperations().indexOf(operationsBean);
                    if (index == item.getOperations().size() - 1) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(layoutParams);
                    }
                } else {
                    layoutParams.width = (int) CommentUtil.dpToPx(150f);
                }
            }
            GradientDrawable drawable = new GradientDrawable();
            int color = Color.parseColor(operationsBean.getBgcolor());
            drawable.setColor(color);
            float dp = CommentUtil.dpToPx(5f);
            drawable.setCornerRadius(dp);
            textView.setBackground(drawable);
            textView.setId(View.generateViewId());
            // Vertical padding of 11dp sets the button height, and horizontal padding is zero
            // because the width rules above control the size.
            textView.setPadding(0, (int) CommentUtil.dpToPx(11), 0, (int) CommentUtil.dpToPx(11));
        } else if ("3".equals(operationsBean.getButton_type())) {
            TextView textView = new TextView(mContext);
            view = textView;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.parseColor(operationsBean.getTxt_color()));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            layout.addView(view);

            GradientDrawable drawable = new GradientDrawable();
            int color = Color.parseColor(operationsBean.getBgcolor());
            drawable.setColor(color);
            float dp = CommentUtil.dpToPx(4f);
            drawable.setCornerRadius(dp);
            // Type "3" always stretches to full width, whatever the operation count.
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams);
            }
            textView.setBackground(drawable);
            textView.setId(View.generateViewId());
            textView.setPadding(0, (int) CommentUtil.dpToPx(11), 0, (int) CommentUtil.dpToPx(11));
        } else {
            // The fallback style keeps the parent's default width and sizes itself from 8dp
            // horizontal and 4dp vertical padding.
            TextView textView = new TextView(mContext);
            view = textView;
            textView.setText(operationsBean.getName());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            GradientDrawable drawable = new GradientDrawable();
            int color = Color.parseColor(operationsBean.getBgcolor());
            drawable.setColor(color);
            float dp = CommentUtil.dpToPx(4f);
            drawable.setCornerRadius(dp);
            textView.setBackground(drawable);
            textView.setId(View.generateViewId());
            textView.setPadding((int) (CommentUtil.dpToPx(8)), (int) (CommentUtil.dpToPx(4)), (int) (CommentUtil.dpToPx(8)), (int) (CommentUtil.dpToPx(4)));
            layout.addView(view);
        }

        if (view == null) return;
        view.setOnClickListener((v) -> {
            // Taps on the same view within 1000 are ignored, keyed by the view id generated above.
            if (ButtonUtils.isFastDoubleClick(view.getId(), 1000)) {
                return;
            }
            // Dispatch by operation id. Ids "1", "3", "4", "7" and "15" do nothing, and "11" is
            // left to generComplainButton. Any id not listed shows the operation's message as a
            // toast, which reads "null" when the message is null.
            if ("1".equals(operationsBean.getId())) {
                return;
            } else if ("2".equals(operationsBean.getId())) {
                // Id "2" acts only when need_input is "1". Then, if the address was flagged by
                // is_show_check, an address-changed dialog that can't be dismissed by touching
                // outside is shown. Otherwise nothing further happens.
                if ("1".equals(operationsBean.getNeed_input())) {
                    if ("1".equals(isShowCheck)) {
                        TaskPopupDialog mTaskPopupDialog = new TaskPopupDialog(mContext, R.style.bs_my_dialog_theme,
                                "This order updated new address.\n" +
                                        "Pls check it ASAP.");
                        mTaskPopupDialog.setCanceledOnTouchOutside(false);
                        mTaskPopupDialog.show();
                        return;
                    }
                } else {
                    return;
                }
            } else if ("3".equals(operationsBean.getId())) {
                return;
            } else if ("4".equals(operationsBean.getId())) {
                return;
            } else if ("5".equals(operationsBean.getId())) {
                // Ids "5", "6" and "8" all open the exception report screen, passing the button
                // name and id so the screen knows which report was chosen.
                ReportExceptionActivity.startReportExceptionActivity(mContext, orderId, operationsBean.getName(),
                        operationsBean.getId());
            } else if ("6".equals(operationsBean.getId())) {
                ReportExceptionActivity.startReportExceptionActivity(mContext, orderId, operationsBean.getName(),
                        operationsBean.getId());
            } else if ("7".equals(operationsBean.getId())) {
                return;
            } else if ("8".equals(operationsBean.getId())) {
                ReportExceptionActivity.startReportExceptionActivity(mContext, orderId, operationsBean.getName(),
                        operationsBean.getId());
            } else if ("9".equals(operationsBean.getId())) {
                //联系专属客服
                QuickMessageUtils.getIMContact(mContext, mUid, "0", "dispatch", "0", orderId, "");
            } else if ("10".equals(operationsBean.getId())) {
                ReportLogActivity.startActivity(mContext, orderId);
            } else if ("11".equals(operationsBean.getId())) {
                //投诉按钮由 generComplainButton 处理
            } else if ("12".equals(operationsBean.getId())) {
                //投诉记录
                ComplainLogActivity.startActivity(mContext, orderId, mUid);
            } else if ("15".equals(operationsBean.getId())) {
                return;
            } else {
                CommentUtil.showSingleToast("" + operationsBean.getMessage());
            }
        });
    }
}
