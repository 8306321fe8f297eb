/*
 * Shows order details when a rider grabs or takes an order. The details are filled once from a
 * list item by the list-item constructor. Two buttons run their optional listeners and then
 * dismiss the dialog. While the dialog is attached to a window, it listens on the default EventBus
 * and dismisses itself on the "close_confirm_order_dialog" event, so other screens can close it.
 * Only the list-item constructor inflates and binds the layout, so the setters need a dialog built
 * that way.
 */
package com.bs.rider.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.rider.R;
import com.bs.rider.activity.EventBusModel;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.utils.TextUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *     抢单、领单提示框
 */
public class ConfirmOrderDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView mTitle;

    @BindView(R.id.dialog_content)
    TextView mContent;

    @BindView(R.id.dialog_left_btn)
    TextView mLeftBtn;

    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;


    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_payment_name)
    TextView tv_payment_name;

    @BindView(R.id.tv_merchant_address)
    TextView tv_merchant_address;


    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;

    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_custmer_remark)
    TextView tv_custmer_remark;


    @BindView(R.id.ll_rider_income)
    View ll_rider_income;


    @BindView(R.id.tv_rider_income)
    TextView tv_rider_income;


    @BindView(R.id.tv_shipping_money_text)
    TextView tv_shipping_money_text;


    @BindView(R.id.tv_rider_no_income_text)
    TextView tv_rider_no_income_text;

    @BindView(R.id.tv_rider_income_text)
    TextView tv_rider_income_text;


    @BindView(R.id.iv_rider_tip)
    ImageView iv_rider_tip;



    /**
     * Optional click callbacks that run before the dialog dismisses itself.
     */
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public ConfirmOrderDialog(Context context) {
        this(context, R.style.custom_dialog2);
    }

    /**
     * Does not inflate or bind the layout, so every view field stays null.
     */
    public ConfirmOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConfirmOrderDialog(Context context, NewMainPageModel.DataBean.ListBean listBean){
        super(context, R.style.custom_dialog2);

        // The views are inflated and bound before any listener or text is set, because every line
        // below uses the bound fields.
        View view = View.inflate(context, R.layout.dialog_confirm_order, null);
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);
        mLeftBtn.setOnClickListener(v -> {
            if (leftListener != null) leftListener.onClick(v);
            dismiss();
        });
        mRightBtn.setOnClickListener(v -> {
            if (rightListener != null) rightListener.onClick(v);
            dismiss();
        });

        tv_time.setText(listBean.getExpect_shipping_time_v2());     // 送达时间
        tv_type.setText(listBean.getOrderTypeName());                      // 订单信息
        // getMerchant() and getReceiver() are dereferenced at once, so listBean must have both.
        tv_merchant_address.setText(listBean.getMerchant().getAddress());  // 取货地址
        TextUtil.addCopyIcon(tv_merchant_address);
        tv_receiver_address.setText(listBean.getReceiver().getAddress());  // 收货地址
        TextUtil.addCopyIcon(tv_receiver_address);
        tv_payment_name.setText(listBean.getPay_status_name());            // 支付方式
        tv_distance.setText(listBean.getDistance());    // 直线距离
        // Shows the customer_remark label followed by the rider memo. For example, a label
        // "Remark: " and a memo "Call first" give "Remark: Call first". Otherwise the view is
        // hidden with GONE and takes no space.
        if (listBean.isRemarkNotNull()) {
            tv_custmer_remark.setVisibility(View.VISIBLE);
            //顾客备注
            tv_custmer_remark.setText(String.format("%s%s", mContent.getResources().getString(R.string.customer_remark), listBean.getRiderMemo()));
        } else {
            tv_custmer_remark.setVisibility(View.GONE);
        }

        // 订单收入
        if (listBean.isRiderIncomeNotNull()) {
            // The whole income row shows only when the bean reports an income. Otherwise it
            // collapses.
            ll_rider_income.setVisibility(View.VISIBLE);
            tv_rider_income.setText(listBean.getRider_income());
        } else {
            ll_rider_income.setVisibility(View.GONE);
        }

        // Registered while the dialog's window is attached and unregistered in dismiss() or on
        // detach.

        if (!TextUtils.isEmpty(listBean.shipping_money_text)) {
            // Null or empty text keeps the layout's own text for this view.
            tv_shipping_money_text.setText(listBean.shipping_money_text);
        }
        // Empty rider_income_text changes nothing. Both income views then keep their layout text,
        // and the status is not checked.
        if (!TextUtils.isEmpty(listBean.rider_income_text)) {
            // For status "U", the amount is shown struck through and the main view shows a zero
            // amount. Any other status, including null, hides the struck line and shows the
            // amount. "U".equals is safe when the status is null.
            if ("U".equals(listBean.getQualified_status())) {
                // 无运费
                tv_rider_no_income_text.setVisibility(View.VISIBLE);
                // The OR adds the strike flag and keeps the view's other paint flags.
                tv_rider_no_income_text.setPaintFlags(tv_rider_no_income_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //TextView中间加横线标识
                tv_rider_no_income_text.setText(listBean.rider_income_text);
                tv_rider_income_text.setText("₱0");
            }else{
                tv_rider_no_income_text.setVisibility(View.GONE);
                tv_rider_income_text.setText(listBean.rider_income_text);
            }
        }

    }

    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }

    public void setContent(String contentText) {
        mContent.setText(contentText);
    }

    /**
     * LinkMovementMethod makes clickable spans respond to taps. The String overload does not set
     * it, so links need this overload.
     */
    public void setContent(SpannableString content) {
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(content);
    }

    public void setLeftText(String leftText) {
        mLeftBtn.setText(leftText);
    }

    public void setRightText(String rightText) {
        mRightBtn.setText(rightText);
    }



    /**
     * Runs on the main thread whatever thread posted the event, because dismiss touches the
     * window. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "close_confirm_order_dialog":
                dismiss();
                break;

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching can happen again after a dismiss and show. EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Skips unregistering when dismiss has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void dismiss() {
        // Stops events before the dialog closes, so a close event sent after dismiss reaches
        // nothing.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
