/*
 * Lists income records page by page for a bill id and period type taken from the launching Intent,
 * with pull-to-refresh and load-more. initData posts uid, id, type and currentPage. On success it
 * replaces the list for page 1 or appends for later pages, then advances currentPage.
 * listGeneration is raised on each refresh, and callbacks from requests sent before that refresh
 * drop their results. The first load comes from autoRefresh, which runs the refresh listener.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.IncomeRecordAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.IncomeRecordModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_income_date)
    TextView tv_income_date;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Stays null if no user JSON is stored, and then initData sends nothing.
     */
    private UserDataModel.DataBean userModel;
    private IncomeRecordAdapter incomeRecordAdapter;
    /**
     * Both id and type keep "" when the matching extra is missing or empty, and are still sent as
     * request parameters.
     */
    private String id = "";
    /**
     * The next page to request. It is reset to 1 on refresh and advances only after a successful
     * response, so a failed load-more retries the same page.
     */
    private int currentPage = 1;
    /**
     * Bumped on every pull-refresh so responses to requests sent before it are ignored.
     */
    private int listGeneration = 0;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_record);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0XFF000000);
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            this.id = id;
        }
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            userModel = userDataModel.getData();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler_view.setLayoutManager(manager);
        incomeRecordAdapter = new IncomeRecordAdapter();
        recycler_view.setAdapter(incomeRecordAdapter);
        // Page and generation are reset before initData, so the new request carries the new
        // generation. Example: with generation 2 and a page-3 load-more in flight, a refresh
        // raises it to 3; when the page-3 reply arrives it sees 2 != 3 and returns instead of
        // appending to the fresh list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            listGeneration++;
            initData();
            // Ends the animation after about a second, whether or not the request has finished.
            refreshLayout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initData();
            refreshLayout.finishLoadMore(1000);
        });

        // Starts the refresh listener, which makes the first request for page 1.
        refreshLayout.autoRefresh();

    }

    private void initData() {
        if (userModel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", userModel.getUid());
            map.put("id", id);//账单id
            map.put("type", type);
            map.put("page", String.valueOf(currentPage));
            // Captured when the request is sent, so callbacks can tell whether a refresh happened
            // in between.
            final int generation = listGeneration;
            HttpUtils.POST(1, "/index.php/api/rider/incomeList", map, false, IncomeRecordModel.class, new Callback<IncomeRecordModel>() {
                @Override
                public void onSucceed(String response, String code, IncomeRecordModel incomeRecordModel) {
                    if (generation != listGeneration) {
                        return;
                    }
                    IncomeRecordModel.DataBean data = incomeRecordModel.getData();
                    if (data != null) {
                        String date = data.getDate();
                        tv_income_date.setText(date);
                        List<IncomeRecordModel.DataBean.ListBean> list = data.getList();
                        if (list != null) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            // Page 1 replaces the adapter data and later pages append. A null list
                            // leaves the views as they are, but the page still advances below.
                            if (currentPage == 1) {
                                incomeRecordAdapter.setNewData(list);
                            } else {
                                incomeRecordAdapter.addData(list);
                            }
                        }
                    }
                    // After page 1 succeeds this becomes 2, so the next load-more requests page 2.
                    currentPage++;
                }

                @Override
                public void onOtherStatus(String response, String code) {
                    if (generation != listGeneration) {
                        return;
                    }
                    // Status "300" is parsed from the raw response so the date can still be shown.
                    // On page 1 it switches to the empty state; on later pages it shows the
                    // response's "desc" text as a toast. Other statuses are ignored.
                    if ("300".equals(code)) {
                        IncomeRecordModel model = JSONObject.parseObject(response, IncomeRecordModel.class);
                        IncomeRecordModel.DataBean data = model.getData();
                        if (data != null) {
                            String date = data.getDate();
                            if (!TextUtils.isEmpty(date)) {
                                tv_income_date.setText(date);
                            }
                        }
                        if (currentPage == 1) {
                            recycler_view.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        } else {
                            String msg = JsonUtils.getSinglePara(response, "desc");
                            CommentUtil.showSingleToast(msg);
                        }
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFailed(Throwable e) {

                }
            });
        }

    }


    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick({R.id.iv_income_record_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_income_record_back) {
            finish();
        }
    }
}
