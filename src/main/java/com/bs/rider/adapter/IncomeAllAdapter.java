/*
 * Binds each income summary row (date, and income followed by "P") into item_income_all. Tapping a
 * row opens IncomeRecordActivity, passing that row's id as the "id" extra.
 */
package com.bs.rider.adapter;

import android.content.Intent;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.activity.IncomeRecordActivity;
import com.bs.rider.model.IncomeAllModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeAllAdapter extends BaseQuickAdapter<IncomeAllModel.DataBean.ListBean, BaseViewHolder> {

    public IncomeAllAdapter() {
        super(R.layout.item_income_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncomeAllModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_income, item.getIncome() + "P");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the final item, so each row starts the activity with its
                // own id, using the adapter's mContext.
                Intent it = new Intent(mContext, IncomeRecordActivity.class);
                it.putExtra("id", item.getId());
                mContext.startActivity(it);
            }
        });
    }
}
