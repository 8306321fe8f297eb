package com.bs.rider.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.RemittanceLogListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RemittanceLogListAdapter extends BaseQuickAdapter<RemittanceLogListVO.DataBean, BaseViewHolder> {

    public RemittanceLogListAdapter() {
        super(R.layout.item_remittance_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, RemittanceLogListVO.DataBean dataBean) {
        TextView tvCodRemittedAmount = (TextView) holder.getView(R.id.tvCodRemittanceLogName);
        // The title is shown first and is replaced by "COD order" when an order number exists.
        // Both branches set the order number's visibility, because rows are recycled.
        tvCodRemittedAmount.setText(dataBean.getTitle());
        //With an order number the entry is shown as a COD order
        if (!TextUtils.isEmpty(dataBean.getOrder_no())) {
            tvCodRemittedAmount.setText("COD order");
            holder.setVisible(R.id.tvRemittedCodOrderNo, true);
            holder.setText(R.id.tvRemittedCodOrderNo, dataBean.getOrder_no());
        } else {
            holder.setVisible(R.id.tvRemittedCodOrderNo, false);
        }
        TextView tvRemittedAmount = (TextView) holder.getView(R.id.tvRemittedAmount);
        // Status 4 greys out the amount whatever its type. Otherwise Remittance and System
        // Deduct show green and all other types show orange. getType must be non-null on that
        // path.
        if (dataBean._status == 4) {
            tvRemittedAmount.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        } else {
            //Remittance, System Deduct
            if (dataBean.getType().equals("Remittance") || dataBean.getType().equals("System Deduct")) {
                tvRemittedAmount.setTextColor(mContext.getResources().getColor(R.color.color_00C695));
            } else {
                tvRemittedAmount.setTextColor(mContext.getResources().getColor(R.color.color_FF7408));
            }
        }
        tvRemittedAmount.setText(dataBean.getText());
        holder.setText(R.id.tvRemittedDate, dataBean.getDate());
        holder.setText(R.id.tvRemittedResult, dataBean.getStatusTxt());
    }
}
