/*
 * Shows a paged order list for one selected month, fetched from api/rider/orderListsForMistake and
 * drawn by ComplainOrderListAdapter. onCreate sets the month to the current one, builds the month
 * picker and the adapter, loads page 1 and wires pull-to-refresh and load-more. Every request goes
 * through getUrlData, whose callback compares the page it asked for with the shared page counter,
 * so replies that arrive after a refresh are dropped. Picking a month, pulling down or receiving
 * RefreshComplainOrderListEvent all restart from page 1 through refresh(), while load-more
 * advances page and appends.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bs.rider.R;
import com.bs.rider.adapter.ComplainOrderListAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityComplainOrderListBinding;
import com.bs.rider.event.RefreshComplainOrderListEvent;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplainOrderListActivity extends BaseActivity {

    ActivityComplainOrderListBinding mViewBinding;
    ComplainOrderListAdapter mOrderAdapter;
    /**
     * Backing list handed to the adapter; the request callbacks clear or append to it and then
     * call notifyDataSetChanged.
     */
    List<NewMainPageModel.DataBean.ListBean> mOrderList = new ArrayList<>();

    private String start;
    private String end;
    /**
     * Highest page requested so far; refresh() resets it to 1, load-more bumps it, and it steps
     * back by one when the newest page request fails.
     */
    private int page = 1;
    /**
     * Selects the load-more branch in RefreshLoadMoreData: 0 requests the next page and marks
     * loading complete, 1 requests it and marks the end, 2 reports a failure.
     */
    private int status = 0;
    /**
     * Month filter sent as the "month" parameter, formatted as yyyy-MM by both onCreate and the
     * picker callback.
     */
    private String month = "";

    private UserDataModel.DataBean userDataModelData;

    /**
     * 日期时间选择
     **/
    private TimePickerView timePickerView;

    /**
     * Launches this screen, passing start and end as the KEY_START and KEY_END extras that
     * onCreate reads back.
     */
    public static void start(Context context, String start, String end) {
        Intent intent = new Intent(context, ComplainOrderListActivity.class);
        intent.putExtra("KEY_START", start);
        intent.putExtra("KEY_END", end);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityComplainOrderListBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBinding.getRoot());

        start = getIntent().getStringExtra("KEY_START");
        end = getIntent().getStringExtra("KEY_END");
        mViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults the filter to the current month so the first request and the header label agree
        // before any pick.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        month = simpleDateFormat.format(date);
        mViewBinding.orderMonthname.setText(month);

        // Bounds must be set explicitly because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing when the bounds are empty.
        Drawable nav_up = getResources().getDrawable(R.drawable.arrow_open);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mViewBinding.orderMonthname.setCompoundDrawables(null, null, nav_up, null);

        // Built before the click listener below, so timePickerView is non-null by the time a tap
        // can reach it.
        initDateDialog();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        // The adapter is created before userDataModelData is loaded, so it starts with an empty
        // uid; getUrlData then supplies the real uid through setmUid.
        setOrderListAdapter(mOrderList);
        getUrlData(page);
        RefreshLoadMoreData();

        mViewBinding.orderMonthname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePickerView != null && !timePickerView.isShowing()) {
                    timePickerView.show();
                }
            }
        });

    }

    /**
     * Reads the stored user JSON, pushes its uid to the adapter and posts uid, requestedPage and
     * month; with no stored user data no request is sent. requestedPage is captured so each
     * callback knows which page its reply belongs to.
     */
    private void getUrlData(final int requestedPage) {
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            userDataModelData = userDataModel.getData();
            if (userDataModel != null) {
                if (mOrderAdapter != null) {
                    mOrderAdapter.setmUid(userDataModelData.getUid());
                }
                Map<String, String> params = new HashMap<>();
                params.put("uid", userDataModelData.getUid());
                params.put("page", String.valueOf(requestedPage));
                params.put("month", this.month);
                HttpUtils.POST(1, "api/rider/orderListsForMistake",
                        params, false, NewMainPageModel.class, new Callback<NewMainPageModel>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSucceed(String msg, String code, NewMainPageModel data) {
                                // Drops stale replies: if page 3 was in flight when a refresh set
                                // page back to 1, then requestedPage 3 > page 1 and the result is
                                // ignored instead of being appended to the fresh list.
                                if (requestedPage > page) {
                                    return;
                                }
                                NewMainPageModel.DataBean dataBeanX = data.getData();
                                List<NewMainPageModel.DataBean.ListBean> list = dataBeanX.getList();
                                mViewBinding.orderRecyclerView.setVisibility(View.VISIBLE);
                                mViewBinding.llNoData.setVisibility(View.GONE);
                                // Page 1 replaces the list and updates the total-count header; any
                                // later page is appended.
                                if (page == 1) {
                                    mViewBinding.orderNum.setText(CommentUtil.getString(R.string.order_num) + " " + dataBeanX.getTotal_count());
                                    mOrderList.clear();
                                    mOrderList.addAll(list);
                                } else {
                                    mOrderList.addAll(list);
                                }

                                mOrderAdapter.notifyDataSetChanged();

                            }

                            @Override
                            public void onOtherStatus(String msg, String code) {
                                if (requestedPage > page) {
                                    return;
                                }
                                // On a non-success status, the first page switches to the
                                // empty-data view with a zero count, while later pages only show a
                                // no-more-data toast.
                                if (page == 1) {
                                    mViewBinding.orderRecyclerView.setVisibility(View.GONE);
                                    mViewBinding.llNoData.setVisibility(View.VISIBLE);
                                    mViewBinding.orderNum.setText(CommentUtil.getString(R.string.order_num) + "0");
                                } else {
                                    CommentUtil.showSingleToast(CommentUtil.getString(R.string.no_more_data));
                                }
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                // Rolls back the counter only when the failed request is still the
                                // newest page, so the next load-more retries it. A failed page 3
                                // leaves page at 2, and the next pull asks for 3 again. Page 1 is
                                // never rolled back.
                                if (requestedPage > 1 && requestedPage == page) {
                                    page = requestedPage - 1;
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        });

            }
        }

    }

    private void RefreshLoadMoreData() {

        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the footer animation after 1000 ms no matter when the request returns;
                // the work itself starts after a 100 ms delay on a Handler bound to the
                // main-thread looper.
                mViewBinding.smartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                // page is bumped before the request so that its reply passes the
                                // requestedPage > page check; setNewData runs right after the call
                                // is started, before the reply arrives.
                                page += 1;
                                getUrlData(page);
                                mOrderAdapter.setNewData(mOrderList);
                                mOrderAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page += 1;
                                getUrlData(page);
                                mOrderAdapter.setNewData(mOrderList);
                                mOrderAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mOrderAdapter.loadMoreFail();
                                break;
                            default:
                                break;
                        }
                    }
                }, 100);
            }
        });

    }


    /**
     * Delivered on the main thread, so refresh() can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(RefreshComplainOrderListEvent event) {
        refresh();
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Resets paging and requests page 1. page is set first so that any in-flight reply for a later
     * page is discarded by the callback's stale check. The refresh header closes after 1000 ms
     * whatever the response.
     */
    private void refresh() {
        page = 1;
        getUrlData(1);
        mViewBinding.smartRefreshLayout.finishRefresh(1000);
    }

    /**
     * Creates the adapter over mListList with the stored uid if one is already known, otherwise an
     * empty string, and attaches it with a vertical LinearLayoutManager.
     */
    private void setOrderListAdapter(List<NewMainPageModel.DataBean.ListBean> mListList) {
        String uid = "";
        if (userDataModelData != null && !TextUtils.isEmpty(userDataModelData.getUid())) {
            uid = userDataModelData.getUid();
        }
        mOrderAdapter = new ComplainOrderListAdapter(this, uid, mListList);
        mViewBinding.orderRecyclerView.setAdapter(mOrderAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.orderRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Builds a year-month picker whose range runs from the first day of the month two months back
     * up to today, with today preselected.
     */
    private void initDateDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        int yearStartNumber = selectedDate.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based. For April (3) this gives February (1) of the same year,
        // but January and February would go negative, so the branch below moves to the previous
        // year instead.
        int monthStartNumber = selectedDate.get(Calendar.MONTH) - 2;

        // January (0) starts the range at November (10) of the previous year and February (1) at
        // December (11), which keeps the window at three months.
        if (selectedDate.get(Calendar.MONTH) < 2) {
            yearStartNumber = selectedDate.get(Calendar.YEAR) - 1;
            if (selectedDate.get(Calendar.MONTH) == 0) {
                monthStartNumber = 10;
            }
            if (selectedDate.get(Calendar.MONTH) == 1) {
                monthStartNumber = 11;
            }
        }
        startDate.set(yearStartNumber, monthStartNumber, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick stores the new month and clears the visible list at once; autoRefresh
                // then fires onRefresh, which resets to page 1 and requests that month.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                ComplainOrderListActivity.this.month = simpleDateFormat.format(date);
                ComplainOrderListActivity.this.mViewBinding.orderMonthname.setText(ComplainOrderListActivity.this.month);
                mOrderList.clear();
                mOrderAdapter.notifyDataSetChanged();
                Logger.i(month);
                ComplainOrderListActivity.this.mViewBinding.smartRefreshLayout.autoRefresh();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(CommentUtil.getString(R.string.cancel))
                .setSubmitText(CommentUtil.getString(R.string.sure))
                .setTitleSize(16)
                .setTitleText(CommentUtil.getString(R.string.time_dialog_title))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ECECEB")) //标题背景颜色
                .setBgColor(Color.parseColor("#EFEFEF")) //滚轮背景颜色
                .setTextColorCenter(Color.parseColor("#666666"))//设置选中项文字颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel(CommentUtil.getString(R.string.year), CommentUtil.getString(R.string.month), CommentUtil.getString(R.string.day),
                        CommentUtil.getString(R.string.hour), CommentUtil.getString(R.string.minute), CommentUtil.getString(R.string.second))//年月日时分秒标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

    }
}
