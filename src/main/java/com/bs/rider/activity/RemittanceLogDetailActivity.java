/*
 * Displays one remittance log entry passed in as a RemittanceLogListVO.DataBean extra, and shows a
 * toast and closes when the extra is missing. onCreate wires the back and voucher-image clicks in
 * initView before initData reads the bean, so the voucher click checks detailBean itself. initData
 * chooses the headline, amount colour and extra rows from the entry's type string. For the
 * "Remittance" type it also draws a two-step progress bar from the entry's status. The amount
 * text, remark and voucher image are then filled in the same way for every type.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.databinding.ActivityRemittanceLogDetailBinding;
import com.bs.rider.model.RemittanceLogListVO;
import com.bs.rider.utils.ClipboardUtils;
import com.bs.rider.utils.GlideManager;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.picselector.PictureSelectorUtils;

/**
 * @description 汇款记录详情
 */
public class RemittanceLogDetailActivity extends BaseViewBindingActivity<ActivityRemittanceLogDetailBinding> {

    /**
     * Extra key written by startActivity; initData reads it back with getSerializableExtra and
     * casts the result to DataBean.
     */
    public static final String KEY_LOG_DETAIL = "LOG_DETAIL";

    public static void startActivity(Context context, RemittanceLogListVO.DataBean logBean) {
        Intent intent = new Intent(context, RemittanceLogDetailActivity.class);
        intent.putExtra(KEY_LOG_DETAIL, logBean);
        context.startActivity(intent);
    }

    /**
     * Null until initData runs, and stays null when the extra is absent, in which case the
     * activity finishes.
     */
    private RemittanceLogListVO.DataBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvTitle.setText("Details");
        mBinding.ivVoucherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews only when a non-empty image URL exists, the same condition under which
                // initData loads the thumbnail.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getImage())) {
                    PictureSelectorUtils.openPicturePreview(mContext, detailBean.getImage());
                }
            }
        });
    }

    private void initData() {
        detailBean = (RemittanceLogListVO.DataBean) getIntent().getSerializableExtra(KEY_LOG_DETAIL);
        if (detailBean != null) {
            // Hidden up front so that only the Remittance branch, which makes it visible again,
            // shows the progress section.
            mBinding.gpRemittanceType.setVisibility(View.GONE);
            // The type string is matched exactly, case included; any other value skips every
            // branch, and only the shared fields after the switch are filled.
            switch (detailBean.getType()) {
                case "System Add":
                    mBinding.tvRemittanceTips.setText("System Add");
                    // Status 4 greys the amount; any other status uses this type's colour, orange
                    // here.
                    if (detailBean.get_status() == 4) {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_CCCCCC));

                    } else {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_FF7408));
                    }
                    mBinding.tvRemittanceSystemReason.setVisibility(View.VISIBLE);
                    mBinding.tvRemittanceSystemReason.setText(String.format("Deduceted Reason：%s", detailBean.getReason()));
                    mBinding.gpRemittanceVoucher.setVisibility(View.GONE);
                    break;
                // Same layout as System Add, differing only in the headline and the green colour
                // used for statuses other than 4.
                case "System Deduct":
                    mBinding.tvRemittanceTips.setText("System Deducted");
                    if (detailBean.get_status() == 4) {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                    } else {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_00C695));
                    }
                    mBinding.tvRemittanceSystemReason.setVisibility(View.VISIBLE);
                    mBinding.tvRemittanceSystemReason.setText(String.format("Deduceted Reason：%s", detailBean.getReason()));
                    mBinding.gpRemittanceVoucher.setVisibility(View.GONE);
                    break;
                // COD orders show a tappable order number instead of a reason; the listener reads
                // getOrder_no at click time and copies it.
                case "COD Orders":
                    mBinding.tvRemittanceTips.setText("COD Order");
                    if (detailBean.get_status() == 4) {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                    } else {
                        mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_FF7408));
                    }
                    mBinding.tvRemittanceOrderId.setVisibility(View.VISIBLE);
                    mBinding.gpRemittanceVoucher.setVisibility(View.GONE);
                    mBinding.tvRemittanceOrderId.setText(String.format("Order ID: %s", detailBean.getOrder_no()));
                    mBinding.tvRemittanceOrderId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardUtils.copy(detailBean.getOrder_no());
                        }
                    });
                    break;
                case "Remittance":
                    mBinding.gpRemittanceType.setVisibility(View.VISIBLE);
                    mBinding.tvRemittanceTips.setText("COD_Remitted");
                    mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_00C695));
                    mBinding.tvFirstStepResult.setText(detailBean.getCreated_text());
                    mBinding.tvLastStepResult.setText(detailBean.getCompleted_text());
                    mBinding.tvRemittanceMethod.setText("Remittance Method: " + detailBean.getRemit_method());
                    // Status 1 draws the bar as started with a waiting end icon. Statuses 2, 3 and
                    // any unlisted value draw it completed with a confirmed end. Status 4 also
                    // completes the bar, but shows the reject icon and greys the amount,
                    // overriding the green set just above.
                    switch (detailBean.get_status()) {
                        case 1:
                            GlideManager.loadImg(R.drawable.bar_icon_progress_between_start, mBinding.ivBetweenStepLine);
                            GlideManager.loadImg(R.drawable.bar_icon_remitted, mBinding.ivFirstStep);
                            GlideManager.loadImg(R.drawable.bar_icon_end_waiting, mBinding.ivLastStep);
                            break;
                        case 2:
                            GlideManager.loadImg(R.drawable.bar_icon_progress_between_end, mBinding.ivBetweenStepLine);
                            GlideManager.loadImg(R.drawable.bar_icon_remitted, mBinding.ivFirstStep);
                            GlideManager.loadImg(R.drawable.bar_icon_end_comfirmed, mBinding.ivLastStep);
                            break;
                        case 4:
                            mBinding.tvRemittanceAmount.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                            GlideManager.loadImg(R.drawable.bar_icon_progress_between_end, mBinding.ivBetweenStepLine);
                            GlideManager.loadImg(R.drawable.bar_icon_remitted, mBinding.ivFirstStep);
                            GlideManager.loadImg(R.drawable.my_icon_cod_reject, mBinding.ivLastStep);
                            break;
                        case 3:
                        default:
                            GlideManager.loadImg(R.drawable.bar_icon_progress_between_end, mBinding.ivBetweenStepLine);
                            GlideManager.loadImg(R.drawable.bar_icon_remitted, mBinding.ivFirstStep);
                            GlideManager.loadImg(R.drawable.bar_icon_end_comfirmed, mBinding.ivLastStep);
                            break;
                    }
                    break;
                default:
                    break;
            }
            // Set after the switch so every type, including unmatched ones, shows the amount text,
            // while its colour stays whatever the matched branch chose.
            mBinding.tvRemittanceAmount.setText(detailBean.getText());
            //汇款和其余的都用这个备注,只判断这个备注
            if (!TextUtils.isEmpty(detailBean.getRemark())) {
                mBinding.tvRemittanceRemark.setText(String.format("Remark：%s", detailBean.getRemark()));
            } else {
                // An empty or null remark hides the row rather than showing the bare prefix.
                mBinding.tvRemittanceRemark.setVisibility(View.GONE);
            }
            // Without an image, the voucher view keeps its layout content and the click set in
            // initView does nothing.
            if (!TextUtils.isEmpty(detailBean.getImage())) {
                GlideManager.loadImg(detailBean.getImage(), mBinding.ivVoucherPic);
            }
        } else {
            //数据都没有，直接关闭页面
            ToastUtil.showToast(mContext, "data error,please retry later");
            finish();
        }
    }
}
