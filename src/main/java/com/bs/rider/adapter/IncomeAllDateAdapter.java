/*
 * Shows each date string in the list as the text of tv_all_date in item_income_all_date, with no
 * click handling.
 */
package com.bs.rider.adapter;

import com.bs.rider.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeAllDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IncomeAllDateAdapter() {
        super(R.layout.item_income_all_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_all_date, item);
    }
}
