/*
 * Shows the mistake reasons as a single-choice list, with the choice recorded by id in selectIds.
 * While selectIds is empty, binding the first row checks it and stores its id. Tapping an
 * unchecked box checks it, replaces the stored id with its own, and unchecks and redraws every
 * other checked row. Tapping a checked box leaves it checked.
 */
package com.bs.rider.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.ComplainMistakeVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择错误原因列表适配器
 */
public class ComplainMistakeAdapter extends BaseQuickAdapter<ComplainMistakeVO.DataBean, BaseViewHolder> {
    /**
     * Holds the chosen reason ids; each new choice from a click clears the list before adding the
     * new id.
     */
    private List<String> selectIds = new ArrayList<>();
    public ComplainMistakeAdapter() {
        super(R.layout.item_complain_mistake);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ComplainMistakeVO.DataBean item) {
        final CheckBox cbSelect = (CheckBox) helper.getView(R.id.cbSelect);
        final TextView tvMistakeReason = (TextView) helper.getView(R.id.tvMistakeReason);
        if (!(TextUtils.isEmpty(item.getReason()))) {
            tvMistakeReason.setText(item.getReason());
        } else {
            tvMistakeReason.setText("");
        }
        // The box is re-enabled on every bind because a recycled view may have been disabled for a
        // one-item list.
        cbSelect.setEnabled(true);
        // The default applies only while nothing is stored and the first row is being bound. For a
        // list with a single reason, the box is also disabled, so that reason can never be
        // toggled.
        if (selectIds.isEmpty() && getData().indexOf(item) == 0) {//默认选中第一项
            item.setChecked(true);
            selectIds.clear();
            selectIds.add(item.getMistake_id());
            if (getData().size() == 1) {
                cbSelect.setEnabled(false);
            }
        }
        // The check state and color come from the item's flag, not from the view, so a recycled
        // row shows its own record.
        cbSelect.setChecked(item.isChecked);
        tvMistakeReason.setTextColor(item.isChecked ? mContext.getResources().getColor(R.color.color_FA4646) :
                mContext.getResources().getColor(R.color.color_999999));
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled itself. Resetting it
                // to the item's flag undoes that toggle, so a chosen reason cannot be cleared.
                if (item.isChecked()) {//选中时不可点击取消
                    cbSelect.setChecked(item.isChecked);
                    return;
                }
                item.setChecked(!item.isChecked);
                cbSelect.setChecked(item.isChecked);
                tvMistakeReason.setTextColor(item.isChecked ? mContext.getResources().getColor(R.color.color_FA4646) :
                        mContext.getResources().getColor(R.color.color_999999));
                if (item.isChecked) {
                    selectIds.clear();
                    selectIds.add(item.getMistake_id());
                    setCheckFalse(item.getMistake_id());
                } else {
                    selectIds.remove(item.getMistake_id());
                }

            }
        });
    }

    /**
     * Returns the field itself, so callers see later changes to it.
     */
    public List<String> getSelectIds() {
        return selectIds;
    }

    /**
     * Replaces the list reference. An empty list lets the next bind of the first row apply the
     * default choice again.
     */
    public void setSelectIds(List<String> selectIds) {
        this.selectIds = selectIds;
    }

    /**
     * Every other item that is still checked is unchecked, and notifyItemChanged redraws its
     * position. The item whose id matches mistakeId is left as it is.
     */
    private void setCheckFalse(String mistakeId) {
        for (int i = 0; i < getData().size(); i++) {
            ComplainMistakeVO.DataBean itemData = getData().get(i);
            if (!mistakeId.equals(itemData.getMistake_id()) && itemData.isChecked ){
                itemData.setChecked(false);
                notifyItemChanged(i);
            }
        }
    }

}
