/*
 * Shows a paged list of per-day task records fetched from the server, with pull-to-refresh and
 * load-more. onCreate reads intent extras to decide whether the working-days column is hidden and
 * builds the adapter with that flag. It then wires the refresh layout, whose auto refresh triggers
 * the first fetch. mCurrentPage is shared by the listeners and the request callback: refresh
 * resets it to 1, load-more raises it before fetching, and the failure paths lower it again so the
 * next load-more retries the same page.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.TaskDetailModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.MyListView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class TaskActivity extends BaseActivity {
    private static final String PAGE_SIZE = "20";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.data_desc)
    TextView dataDesc;
    @BindView(R.id.title_wd)
    View titleWd;
    @BindView(R.id.divider_wd)
    View dividerWd;

    private int mCurrentPage = 1;
    private TaskAdapter taskAdapter;
    private String taskMoney;

    /**
     * Raw intent extras, compared only against string codes in onCreate.
     */
    private String mEmployeeType, mIsFulltime;
    /**
     * Fixed once in onCreate; it drives both the header layout and the adapter's column
     * visibility.
     */
    private boolean mHideWD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task);

        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));

        taskMoney = getIntent().getStringExtra("taskMoney");
        mEmployeeType = getIntent().getStringExtra("employee_type");
        mIsFulltime = getIntent().getStringExtra("is_fulltime");
        // True when is_fulltime is "2", or when it is "1" and employee_type is "4". For example
        // "1" with "3" gives false, so the column stays visible.
        mHideWD = "2".equals(mIsFulltime) || ("1".equals(mIsFulltime) && "4".equals(mEmployeeType));
        if (mHideWD) {
            dataDesc.setText(R.string.today_content_description_withoutwd);
            titleWd.setVisibility(View.GONE);
            dividerWd.setVisibility(View.GONE);
        } else {
            dataDesc.setText(R.string.today_content_description);
            titleWd.setVisibility(View.VISIBLE);
            dividerWd.setVisibility(View.VISIBLE);
        }
        // The adapter receives the flag once at construction and keeps it, so it must already be
        // final here.
        taskAdapter = new TaskAdapter(this, mHideWD);
        listView.setAdapter(taskAdapter);

        // Must follow setAdapter, because the auto refresh started inside fetches data that is
        // written into taskAdapter.
        refreshLoadMoreData();
    }

    private void getUrlData() {
        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        // With no stored user data no request is sent, and this method then does not finish a
        // running refresh or load-more indicator.
        if (!TextUtils.isEmpty(userDataJson)) {
            UserDataModel userDataModel = JSONObject.parseObject(userDataJson, UserDataModel.class);

            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("uid", userDataModel.getData().getUid());
            // Pages are 1-based and sent as a decimal string.
            requestParams.put("page", Integer.toString(mCurrentPage));

            // Posts uid and page; every outcome comes back through the callback below, and the
            // other arguments go to HttpUtils unchanged.
            HttpUtils.POST(1, "/index.php/api/rider/taskDetailNew", requestParams, false, TaskDetailModel.class, new Callback<TaskDetailModel>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSucceed(String strResult, String resultCode, TaskDetailModel mainPageModel) {
                    // Both are finished because the same callback serves a pull-to-refresh and a
                    // load-more request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Codes "200" and "201" both count as success.
                    if ("200".equals(mainPageModel.getCode()) || "201".equals(mainPageModel.getCode())) {
                        // Page 1 replaces the rows shown so far, while later pages append to them.
                        if (mCurrentPage == 1) {
                            taskAdapter.getList().clear();
                        }

                        if (mainPageModel.getData().getData() != null) {
                            taskAdapter.getList().addAll(mainPageModel.getData().getData());
                        }

                        // Load-more stays on while count is non-empty and differs from page as
                        // strings. For example count "3" with page "3" turns it off, and count "3"
                        // with page "2" keeps it on.
                        smartRefreshLayout.setEnableLoadMore(!TextUtils.isEmpty(mainPageModel.getData().getCount()) && !mainPageModel.getData().getCount().equals(mainPageModel.getData().getPage()));
                        taskAdapter.notifyDataSetChanged();
                    }

                    // The header is written even when the code is not a success. In hidden-column
                    // mode page 1 shows the first returned row's order_q_money, otherwise the
                    // taskMoney extra is shown.
                    if (mHideWD && mCurrentPage > 1) {
                        // Later pages keep the header taken from the first row of the shown list.
                    } else if (mHideWD && mainPageModel.getData() != null && mainPageModel.getData().getData() != null && !mainPageModel.getData().getData().isEmpty()) {
                        tv_task.setText(mainPageModel.getData().getData().get(0).getOrder_q_money());
                    } else {
                        tv_task.setText(taskMoney);
                    }

                    // A non-success code on a later page undoes the increment made by load-more.
                    // For example page 3 failing drops back to 2, so the next load-more asks for 3
                    // again.
                    if (!"200".equals(mainPageModel.getCode()) && !"201".equals(mainPageModel.getCode()) && mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                }

                @Override
                public void onOtherStatus(String strResult, String resultCode) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The same rollback applies to other HTTP statuses. Page 1 is never lowered,
                    // so the counter stays at least 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The same rollback applies to network or parse failures.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                }
            });
        }
    }

    private void refreshLoadMoreData() {
        smartRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        smartRefreshLayout.setEnableLoadMore(true);//启用上啦加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts from the first page so that the success path clears the list.
                mCurrentPage = 1;
                // Re-enabled because an earlier last page may have switched load-more off.
                smartRefreshLayout.setEnableLoadMore(true);
                getUrlData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. The callbacks lower it again if the page does
                // not arrive.
                mCurrentPage++;
                getUrlData();
            }
        });
        // Fires onRefresh, so the first load takes the same path as a manual pull with page 1.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Only the back view is bound, and it closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
