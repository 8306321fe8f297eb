/*
 * Shows one COD remittance row per day in item_cod_remittance: the day, the rider's own remitted
 * amount and the total remitted amount.
 */
package com.bs.rider.adapter;

import com.bs.rider.R;
import com.bs.rider.model.CodeRemittanceListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCodRemittanceListAdapter extends BaseQuickAdapter<CodeRemittanceListVO.DataBean, BaseViewHolder> {
    public MyCodRemittanceListAdapter() {
        super(R.layout.item_cod_remittance);
    }

    @Override
    protected void convert(BaseViewHolder holder, CodeRemittanceListVO.DataBean dataBean) {
        holder.setText(R.id.tvCodRemittanceDate, dataBean.getDay());
        //My Remittance
        holder.setText(R.id.tvRemittanceAmount, "" + dataBean.getRemit());
        //Total remitted amount
        holder.setText(R.id.tvTotalRemittedAmount, "" + dataBean.getTotal());
    }
}
