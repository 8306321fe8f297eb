/*
 * Binds order log entries as a vertical timeline. The first row is highlighted and every later row
 * is greyed out, and each row shows the entry's text and time.
 */
package com.bs.rider.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.NewMainPageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CancelProAdapter extends BaseQuickAdapter<NewMainPageModel.DataBean.ListBean.OrderLogList, BaseViewHolder> {

    public CancelProAdapter() {
        super(R.layout.item_cancel_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewMainPageModel.DataBean.ListBean.OrderLogList item) {
        View v_d = (View) helper.getView(R.id.v_d);
        TextView tv_text = (TextView) helper.getView(R.id.tv_text);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);

        // The row's layout position picks the style. With three entries, position 0 gets the
        // btn_back marker and teal text, while positions 1 and 2 get the grey marker and grey
        // text.
        int i = helper.getLayoutPosition();
        if (i == 0) {
            v_d.setBackgroundResource(R.drawable.btn_back);
            tv_text.setTextColor(Color.parseColor("#19C1AE"));
            tv_time.setTextColor(Color.parseColor("#757575"));
        } else {
            v_d.setBackgroundResource(R.drawable.shape_corner_6dp_solid_b0b0b0);
            tv_text.setTextColor(Color.parseColor("#B0B0B0"));
            tv_time.setTextColor(Color.parseColor("#B0B0B0"));

        }
        tv_text.setText(item.text);
        tv_time.setText(item.time_text);

    }
}
