/*
 * Binds each appeal log record to a timeline-style list row. The first row hides the connector
 * above its dot and uses its own dot drawable, and the last row hides the connector below. The
 * status code picks the text colors, and the reason, audit result, content and photo grid are
 * shown only when they have content. Tapping a photo opens a full-screen preview of that record's
 * pictures, starting at the tapped one.
 */
package com.bs.rider.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.rider.R;
import com.bs.rider.model.ComplainLogVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉记录列表适配器
 */
public class ComplainLogAdapter extends BaseQuickAdapter<ComplainLogVO.DataBean, BaseViewHolder> {


    /**
     * Every row is inflated from item_complain_log; the records come through the base adapter's
     * data list.
     */
    public ComplainLogAdapter() {
        super(R.layout.item_complain_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ComplainLogVO.DataBean item) {

        TextView tvTopLine = (TextView) helper.getView(R.id.tvTopLine);
        TextView tvDot = (TextView) helper.getView(R.id.tvDot);
        TextView tvLine = (TextView) helper.getView(R.id.tvLine);
        TextView tvMistakeStatusName = (TextView) helper.getView(R.id.tvMistakeStatusName);
        TextView tvMistakeReason = (TextView) helper.getView(R.id.tvMistakeReason);
        TextView tvAuditResult = (TextView) helper.getView(R.id.tvAuditResult);
        TextView tvComplainContent = (TextView) helper.getView(R.id.tvComplainContent);
        BGANinePhotoLayout nplItemPhotos = (BGANinePhotoLayout) helper.getView(R.id.npl_item_photos);
        // The first row has nothing above it, so its top connector is made INVISIBLE rather than
        // GONE; it still takes its space, which keeps the dot in the same place as in the other
        // rows.
        if (helper.getAdapterPosition() == 0) {
            tvTopLine.setVisibility(View.INVISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_first));


        } else {
            // Both branches set visibility and background because row views are recycled; without
            // this branch, a view reused from the first row would keep its hidden line and
            // first-row dot.
            tvTopLine.setVisibility(View.VISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_normal));
        }
        // With three records, only position 2 matches getItemCount() - 1 and hides the line below
        // its dot.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            tvLine.setVisibility(View.INVISIBLE);
        } else {
            tvLine.setVisibility(View.VISIBLE);

        }
        // Status codes are compared as strings, and equals on the literal returns false for a null
        // status. A value other than "0", "1" or "2" sets no color here.
        if ("0".equals(item.getMistake_status())) {
            tvMistakeStatusName.setTextColor(mContext.getResources().getColor(R.color.color_2890FF));
        } else if ("1".equals(item.getMistake_status())) {
            tvMistakeStatusName.setTextColor(mContext.getResources().getColor(R.color.color_58C398));
            tvAuditResult.setTextColor(mContext.getResources().getColor(R.color.color_58C398));
        } else if ("2".equals(item.getMistake_status())) {
            tvMistakeStatusName.setTextColor(mContext.getResources().getColor(R.color.color_E60012));
            tvAuditResult.setTextColor(mContext.getResources().getColor(R.color.color_E60012));
        }
        tvMistakeStatusName.setText(item.getMistake_status_name());
        helper.setText(R.id.tvTime, item.getComplain_create_time());
        // TextUtils.isEmpty treats null and "" alike. Each optional text is hidden with GONE, so
        // an empty field takes no space in the row.
        if (!(TextUtils.isEmpty(item.getMistake_reason()))) {
            tvMistakeReason.setText(item.getMistake_reason());
            tvMistakeReason.setVisibility(View.VISIBLE);
        } else {
            tvMistakeReason.setVisibility(View.GONE);
        }

        if (!(TextUtils.isEmpty(item.getAudit_result()))) {
            tvAuditResult.setText(item.getAudit_result());
            tvAuditResult.setVisibility(View.VISIBLE);
        } else {
            tvAuditResult.setVisibility(View.GONE);
        }
        if (!(TextUtils.isEmpty(item.getContent()))) {
            tvComplainContent.setText(item.getContent());
            tvComplainContent.setVisibility(View.VISIBLE);
        } else {
            tvComplainContent.setVisibility(View.GONE);
        }
        // A null or empty picture list hides the grid, and the photo delegate is not set for that
        // row.
        if (item.pic != null && !item.pic.isEmpty()) {
            nplItemPhotos.setVisibility(View.VISIBLE);

            // If setData throws, the exception is printed and binding goes on, so the row still
            // gets its visible grid and click delegate.
            try {
                nplItemPhotos.setData(item.pic);
            } catch (Exception e) {
                e.printStackTrace();

            }

            // 设置图片选择回调
            nplItemPhotos.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    // The grid's own list is passed as both the previewed and the selected photos,
                    // and the record's picture count is the selection cap. The preview therefore
                    // opens at the tapped index over the same pictures.
                    Intent photoPickerPreviewIntent = null; // 全屏预览图片
                    photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                            .previewPhotos((ArrayList<String>) models) // 当前预览的图片路径集合
                            .selectedPhotos((ArrayList<String>) models) // 当前已选中的图片路径集合
                            .maxChooseCount(item.pic.size()) // 图片选择张数的最大值
                            .currentPosition(position) // 当前预览图片的索引
                            .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                            .build();
                    mContext.startActivity(photoPickerPreviewIntent);
                }

                // Expand clicks are deliberately left empty.
                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                }
            });
        } else {
            nplItemPhotos.setVisibility(View.GONE);
        }
    }
}
