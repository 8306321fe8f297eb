/*
 * Lists grabbing setting entries as rows of title and selected description, with a divider under
 * every row except the last.
 */
package com.bs.rider.adapter;

import android.view.View;

import com.bs.rider.R;
import com.bs.rider.model.GrabbingSettingConfigDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CodGrabbingSettingListAdapter extends BaseQuickAdapter<GrabbingSettingConfigDetail, BaseViewHolder> {

    public CodGrabbingSettingListAdapter() {
        super(R.layout.item_cod_grabbing_setting);
    }

    @Override
    protected void convert(BaseViewHolder holder, GrabbingSettingConfigDetail dataBean) {
        holder.setText(R.id.tvSettingName, dataBean.getTitle());
        holder.setText(R.id.tvSettingSelected, dataBean.getDesc());
        // indexOf finds the first element equal to this item; with three rows, the one at index 2
        // equals size minus 1 and loses its divider.
        if (getData().indexOf(dataBean) == getData().size() - 1) {
            holder.getView(R.id.v_divider).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }
    }
}
