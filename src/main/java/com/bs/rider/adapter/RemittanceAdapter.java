/*
 * Lists remittances in item_remittance, showing the creation time and the amount followed by "P".
 * The canCancel code given at construction decides which buttons show. Clicks on the picture and
 * on any visible button are registered as child clicks for the adapter's listener rather than
 * handled here.
 */
package com.bs.rider.adapter;

import android.view.View;
import android.widget.Button;

import com.bs.rider.R;
import com.bs.rider.model.Remittance;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RemittanceAdapter  extends BaseQuickAdapter<Remittance, BaseViewHolder> {

    /**
     * "1" shows the cancel button, "4" shows the detail button, and any other value hides both. It
     * must be non-null, because convert calls equals on it.
     */
    private String canCancel;

    public RemittanceAdapter(String canCancel) {
        super(R.layout.item_remittance, new ArrayList<Remittance>());
        this.canCancel = canCancel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Remittance item) {
        helper.setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_amount, item.amount + "P");
        helper.addOnClickListener(R.id.iv_pic);
        Button btn_cancel = helper.getView(R.id.btn_cancel);
        Button btnDetail = helper.getView(R.id.btn_detail);
        if (canCancel.equals("1")) {
            btn_cancel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_cancel);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }
        if (canCancel.equals("4")) {
            btnDetail.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_detail);
        } else {
            btnDetail.setVisibility(View.GONE);
        }
    }
}
