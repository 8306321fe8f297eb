/*
 * Loads the balance records page by page for one chosen month and keeps the list and the month
 * wheels in step. onCreate builds the wheel items from the current date and wires pull-to-refresh,
 * load-more and the picker's buttons, and each of these ends in getBalanceList. Every request
 * copies the page, year and month it asks for, so its callbacks can drop a reply for a month no
 * longer chosen and can tell page 1 from later pages. mListYear and mListMonth record whose page 1
 * the adapter holds, and onLoadFailed uses them to decide whether to clear the list.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.rider.R;
import com.bs.rider.adapter.BalancelistAdapter;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.databinding.ActivityBalanceDetailsBinding;
import com.bs.rider.model.BalanceDesModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.WheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rider's balance records of one month, newest first, ten a page: pull to refresh, scroll up
 * for more. The month shows as year and month above the list; tapping it opens two wheels (the
 * last YEAR_COUNT years, months 1-12) whose "set" reloads the list for the picked month.
 */
public class BalanceDetailsActivity extends BaseViewBindingActivity<ActivityBalanceDetailsBinding> {

    private static final int YEAR_COUNT = 5;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the last page.
     */
    private static final int PAGE_SIZE = 10;

    private BalancelistAdapter mAdapter;
    private final List<String> mYears = new ArrayList<>();
    private final List<String> mMonths = new ArrayList<>();
    /**
     * The chosen month: set from today in onCreate and changed only by the picker's "set" button,
     * always to a value from mYears and 1-12.
     */
    private int mYear;
    private int mMonth;
    /**
     * The next page to request: reset to 1 by refresh and by a new month, and advanced only by a
     * successful reply.
     */
    private int mPage = 1;
    /**
     * Year and month of the page-1 data the adapter now holds; both stay 0 until a first page
     * arrives.
     */
    private int mListYear;
    private int mListMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1-12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        for (int i = 0; i < YEAR_COUNT; i++) {
            // Oldest year first: with current year Y and YEAR_COUNT 5 the items run from Y-4 to Y,
            // so the current year is the last item.
            mYears.add(String.valueOf(mYear - YEAR_COUNT + 1 + i));
        }
        for (int i = 1; i <= 12; i++) {
            mMonths.add(String.valueOf(i));
        }

        mBinding.ivBalanceBack.setOnClickListener(v -> finish());
        mBinding.recyclerviewBalaanceList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BalancelistAdapter();
        mBinding.recyclerviewBalaanceList.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getBalanceList();
        });
        // Load-more does not touch mPage, so it asks for the page after the last one that arrived.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getBalanceList());

        mBinding.year.setAdapter(new ListWheelAdapter(mYears));
        mBinding.month.setAdapter(new ListWheelAdapter(mMonths));
        showMonthPicker(false);
        mBinding.llTime.setOnClickListener(v -> {
            // mYear always comes from mYears, so indexOf finds it; the wheels start at the month
            // being shown, not at the last wheel position.
            mBinding.year.setCurrentItem(mYears.indexOf(String.valueOf(mYear)));
            // Wheel positions count from 0, months from 1.
            mBinding.month.setCurrentItem(mMonth - 1);
            showMonthPicker(true);
        });
        mBinding.cancel.setOnClickListener(v -> showMonthPicker(false));
        mBinding.set.setOnClickListener(v -> {
            showMonthPicker(false);
            // The wheel position maps back to a year through mYears, and to a month by adding 1.
            mYear = Integer.parseInt(mYears.get(mBinding.year.getCurrentItem()));
            mMonth = mBinding.month.getCurrentItem() + 1;
            showMonth();
            mPage = 1;
            getBalanceList();
        });

        showMonth();
        // The first load comes from here; no other step in onCreate requests the list.
        mBinding.refreshLayout.autoRefresh();
    }

    private void showMonth() {
        mBinding.options1Tv.setText(mYear + " " + getString(R.string.year));
        mBinding.options2Tv.setText(mMonth + " " + getString(R.string.month));
    }

    private void onLoadFailed(int page, int year, int month) {
        // Only a failed first page of the month still chosen clears the list, and only if the list
        // holds another month. Example: the list shows month 3 and month 4 is picked; its page 1
        // fails, so the month-3 rows are removed and "no data" shows. A failed refresh of month 3
        // while month 3 is shown keeps its rows.
        if (page != 1 || year != mYear || month != mMonth || (year == mListYear && month == mListMonth)) {
            return;
        }
        mAdapter.setNewData(new ArrayList<>());
        mBinding.llNoData.setVisibility(View.VISIBLE);
        mBinding.recyclerviewBalaanceList.setVisibility(View.GONE);
    }

    private void showMonthPicker(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mBinding.year.setVisibility(visibility);
        mBinding.month.setVisibility(visibility);
        mBinding.cancel.setVisibility(visibility);
        mBinding.set.setVisibility(visibility);
    }

    private void getBalanceList() {
        // Copies taken now, because mPage, mYear and mMonth may change before the reply arrives.
        final int page = mPage;
        final int year = mYear;
        final int month = mMonth;
        Map<String, String> params = new HashMap<>();
        params.put("year", String.valueOf(year));
        params.put("month", String.valueOf(month));
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        HttpUtils.POST(UrlConsts.ACCOUNT_RECORDS, params, BalanceDesModel.class, new Callback<BalanceDesModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, BalanceDesModel model) {
                if (year != mYear || month != mMonth) {
                    return; // another month was picked meanwhile; its own load shows it
                }
                // A missing data object or list counts as an empty page.
                List<BalanceDesModel.DataBean.ListBean> list = model.getData() == null ? null : model.getData().getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (page == 1) {
                    mListYear = year;
                    mListMonth = month;
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                }
                // Set from the copied page, not by incrementing mPage, so the next load-more asks
                // for the page right after this one.
                mPage = page + 1;
                // Emptiness is judged on everything shown, so an empty later page does not hide
                // rows already loaded.
                boolean empty = mAdapter.getData().isEmpty();
                mBinding.llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                mBinding.recyclerviewBalaanceList.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Example: 7 rows on a page (fewer than 10) turn load-more off; a full page of 10
                // keeps it on, even if the next page then comes back empty.
                mBinding.refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable e) {
                // onFinish runs the same check again; a second call finds the same state and
                // changes nothing more.
                onLoadFailed(page, year, month);
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_check_the_network));
            }

            @Override
            public void onFinish() {
                // A failed status is toasted by HttpUtils and ends here, without onOtherStatus.
                onLoadFailed(page, year, month);
                // The same method serves refresh and load-more, so both indicators are stopped
                // whichever one started the load.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows the given texts as wheel items.
     */
    private static class ListWheelAdapter implements WheelAdapter {

        private final List<String> items;

        ListWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int getMaximumLength() {
            // Length in characters of the longest item, e.g. 4 for the year wheel and 2 for the
            // month wheel.
            int max = 0;
            for (String item : items) {
                max = Math.max(max, item.length());
            }
            return max;
        }
    }
}
