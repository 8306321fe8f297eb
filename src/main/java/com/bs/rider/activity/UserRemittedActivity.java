/*
 * Lists the rider's receipt records requested with status 1 in a pull-to-refresh, paged list, with
 * no selection or submit. The refresh and load-more listeners drive getUrlData through the shared
 * page counter. Each successful page is appended to the adapter's list, and load-more is turned
 * off once the last page arrives. The row listener handed to the adapter does nothing.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.model.UserRemittanceModel;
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

public class UserRemittedActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.back)
    ImageView back;
    private UserRemittedAdapter taskAdapter;
    /**
     * Next page to request; each refresh sets it to 1, and it advances after any page that is not
     * the last.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_remitted);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));//设置状态栏
        // An empty listener is passed, so row callbacks have no effect on this screen.
        taskAdapter = new UserRemittedAdapter(this, new UserRemittedAdapter.UserRemittanceAdapterListener() {
            @Override
            public void adapterOnclick(int position) {
            }
        });
        listView.setAdapter(taskAdapter);
        RefreshLoadMoreData();//刷新请求数据
    }

    /**
     * Loads one page of status-1 records for the stored user; without saved user data, no request
     * is made.
     */
    private void getUrlData() {
        String str = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(str)) {
            UserDataModel model = JSONObject.parseObject(str, UserDataModel.class);
            Map<String, String> param = new HashMap<>();
            param.put("uid", model.getData().getUid());
            // Apart from status 1 here versus 0 on the remittance screen, the request matches that
            // screen's list request.
            param.put("status","1");
            param.put("page", page + ""); // 当前页码
            HttpUtils.POST(1, "/index.php/api/rider/receiptRecord", param, false, UserRemittanceModel.class, new Callback<UserRemittanceModel>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(String jsonStr, String code, UserRemittanceModel mainPageModel) {
                    if ("200".equals(mainPageModel.getCode()) || "201".equals(mainPageModel.getCode())) {
                        // Only page 1 clears the list, so a refresh replaces the rows and later
                        // pages append to them.
                        if (page == 1) {
                            taskAdapter.getList().clear();
                        }
                        taskAdapter.getList().addAll(mainPageModel.getData().getList());
                        taskAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                        // getCount() is treated as the last page number. With a count of 2, page 1
                        // advances page to 2 and enables load-more, and page 2 equals the count
                        // and disables it.
                        if (page == mainPageModel.getData().getCount()) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            page++;
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        smartRefreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onOtherStatus(String jsonStr, String code) {
                    // A non-success status shows the no-data view only while page 1 is loading, so
                    // rows already appended stay visible.
                    if (page == 1) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                @Override
                public void onFailed(Throwable ex) {
                    // A failed request is handled the same way: the no-data view appears only for
                    // page 1, and both indicators are ended.
                    if (page == 1) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                @Override
                public void onFinish() {

                }
            });
        }

    }


    /*加载完成刷新数据  上拉加载数据*/
    private void RefreshLoadMoreData() {
        // Load-more stays off until a loaded page shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getUrlData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This call closes the load-more indicator after 1000 ms whatever the response,
                // and getUrlData runs 100 ms later through a Handler on the calling thread's
                // looper.
                smartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUrlData();
                    }
                }, 100);
            }
        });
        // autoRefresh fires onRefresh, which loads page 1 when the screen opens.
        smartRefreshLayout.autoRefresh();
    }
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
