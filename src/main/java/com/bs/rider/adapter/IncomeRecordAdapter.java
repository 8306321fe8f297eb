/*
 * Fills one item_income_record row per order income record: day order number, shop name, finish
 * time, income followed by "P", and a one-line breakdown built from the record's details. Tapping
 * a row opens OrderDescActivity with the record's order_id as the "order_id" extra.
 */
package com.bs.rider.adapter;

import android.content.Intent;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.activity.OrderDescActivity;
import com.bs.rider.model.IncomeRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordModel.DataBean.ListBean, BaseViewHolder> {

    public IncomeRecordAdapter() {
        super(R.layout.item_income_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncomeRecordModel.DataBean.ListBean item) {
        helper.setText(R.id.order_id, item.getOrder_day_no());
        helper.setText(R.id.tv_title, item.getShop_name());
        helper.setText(R.id.tv_date, item.getFinish_time());
        helper.setText(R.id.tv_income, item.getIncome() + "P");

        // Builds the breakdown as "value(name)" pieces joined by " +". For example, details (5,
        // Base) and (2, Tip) give "5(Base) +2(Tip)". A null list leaves desc empty, and that empty
        // text still replaces whatever a recycled row showed before.
        List<IncomeRecordModel.DataBean.ListBean.DetailsBean> details = item.getDetails();
        String desc = "";
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                IncomeRecordModel.DataBean.ListBean.DetailsBean detailsBean = details.get(i);
                if (i == 0) {
                    desc += detailsBean.getValue() + "(" + detailsBean.getName() + ")";
                } else {
                    desc += " +" + detailsBean.getValue() + "(" + detailsBean.getName() + ")";
                }
            }
        }

        helper.setText(R.id.tv_income_desc, desc);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, OrderDescActivity.class);
                it.putExtra("order_id", item.getOrder_id());
                mContext.startActivity(it);
            }
        });
    }
}
