/*
 * Links each view field of ConfirmOrderDialog to its view by id, and nulls them all in unbind. The
 * one-argument constructor searches the window's decor view. The two-argument constructor takes
 * any view whose tree holds the ids. Each typed lookup throws if the id is missing or the view has
 * another type, and the error names the field. So a layout change that drops or retypes a view
 * fails at bind time rather than at first use.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class ConfirmOrderDialog_ViewBinding implements Unbinder {
    private ConfirmOrderDialog target;

    public ConfirmOrderDialog_ViewBinding(ConfirmOrderDialog target) {
        // getWindow() must not be null here.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderDialog_ViewBinding(ConfirmOrderDialog target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mContent'", TextView.class);
        target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.dialog_left_btn, "field 'mLeftBtn'", TextView.class);
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);

        // Every view field needs one line here and one in unbind. A new bound field missing from
        // either list stays null or stays held after unbind.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_payment_name = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tv_payment_name'", TextView.class);
        target.tv_merchant_address = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tv_merchant_address'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_custmer_remark = Utils.findRequiredViewAsType(source, R.id.tv_custmer_remark, "field 'tv_custmer_remark'", TextView.class);
        // Plain lookup with no type check, matching the field's View type, so the income row may
        // be any view class.
        target.ll_rider_income = Utils.findRequiredView(source, R.id.ll_rider_income, "field 'll_rider_income'");
        target.tv_rider_income = Utils.findRequiredViewAsType(source, R.id.tv_rider_income, "field 'tv_rider_income'", TextView.class);
        target.tv_shipping_money_text = Utils.findRequiredViewAsType(source, R.id.tv_shipping_money_text, "field 'tv_shipping_money_text'", TextView.class);
        target.tv_rider_no_income_text = Utils.findRequiredViewAsType(source, R.id.tv_rider_no_income_text, "field 'tv_rider_no_income_text'", TextView.class);
        target.tv_rider_income_text = Utils.findRequiredViewAsType(source, R.id.tv_rider_income_text, "field 'tv_rider_income_text'", TextView.class);
        target.iv_rider_tip = Utils.findRequiredViewAsType(source, R.id.iv_rider_tip, "field 'iv_rider_tip'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderDialog target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog holds no view references, and any later setter call fails with a
        // NullPointerException.
        target.mTitle = null;
        target.mContent = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;
        target.tv_time = null;
        target.tv_type = null;
        target.tv_payment_name = null;
        target.tv_merchant_address = null;
        target.tv_receiver_address = null;
        target.tv_distance = null;
        target.tv_custmer_remark = null;
        target.ll_rider_income = null;
        target.tv_rider_income = null;
        target.tv_shipping_money_text = null;
        target.tv_rider_no_income_text = null;
        target.tv_rider_income_text = null;
        target.iv_rider_tip = null;
    }
}
