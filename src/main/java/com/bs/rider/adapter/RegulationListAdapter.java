/*
 * Lists regulation titles in item_regulation_list, with a divider above every row except the
 * first.
 */
package com.bs.rider.adapter;

import android.view.View;

import com.bs.rider.R;
import com.bs.rider.model.RegulationListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RegulationListAdapter extends BaseQuickAdapter<RegulationListVO.DataBean, BaseViewHolder> {

    public RegulationListAdapter() {
        super(R.layout.item_regulation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationListVO.DataBean item) {
        // The position is read at bind time. Position 0 hides its divider and every other row
        // shows it; both branches run, so recycled rows are reset.
        helper.getView(R.id.view_divider).setVisibility(helper.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_title, item.title);
    }
}
