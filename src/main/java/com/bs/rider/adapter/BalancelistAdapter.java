/*
 * Binds balance history rows, showing each entry's type, date, signed amount and running balance,
 * with the amount coloured by its sign.
 */
package com.bs.rider.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.bs.rider.R;
import com.bs.rider.model.BalanceDesModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BalancelistAdapter extends BaseQuickAdapter<BalanceDesModel.DataBean.ListBean, BaseViewHolder> {

    public BalancelistAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BalanceDesModel.DataBean.ListBean user) {
        helper.setText(R.id.tv_account_title, user.getType_name());
        helper.setText(R.id.tv_account_date, user.getDate());
        String str = user.getNumber();
        // An empty amount counts as zero, so it falls in the non-positive branch.
        float num = 0f;
        if (!TextUtils.isEmpty(str)) {
            num = Float.parseFloat(str);
        }
        // Positive amounts get the green shade and zero or negative ones the orange. For example,
        // "-12.5" parses to -12.5 and shows orange. The text shown is the original string, not the
        // parsed number.
        if (num > 0) {
            helper.setTextColor(R.id.tv_account_money, Color.parseColor("#00c695"));
        } else {
            helper.setTextColor(R.id.tv_account_money, Color.parseColor("#fe8e4f"));
        }
        helper.setText(R.id.tv_account_money, str);
        helper.setText(R.id.tv_yue_money, mContext.getString(R.string.balance) + ": " + user.getBalance());
    }
}
