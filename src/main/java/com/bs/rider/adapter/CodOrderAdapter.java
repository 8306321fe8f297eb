/*
 * Shows a list of orders, one row per order, with its number, order time, payment name, amount,
 * shop and receiver details. The type name, finish time and qualified status are each shown or
 * hidden per row from the order's own fields. Taps on the phone, order number and location views
 * are passed to the adapter's child-click listener.
 */
package com.bs.rider.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.model.CodOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CodOrderAdapter extends BaseQuickAdapter<CodOrder, BaseViewHolder> {
    public CodOrderAdapter() {
        super(R.layout.item_cod_order_2, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, final CodOrder codOrderDetailData) {
        // merchant and receiver must be non-null, because their fields are read directly.
        holder.setText(R.id.order_ordernumber, codOrderDetailData.order_no)//订单号
                .setText(R.id.tv_order_finish_time, codOrderDetailData.order_time)
                .setText(R.id.tv_status, codOrderDetailData.payment_name)
                .setText(R.id.order_totalprice,"\u20B1" + codOrderDetailData.order_money)//总金额
                .setText(R.id.order_shop_name, codOrderDetailData.merchant.name)//店铺名称
                .setText(R.id.order_shop_address, codOrderDetailData.merchant.address)//店铺地址
                .setText(R.id.order_user_name, codOrderDetailData.receiver.name)//收货人姓名
                .setText(R.id.order_user_address, codOrderDetailData.receiver.address);//收货地址
        // showTypeText on the order decides whether the type name appears.
        if (codOrderDetailData.showTypeText()) {
            holder.getView(R.id.tv_order_type_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_order_type_name, codOrderDetailData.getType_name());
        } else {
            holder.getView(R.id.tv_order_type_name).setVisibility(View.GONE);
        }
        // setGone with true makes the view visible and with false hides it; a non-empty finish
        // time replaces the order time written above.
        if (!TextUtils.isEmpty(codOrderDetailData.getOrder_finish_time())) {
            holder.setGone(R.id.tv_order_finish_time, true);
            holder.setText(R.id.tv_order_finish_time, codOrderDetailData.getOrder_finish_time());
        } else {
            holder.setGone(R.id.tv_order_finish_time, false);
        }
        // The status is wrapped in full-width brackets, so U becomes 【U】; only U gets the
        // color_E60012 text color, and every other value gets color_333333.
        if (!TextUtils.isEmpty(codOrderDetailData.getQualified_status())) {
            holder.setGone(R.id.qualified_status, true);
            holder.setText(R.id.qualified_status, String.format("【%s】", codOrderDetailData.getQualified_status()));
            if ("U".equals(codOrderDetailData.getQualified_status()))
                holder.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_E60012));
            else
                holder.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.setGone(R.id.qualified_status, false);
        }

        // These child ids are registered on every bind; clicks on them reach the item-child click
        // listener that the caller sets on the adapter.
        holder.addOnClickListener(R.id.shop_phone);
        holder.addOnClickListener(R.id.order_user_phone);
        holder.addOnClickListener(R.id.order_ordernumber);
        holder.addOnClickListener(R.id.shop_local);
        holder.addOnClickListener(R.id.order_user_local);

    }
}
