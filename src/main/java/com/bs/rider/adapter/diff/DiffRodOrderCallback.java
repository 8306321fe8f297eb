/*
 * Compares grab-order rows for BaseQuickAdapter's diff update. areItemsTheSame pairs old and new
 * rows by order_id, and areContentsTheSame then decides whether a paired row must be rebound. A
 * row whose order_id has no match in the other list counts as removed or inserted.
 */
package com.bs.rider.adapter.diff;

import android.text.TextUtils;

import com.bs.rider.model.RodOrderList;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

/**
 * Diff for the grab-order list: a row is the same order when its order_id matches, and it is
 * redrawn only when one of the texts the row shows has changed.
 */
public class DiffRodOrderCallback extends BaseQuickDiffCallback<RodOrderList.DataBean.ListBean> {

    /**
     * newList is the list the adapter shows once the diff is applied.
     */
    public DiffRodOrderCallback(List<RodOrderList.DataBean.ListBean> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(RodOrderList.DataBean.ListBean oldItem, RodOrderList.DataBean.ListBean newItem) {
        // TextUtils.equals treats two null ids as equal, so rows whose order_id is null all match
        // one another.
        return TextUtils.equals(oldItem.getOrder_id(), newItem.getOrder_id());
    }

    @Override
    protected boolean areContentsTheSame(RodOrderList.DataBean.ListBean oldItem, RodOrderList.DataBean.ListBean newItem) {
        // Twelve texts are compared; a change in any field not listed here leaves the row as
        // drawn. For example, rider_income "4" in the old row and "5" in the new one redraws the
        // row, while equal values in all twelve keep it.
        return TextUtils.equals(oldItem.getReceiver_address(), newItem.getReceiver_address())
                && TextUtils.equals(oldItem.getMerchant_address(), newItem.getMerchant_address())
                && TextUtils.equals(oldItem.getExpect_shipping_time_v2(), newItem.getExpect_shipping_time_v2())
                && TextUtils.equals(oldItem.getPayment_name(), newItem.getPayment_name())
                && TextUtils.equals(oldItem.shipping_money_text, newItem.shipping_money_text)
                && TextUtils.equals(oldItem.rider_income_text, newItem.rider_income_text)
                && TextUtils.equals(oldItem.getType_name(), newItem.getType_name())
                && TextUtils.equals(oldItem.getDistance(), newItem.getDistance())
                && TextUtils.equals(oldItem.getRider_memo(), newItem.getRider_memo())
                && TextUtils.equals(oldItem.getRider_income(), newItem.getRider_income())
                && TextUtils.equals(oldItem.getIs_reward(), newItem.getIs_reward())
                && TextUtils.equals(oldItem.getNeed_input(), newItem.getNeed_input());
    }
}
