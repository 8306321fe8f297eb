/*
 * Shows a paged list of income records, grouped under sticky month headers, and filtered by a
 * month and by a type taken from the launching intent. A pull-to-refresh starts again from page 1
 * and bumps a generation counter. A load-more asks for the next page. Each accepted response
 * either replaces the list or appends to it, refills the month picker and advances the page
 * counter. Tapping the date label toggles the picker panel. Choosing a month there clears the list
 * and triggers a fresh refresh. The user id comes from user JSON stored in SPUtil; without it, no
 * request is sent.
 */
package com.bs.rider.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.IncomeAllAdapter;
import com.bs.rider.adapter.IncomeAllDateAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.IncomeAllModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncommeAllActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_income_date)
    TextView tv_income_date;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view_date)
    RecyclerView recycler_view_date;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    private IncomeAllAdapter incomeAllAdapter;
    private IncomeAllDateAdapter incomeAllDateAdapter;
    private UserDataModel.DataBean userModel;
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after every accepted
     * success, so a value of 1 means the response replaces the list. For example, after page 1
     * succeeds the value becomes 2, and the next load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Bumped on every pull-refresh so responses to requests sent before it are ignored.
     */
    private int listGeneration = 0;
    /**
     * Sent as is in every request; it stays empty until a month is picked from the picker list.
     */
    private String month = "";
    /**
     * Keeps its empty default when the intent has no "type" extra or the extra is empty.
     */
    private String type = "";
    /**
     * Lets the date label take the first month of the search list only once, so later responses do
     * not overwrite the label of a month the user picked.
     */
    private boolean firstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_all);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(IncommeAllActivity.this, Color.BLACK);
        String string = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(string)) {
            type = string;
        }

        // The stored value is the raw login response JSON; if it is absent, userModel stays null
        // and initData does nothing.
        String userStr = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userStr)) {
            UserDataModel userDataModel = JSONObject.parseObject(userStr, UserDataModel.class);
            userModel = userDataModel.getData();
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        incomeAllAdapter = new IncomeAllAdapter();
        recycler_view.setAdapter(incomeAllAdapter);
        addItemDec();
        recycler_view_date.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        incomeAllDateAdapter = new IncomeAllDateAdapter();
        recycler_view_date.setAdapter(incomeAllDateAdapter);
        incomeAllDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a month hides the picker, records the month for the next request and
                // relabels the date header.
                rl_date.setVisibility(View.GONE);
                String datetime = incomeAllDateAdapter.getData().get(position);
                month = datetime;
                // Clears the old month's rows before autoRefresh; autoRefresh fires the refresh
                // listener, which resets the page and the generation and then requests page 1 with
                // the new month.
                incomeAllAdapter.setNewData(null);
                refreshLayout.autoRefresh();
                tv_income_date.setText(datetime);
            }
        });
        // Reset the page before bumping the generation and calling initData, so the new request
        // captures both the new generation and page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            listGeneration++;
            initData();
            // Ends the refresh animation after a 1000 ms delay, without waiting for the response.
            refreshLayout.finishRefresh(1000);
        });
        // Load-more keeps the current generation and page, so its response is accepted unless a
        // refresh happens in between.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initData();
            refreshLayout.finishLoadMore(1000);
        });
        // The first load goes through the refresh listener, so page and generation start out the
        // same way as on any later refresh.
        refreshLayout.autoRefresh();
    }


    private void initData() {
        if (userModel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", userModel.getUid());
            map.put("month", month);
            map.put("type", type);
            map.put("page", String.valueOf(currentPage));
            // Captured now so the callbacks can compare it with the field when the response
            // arrives.
            final int generation = listGeneration;
            HttpUtils.POST(1, "/index.php/api/rider/stasticList", map, false,
                    IncomeAllModel.class, new Callback<IncomeAllModel>() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSucceed(String str, String code, IncomeAllModel incomeAllModel) {
                            // Without this check, a late page-2 response could be appended to a
                            // freshly refreshed list and advance currentPage past the right value.
                            if (generation != listGeneration) {
                                return;
                            }
                            IncomeAllModel.DataBean bean = incomeAllModel.getData();
                            if (bean != null) {
                                List<IncomeAllModel.DataBean.ListBean> data = bean.getList();
                                // A null list leaves the current rows and the visibility
                                // unchanged, but currentPage is still advanced below.
                                if (data != null) {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                    if (currentPage == 1) {
                                        incomeAllAdapter.setNewData(data);
                                    } else {
                                        incomeAllAdapter.addData(data);
                                    }
                                }
                            }

                            // The month list for the picker comes with each page response and
                            // replaces the picker data every time it is non-empty.
                            List<String> monthList = bean != null ? bean.getSearch_list() : null;
                            if (incomeAllDateAdapter != null && monthList != null) {
                                if (monthList.size() > 0) {
                                    tv_income_date.setVisibility(View.VISIBLE);
                                    if (firstEnter) {
                                        tv_income_date.setText(monthList.get(0));
                                        firstEnter = false;
                                    }
                                    incomeAllDateAdapter.setNewData(monthList);
                                } else {
                                    // An empty month list hides the date label, so the picker
                                    // cannot be opened from it.
                                    tv_income_date.setVisibility(View.GONE);
                                }
                            }
                            // Runs after every accepted success, even when the response carried no
                            // list.
                            currentPage++;
                        }

                        @Override
                        public void onOtherStatus(String str, String code) {
                            if (generation != listGeneration) {
                                return;
                            }
                            // Only code "300" is handled. On page 1 it swaps the list for the
                            // no-data view; on later pages it toasts the "desc" field of the raw
                            // response. Other codes are ignored.
                            if ("300".equals(code)) {
                                if (currentPage == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    CommentUtil.showSingleToast(JsonUtils.getSinglePara(str, "desc"));
                                }
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                        }
                    });
        }
    }


    @OnClick({R.id.iv_income_all_back, R.id.tv_income_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_income_all_back:
                finish();
                break;
            case R.id.tv_income_date:
                // Toggles the picker panel between GONE and VISIBLE; if the panel is INVISIBLE, it
                // is left alone.
                if (rl_date.getVisibility() == View.GONE) {
                    rl_date.setVisibility(View.VISIBLE);
                } else if (rl_date.getVisibility() == View.VISIBLE) {
                    rl_date.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Adds sticky headers to the list. Neighbouring rows that return the same month from
     * getGroupName share one header.
     */
    private void addItemDec() {
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Returns null when the adapter is not created yet or the position is
                        // outside the current data.
                        if (incomeAllAdapter != null) {
                            List<IncomeAllModel.DataBean.ListBean> dataBeans = incomeAllAdapter.getData();
                            //获取组名，用于判断是否是同一组
                            if (dataBeans.size() > position && position > -1) {
                                return dataBeans.get(position).getMonth();
                            }
                        }
                        return null;
                    }
                })
                .setGroupBackground(Color.parseColor("#EFEFEF"))//背景色
                .setGroupHeight((int) CommentUtil.dpToPx(35))//高度
                .setDivideColor(Color.parseColor("#EFEFEF"))//分割线颜色
                .setDivideHeight((int) CommentUtil.dpToPx(1))
                .setGroupTextColor(Color.BLACK)//字体颜色
                .setGroupTextSize((int) CommentUtil.dpToPx(15))//字体大小
                .setTextSideMargin((int) CommentUtil.dpToPx(10))//字体左边缘间距
                .build();
        recycler_view.addItemDecoration(decoration);
    }
}
