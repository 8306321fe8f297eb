/*
 * Shows the rider's remittance log as a list filtered by a date range and a type. On creation it
 * builds the views and listeners, sets the default range from the intent or the current month,
 * requests the type list for the spinner, then requests the log. A picked date range, a spinner
 * choice and pull-to-refresh all rerun the same log request, which reads the shared mStartDate,
 * mEndDate and mCategoryType fields. A tapped row opens its detail screen.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.rider.R;
import com.bs.rider.adapter.RemittanceLogListAdapter;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityRemittanceLogListBinding;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.RemittanceLogListVO;
import com.bs.rider.model.RemittanceLogTypeListVO;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.spinner.MaterialSpinner;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemittanceLogListActivity extends BaseViewBindingActivity<ActivityRemittanceLogListBinding> {


    /**
     * Intent extra keys read back in initData; when the start-date extra is missing or empty, the
     * current month is used instead.
     */
    public static final String KEY_START_DATE = "startDate";
    public static final String KEY_END_DATE = "endDate";

    private RemittanceLogListAdapter mRemittanceLogListAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private int mCurrentYear;
    private int mCurrentMonth;

    private String mStartDate;
    private String mEndDate;
    /**
     * Label prepended to the spinner items; choosing it sends an empty type string rather than the
     * label itself.
     */
    private final String ALL = "All";
    /**
     * Spinner items, which are ALL followed by the server's types; this stays null until the type
     * request succeeds with a non-empty list.
     */
    private List<String> mCategoryTypeList;
    /**
     * Type sent with each log request; it starts empty, so the first load sends an empty type.
     */
    private String mCategoryType = "";

    public static void startActivity(Context from) {
        from.startActivity(new Intent(from, RemittanceLogListActivity.class));
    }

    /**
     * Opens the log with a preset range; both strings are shown as "start~end" and sent to the
     * server unchanged.
     */
    public static void startActivity(Context from, String startDate, String endDate) {
        Intent intent = new Intent(from, RemittanceLogListActivity.class);
        intent.putExtra(KEY_START_DATE, startDate);
        intent.putExtra(KEY_END_DATE, endDate);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initView creates the adapter and sets the progress dialog text before
        // initData and loadData start requests whose callbacks use them.
        initView();
        initData();
        loadData();
    }

    private void initView() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.tvTitle.setText("Remittance Log");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recycler.setLayoutManager(layoutManager);


        mRemittanceLogListAdapter = new RemittanceLogListAdapter();

        mBinding.recycler.setAdapter(mRemittanceLogListAdapter);
        // Skips the tap when ButtonUtils.isFastDoubleClick() returns true, and otherwise passes
        // the tapped row's data bean to the detail screen.
        mRemittanceLogListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            RemittanceLogListVO.DataBean item = mRemittanceLogListAdapter.getItem(position);
            RemittanceLogDetailActivity.startActivity(mContext, item);
        });
        // Placeholder views are inflated against the recycler without attaching them; loadNoData
        // hands the empty view to the adapter.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        // The log request carries no paging parameters, so only pull-to-refresh is enabled.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);

        mBinding.clDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPopupUtils.popDateAtBottom(mContext, new XPopupUtils.OnDateConfirmListener() {
                    @Override
                    public void onDateConfirm(String startDate, String endDate) {
                        mStartDate = startDate;
                        mEndDate = endDate;
                        mBinding.tvSelectedDate.setText(String.format("%s~%s", startDate, endDate));
                        loadData();
                    }
                });
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mBinding.typeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Checks the list entry at the position rather than the item text; index 0 is
                // always ALL, and mCategoryTypeList is only set once the types have loaded.
                if (ALL.equals(mCategoryTypeList.get(position))) {
                    mCategoryType = "";
                } else {
                    mCategoryType = item;
                }
                loadData();
            }
        });

        setProgressDialog(Constant.LOADING);
    }

    private void initData() {

        // Calendar.MONTH is zero-based, hence the +1: March comes back as 2 and is stored as 3.
        Calendar calendar = Calendar.getInstance();
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;

        mStartDate = getIntent().getStringExtra(KEY_START_DATE);
        mEndDate = getIntent().getStringExtra(KEY_END_DATE);

        // Only the start extra is checked, and when it is empty both ends are replaced; the
        // default covers the whole current month with no zero padding, so a 31-day March gives
        // Y-3-1 and Y-3-31.
        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = String.format("%s-%s-%s", mCurrentYear, mCurrentMonth, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            mEndDate = String.format("%s-%s-%s", mCurrentYear, mCurrentMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        mBinding.tvSelectedDate.setText(String.format("%s~%s", mStartDate, mEndDate));

        // Fetched once per screen; its result only fills the type spinner and does not trigger a
        // log reload.
        getCodRemittanceLogTypeList();
    }

    private void loadData() {
        getCodRemittanceLogList();

    }

    /**
     * Posts the range and the type; every response path ends the refresh animation, and onStart
     * and onFinish show and hide the progress dialog around the request.
     */
    private void getCodRemittanceLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("start_date", mStartDate);
        params.put("end_date", mEndDate);
        params.put("type", mCategoryType);
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/details", params, false, RemittanceLogListVO.class, new Callback<RemittanceLogListVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String json, String code, RemittanceLogListVO remittanceLogListVO) {
                mBinding.smartRefreshLayout.finishRefresh();
                // A null body, null data or an empty list all clear the list and show the empty
                // view; otherwise the adapter's rows are replaced as a whole.
                if (remittanceLogListVO == null || remittanceLogListVO.data == null || remittanceLogListVO.data.isEmpty()) {
                    loadNoData();
                    return;
                }
                mRemittanceLogListAdapter.setNewData(remittanceLogListVO.data);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                mBinding.smartRefreshLayout.finishRefresh();
                // For a non-success status, the raw JSON is parsed as BaseVO only to toast its
                // desc, and the list keeps its previous rows.
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable e) {
                mBinding.smartRefreshLayout.finishRefresh();
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                mBinding.smartRefreshLayout.finishRefresh();
                dismissProgressDialog();
            }
        });

    }

    private void getCodRemittanceLogTypeList() {
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/types", new HashMap(), false, RemittanceLogTypeListVO.class, new Callback<RemittanceLogTypeListVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String json, String code, RemittanceLogTypeListVO remittanceLogTypeListVO) {
                // With no types, the spinner is left unfilled and mCategoryTypeList stays null.
                if (remittanceLogTypeListVO == null || remittanceLogTypeListVO.data == null || remittanceLogTypeListVO.data.isEmpty()) {
                    return;
                }

                // A fresh list is built each time, with ALL at index 0 so that spinner position 0
                // maps to the empty type.
                mCategoryTypeList = new ArrayList<>();
                mCategoryTypeList.add(ALL);
                mCategoryTypeList.addAll(remittanceLogTypeListVO.data);

                mBinding.typeSpinner.setItems(mCategoryTypeList);

            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * The empty view is set before the data is cleared, so the adapter shows it for zero rows;
     * setNoMoreData(false) clears any no-more-data flag on the refresh layout.
     */
    private void loadNoData() {
        mRemittanceLogListAdapter.setEmptyView(mEmptyView);
        mRemittanceLogListAdapter.setNewData(null);
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.setNoMoreData(false);
    }
}
