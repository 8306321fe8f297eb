/*
 * Binds income bill rows. Each row shows a date and an income amount with a P suffix, and opens
 * the income record screen for that row when tapped.
 */
package com.bs.rider.adapter;

import android.content.Intent;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.activity.IncomeRecordActivity;
import com.bs.rider.model.WalletInfoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillAdapter extends BaseQuickAdapter<WalletInfoModel.DataBean.ListBean, BaseViewHolder> {

    public BillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletInfoModel.DataBean.ListBean user) {
        helper.setText(R.id.tv_date, user.getDate());
        helper.setText(R.id.tv_money, user.getIncome() + "P");
        helper.getView(R.id.ll_bill_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id goes in the id extra, so the opened screen gets the record of the
                // tapped row. The listener is set again on each bind, so it always holds the row's
                // current item.
                Intent intent = new Intent(mContext, IncomeRecordActivity.class);
                intent.putExtra("id", user.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
