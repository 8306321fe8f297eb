/*
 * Shows the rider's COD remittance records for a date range. A summary request fills the
 * unremitted amount, and a list request fills the RecyclerView. onCreate builds the views, sets
 * the range to the current calendar month and loads both requests. Pull-to-refresh and the date
 * picker reload them from the shared mStartDate and mEndDate fields, so those fields must be set
 * before loadData runs. Tapping a row opens the remittance log for that row's single day, and the
 * info icon pops up a note explaining the totals.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.rider.R;
import com.bs.rider.adapter.MyCodRemittanceListAdapter;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityMyCodRemittanceListBinding;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.CodeRemittanceListVO;
import com.bs.rider.model.CodeRemittanceSummaryVO;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyCodRemittanceListActivity extends BaseViewBindingActivity<ActivityMyCodRemittanceListBinding> {
    /**
     * 起始时间
     */
    private String mStartDate;
    /**
     * 结束时间
     */
    private String mEndDate;

    /**
     * Set once in initData from the device calendar. It is 1-based, so January is 1, and it is
     * only used to build the default range.
     */
    private int mCurrentMonth;

    private int mCurrentYear;
    MyCodRemittanceListAdapter mCodRemittanceListAdapter;
    /**
     * Placeholder the adapter shows when a list request returns no rows. The loading and error
     * views below are inflated alongside it.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCodRemittanceListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView creates the adapter and listeners, initData fills the date
        // fields, and only then can loadData send those dates.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        loadData();
    }

    private void initView() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableString span = new SpannableString("Total Amount = COD Orders + System Add - System Deduct\n\nRemitted = The amount your have remitted");
                StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
                StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
                // Offsets are tied to the literal above. 0 to 12 covers 'Total Amount', and 56 to
                // 64 covers 'Remitted', because the first line is 54 characters and two newlines
                // follow it. Editing the text means recounting both ranges.
                span.setSpan(styleSpan1, 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(styleSpan2, 56, 64, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                XPopupUtils.popNoticeAtCenter(mContext, false, null, span, "", "", null, null);
            }
        });

        mBinding.tvTitle.setText("COD Remittance");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recycler.setLayoutManager(manager);
        mCodRemittanceListAdapter = new MyCodRemittanceListAdapter();
        mBinding.recycler.setAdapter(mCodRemittanceListAdapter);
        mCodRemittanceListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CodeRemittanceListVO.DataBean item = mCodRemittanceListAdapter.getItem(position);
            // The same day is passed as both start and end, so the log screen is limited to that
            // one day.
            RemittanceLogListActivity.startActivity(mContext, item.getDay(), item.getDay());
        });

        // Inflating with the recycler as parent but without attaching gives the view the
        // recycler's layout params without adding it to the recycler yet.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        // 不需要上拉加载
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        // 下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads both the summary and the list for the range currently held in the
                // fields.
                loadData();
            }
        });
        //日历
        mBinding.tvDateTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopupUtils.popDateAtBottom(mContext, new XPopupUtils.OnDateConfirmListener() {
                    @Override
                    public void onDateConfirm(String startDate, String endDate) {
                        // 更新起始时间和结束时间
                        mStartDate = startDate;
                        // The fields are overwritten before loadData so both requests pick up the
                        // new range; the label shows it as start~end.
                        mEndDate = endDate;
                        mBinding.tvDateTips.setText(String.format("%s~%s", mStartDate, mEndDate));
                        loadData();
                    }
                });
            }
        });
        setProgressDialog(Constant.LOADING);
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        // 获取当前系统时间
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1; // 注意：Calendar中月份从0开始，因此需要加1
        // 计算当前月份的第一天
        mStartDate = String.format("%s-%s-%s", mCurrentYear, mCurrentMonth, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // 计算当前月份的最后一天
        mEndDate = String.format("%s-%s-%s", mCurrentYear, mCurrentMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Neither month nor day is zero-padded, so in the third month the range reads
        // '…-3-1~…-3-31'. getActualMaximum gives 28 to 31 for the current month, leap years
        // included.
        mBinding.tvDateTips.setText(String.format("%s~%s", mStartDate, mEndDate));
    }

    /**
     * Sends two independent requests with the same range. Only the list request drives the
     * progress dialog and the refresh indicator.
     */
    public void loadData() {
        getCodRemittanceAmount();
        getCodRemittanceList();
    }

    /**
     * COD Remittance Amount
     */
    private void getCodRemittanceAmount() {
        Map<String, String> map = new HashMap<>();
        map.put("start_date", mStartDate);
        map.put("end_date", mEndDate);
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/summary", map, false, CodeRemittanceSummaryVO.class, new Callback<CodeRemittanceSummaryVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String successMsg, String code, CodeRemittanceSummaryVO codeRemittanceSummaryVO) {
                // When data is missing, the previously shown amount stays on screen.
                if (codeRemittanceSummaryVO != null && codeRemittanceSummaryVO.data != null) {
                    mBinding.tvUnremittanceAmount.setText(String.valueOf(codeRemittanceSummaryVO.data.getUnremit()));
                }
            }

            @Override
            public void onOtherStatus(String other, String code) {
                // A non-success reply is read as a BaseVO, and its desc is shown as a toast.
                BaseVO baseVO = new Gson().fromJson(other, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable t) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * COD Remittance
     */
    private void getCodRemittanceList() {
        Map<String, String> map = new HashMap<>();
        map.put("start_date", mStartDate);
        map.put("end_date", mEndDate);
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/index", map, false, CodeRemittanceListVO.class, new Callback<CodeRemittanceListVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String successMsg, String code, CodeRemittanceListVO codeRemittanceListVO) {
                // finishRefresh(0) stops the pull-to-refresh animation with no delay before the
                // rows are replaced.
                mBinding.smartRefreshLayout.finishRefresh(0);
                // Null, missing or empty data all go to loadNoData, which clears the previous rows
                // instead of leaving them visible.
                if (codeRemittanceListVO != null && codeRemittanceListVO.data != null && !codeRemittanceListVO.data.isEmpty()) {
                    mCodRemittanceListAdapter.setNewData(codeRemittanceListVO.data);
                } else {
                    loadNoData();
                }
            }

            @Override
            public void onOtherStatus(String other, String code) {
                mBinding.smartRefreshLayout.finishRefresh(0);
                // A body that is not valid JSON is ignored here, so no toast appears.
                try {
                    BaseVO baseVO = new Gson().fromJson(other, BaseVO.class);
                    CommentUtil.showSingleToast(baseVO.desc);
                } catch (JsonSyntaxException e) {
                }
            }

            @Override
            public void onFailed(Throwable t) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                // Both indicators are cleared again here, so they end whichever of the callbacks
                // above ran before.
                dismissProgressDialog();
                mBinding.smartRefreshLayout.finishRefresh(0);
            }
        });
    }

    private void loadNoData() {
        // The empty view is set before the data is cleared, so the adapter shows the placeholder
        // in place of the rows.
        mCodRemittanceListAdapter.setEmptyView(mEmptyView);
        mCodRemittanceListAdapter.setNewData(null);
        mBinding.smartRefreshLayout.finishRefresh();
        // Resets the no-more-data state of the refresh layout; load-more is disabled in initView.
        mBinding.smartRefreshLayout.setNoMoreData(false);
    }
}
