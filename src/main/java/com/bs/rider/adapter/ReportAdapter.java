/*
 * Draws a vertical timeline of report entries, one item_report row each. A row has a dot with
 * connecting lines, a title, a time, a qualified badge, and a middle block of action lines plus
 * either a call title or a photo grid. Tapping a photo opens the photo picker's preview screen
 * over all of that entry's photos. The middle block llCenter shows only when at least one of its
 * parts is visible.
 */
package com.bs.rider.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.rider.R;
import com.bs.rider.model.ReportVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportVO.DataBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportVO.DataBean item) {
        TextView tvTopLine = helper.getView(R.id.tvTopLine);
        TextView tvDot = helper.getView(R.id.tvDot);
        TextView tvLine = helper.getView(R.id.tvLine);
        TextView tvActionList = helper.getView(R.id.tv_action_list);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        //"0" -> hidden, "1" -> qualified, otherwise unqualified
        TextView tvUnqualified = helper.getView(R.id.tvUnqualified);
        BGANinePhotoLayout npl = helper.getView(R.id.npl_item_photos);
        LinearLayout llCenter = helper.getView(R.id.llCenter);
        TextView tvCallTitle = helper.getView(R.id.tvCallTitle);

        // The first row has no line above its dot and uses the first-dot drawable and the
        // highlighted title colour. The else branch restores the normal look, because rows are
        // recycled.
        if (helper.getAdapterPosition() == 0) {
            tvTopLine.setVisibility(View.INVISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_first));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_58C398));
        } else {
            tvTopLine.setVisibility(View.VISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_normal));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
        // The last row hides the line below its dot. With a single item, that row is both first
        // and last, so both of its lines are hidden.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            tvLine.setVisibility(View.INVISIBLE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(item.report_title);
        helper.setText(R.id.tvTime, item.action_time);
        // A null is_qualified is not "0", so it shows the badge and falls through to
        // "Unqualified".
        if ("0".equals(item.is_qualified)) {
            tvUnqualified.setVisibility(View.GONE);
        } else {
            tvUnqualified.setVisibility(View.VISIBLE);
            if ("1".equals(item.is_qualified)) {
                tvUnqualified.setText("Qualified");
                tvUnqualified.setTextColor(mContext.getResources().getColor(R.color.color_58C398));
            } else {
                tvUnqualified.setText("Unqualified");
                tvUnqualified.setTextColor(mContext.getResources().getColor(R.color.color_E30000));
            }
        }

        // Stays false only when there are no actions, is_call is not "1" and pic is null or empty;
        // llCenter is then hidden.
        boolean isShowCenter = false;
        if (item.action_list != null && item.action_list.size() > 0) {
            isShowCenter = true;
            tvActionList.setVisibility(View.VISIBLE);
            // Each action gets its own line, with a newline also after the last one. For example,
            // ["A","B"] becomes "A\nB\n".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < item.action_list.size(); i++) {
                sb.append(item.action_list.get(i));
                sb.append("\n");
            }
            tvActionList.setText(sb.toString());
        } else {
            tvActionList.setVisibility(View.GONE);
        }

        // When is_call is "1", the photo grid is hidden even if pic has entries, and only the call
        // title shows.
        if ("1".equals(item.is_call)) {
            npl.setVisibility(View.GONE);
            tvCallTitle.setVisibility(View.VISIBLE);
            tvCallTitle.setText(item.call_title);
            isShowCenter = true;
        } else {
            tvCallTitle.setVisibility(View.GONE);
            if (item.pic == null || item.pic.isEmpty()) {
                npl.setVisibility(View.GONE);
            } else {
                npl.setVisibility(View.VISIBLE);
                isShowCenter = true;
                // Errors from setData are caught and printed, so a bad photo list does not stop
                // the rest of the row from binding.
                try {
                    npl.setData(item.pic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new delegate is set on every bind, so a recycled row uses the current item's
                // photos.
                npl.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        BGAPhotoPickerPreviewActivity.IntentBuilder photoPickerPreviewIntentBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext);
                        // maxChooseCount is this item's photo count and currentPosition is the
                        // tapped index, so the preview opens on the tapped photo.
                        Intent photoPickerPreviewIntent = photoPickerPreviewIntentBuilder
                                .previewPhotos((ArrayList<String>) models) // All pictures
                                .selectedPhotos((ArrayList<String>) models) // Selected pictures
                                .maxChooseCount(item.pic.size()) // Maximum number of selections
                                .currentPosition(position) // Position of the tapped photo
                                .isFromTakePhoto(false) // Not a newly taken photo
                                .build();
                        mContext.startActivity(photoPickerPreviewIntent);
                    }

                    // Expanding the grid does nothing.
                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                    }
                });
            }
        }
        llCenter.setVisibility(isShowCenter ? View.VISIBLE : View.GONE);
    }
}
