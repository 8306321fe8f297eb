/*
 * Shows the rider's wallet summary for a daily, weekly or monthly period chosen by tabs: balance,
 * expected income, completed and pending order counts and amounts, a completion progress bar, and
 * a bill list. The chosen period lives in the type field. getIncomeData sends type, together with
 * the uid of the stored user, to the wallet endpoint. It runs on create, on each tab selection and
 * on pull-to-refresh, and its success callback fills the views. The click handler passes the same
 * type on to the record and all-income screens.
 */
package com.bs.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.BillAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.model.WalletInfoModel;
import com.bs.rider.utils.NetworkUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.StringUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeActivity extends BaseActivity {

    /**
     * Fields marked with BindView are filled by IncomeActivity_ViewBinding when ButterKnife.bind
     * runs, so they must stay non-private.
     */
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_today_income)
    TextView tv_today_income;
    @BindView(R.id.tv_order_finish_num)
    TextView tv_order_finish_num;
    @BindView(R.id.tv_order_finish_money)
    TextView tv_order_finish_money;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_ordering_num)
    TextView tv_ordering_num;
    @BindView(R.id.tv_ordering_money)
    TextView tv_ordering_money;
    @BindView(R.id.recycler_view_bill)
    RecyclerView recycler_view_bill;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Parsed from the user JSON stored in SPUtil during onCreate; it stays null when nothing is
     * stored, and then getIncomeData sends no request at all.
     */
    private UserDataModel.DataBean userModel;
    private BillAdapter billAdapter;
    @BindView(R.id.tv_no_bill_data)
    TextView tv_no_bill_data;
    private String[] mTitle;
    /**
     * Not annotated, so it is looked up with findViewById in onCreate.
     */
    private TabLayout tab_title;
    @BindView(R.id.tv_today_incone_name)
    TextView tv_today_incone_name;
    /**
     * Period code sent with every wallet request and passed to the next screens: "1" day, "2"
     * week, "3" month, matching tab positions 0 to 2; the default "1" matches the first tab.
     */
    private String type = "1";
    @BindView(R.id.tv_show_last_year)
    TextView tv_show_last_year;
    @BindView(R.id.tv_all)
    TextView tv_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        // Must run after setContentView so the annotated views exist before anything touches them.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0XFF000000);
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            userModel = userDataModel.getData();
        }
        mTitle = new String[]{getString(R.string.daily), getString(R.string.weekly), getString(R.string.monthly)};
        tab_title = findViewById(R.id.tab_title);
        // Each tab is tagged with its index, but the listener below switches on getPosition, not
        // on the tag.
        for (int i = 0; i < mTitle.length; i++) {
            tab_title.addTab(tab_title.newTab().setText(mTitle[i]).setTag(i));
        }
        // TabLayout selects the first tab as it is added, before this listener exists, so no extra
        // request fires there; the first load comes from the call at the end of onCreate.
        tab_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("devlog", tab.getPosition() + "");
                // Each tab sets type before calling getIncomeData, so the request carries the new
                // period. The monthly tab shows the last-year label and hides the "all" link; the
                // other tabs do the reverse. Tapping the already selected tab does nothing,
                // because onTabReselected is empty.
                switch (tab.getPosition()) {
                    case 0:
                        type = "1";
                        getIncomeData();
                        tv_show_last_year.setVisibility(View.GONE);
                        tv_all.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        type = "2";
                        getIncomeData();
                        tv_show_last_year.setVisibility(View.GONE);
                        tv_all.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        type = "3";
                        getIncomeData();
                        tv_show_last_year.setVisibility(View.VISIBLE);
                        tv_all.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler_view_bill.setLayoutManager(manager);
        billAdapter = new BillAdapter();
        recycler_view_bill.setAdapter(billAdapter);

        // A request is sent only when a network is connected; otherwise a toast is shown. Either
        // way the refresh animation ends after about a second, whether or not the request has
        // finished.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (NetworkUtil.isNetworkConnected(this)) {//有网络的时候
                getIncomeData();
            } else {
                Toast.makeText(this, getString(R.string.please_check_the_network), Toast.LENGTH_SHORT).show();
            }
            refreshLayout.finishRefresh(1000);
        });

        getIncomeData();
    }

    /**
     * Posts uid and type to the wallet endpoint. Only a successful response or a "300" status
     * changes the screen; other statuses and failures leave the current values on screen.
     */
    private void getIncomeData() {
        if (userModel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", userModel.getUid());
            map.put("type", type);//1:日,2:周,3:月
            HttpUtils.POST(1, "/index.php/api/rider/wallet", map, false, WalletInfoModel.class, new Callback<WalletInfoModel>() {
                @Override
                public void onSucceed(String response, String code, WalletInfoModel walletInfoModel) {
                    WalletInfoModel.DataBean struct = walletInfoModel.getData();

                    // The "P" suffix is added before the emptiness check, so the check below uses
                    // the raw value. For example, "12.50" becomes "12.50P" and splits into "12"
                    // and "50P", which are passed to setTextTwoBeforeNoColor as "12" and ".50P"
                    // with factor 1.5f; "12" without a dot is shown as "12P".
                    String balance = struct.getBalance() + "P";

                    // An empty or null balance leaves the view's earlier text in place. The same
                    // pattern repeats below for expected, completed and pending income.
                    if (!TextUtils.isEmpty(struct.getBalance())) {
                        if (balance.indexOf(".") != -1) {
                            String[] strings = balance.split("\\.");
                            Logger.e("sgs:" + strings[0] + "--:" + strings[1]);
                            StringUtils.setTextTwoBeforeNoColor(IncomeActivity.this, tv_balance, strings[0], "." + strings[1], 1.5f);
                        } else {
                            tv_balance.setText(balance);
                        }
                    }
                    String date = struct.getDate();
                    if (!TextUtils.isEmpty(date)) {
                        tv_today_incone_name.setText(date);
                    }
                    String expected_income = struct.getExpected_income() + "P";

                    if (!TextUtils.isEmpty(struct.getExpected_income())) {
                        if (expected_income.indexOf(".") != -1) {
                            String[] strings = expected_income.split("\\.");
                            Logger.e("sgs:" + strings[0] + "--:" + strings[1]);
                            StringUtils.setTextTwoBeforeNoColor(IncomeActivity.this, tv_today_income, strings[0], "." + strings[1], 1.5f);
                        } else {
                            tv_today_income.setText(expected_income);
                        }
                    }
                    // Order counts are shown exactly as received; an empty count keeps the
                    // previous text.
                    String completeCount = struct.getComplete_count();
                    if (!TextUtils.isEmpty(completeCount)) {
                        tv_order_finish_num.setText(completeCount);
                    }
                    String incomeComplete = struct.getComplete_income() + "P";

                    if (!TextUtils.isEmpty(struct.getComplete_income())) {
                        if (incomeComplete.indexOf(".") != -1) {
                            String[] strings = incomeComplete.split("\\.");
                            Logger.e("sgs:" + strings[0] + "--:" + strings[1]);
                            StringUtils.setTextTwoBeforeNoColor(IncomeActivity.this, tv_order_finish_money, strings[0], "." + strings[1], 1.5f);
                        } else {
                            tv_order_finish_money.setText(incomeComplete);
                        }
                    }
                    String doingCount = struct.getPending_count();
                    if (!TextUtils.isEmpty(doingCount)) {
                        tv_ordering_num.setText(doingCount);
                    }
                    String incomePending = struct.getPending_income() + "P";

                    if (!TextUtils.isEmpty(struct.getPending_income())) {
                        if (incomePending.indexOf(".") != -1) {
                            String[] strings = incomePending.split("\\.");
                            Logger.e("sgs:" + strings[0] + "--:" + strings[1]);
                            StringUtils.setTextTwoBeforeNoColor(IncomeActivity.this, tv_ordering_money, strings[0], "." + strings[1], 1.5f);
                        } else {
                            tv_ordering_money.setText(incomePending);
                        }
                    }
                    // The progress bar shows completed orders as a percentage of expected orders,
                    // using integer division: 3 of 8 gives 300 / 8 = 37. A missing or zero
                    // expected count sets 0, which avoids a division by zero.
                    int completeCountNum = 0;
                    int expectedCountNum = 0;
                    if (!TextUtils.isEmpty(completeCount)) {
                        completeCountNum = Integer.parseInt(completeCount);
                    }
                    String expectedCount = struct.getExpected_count();
                    if (!TextUtils.isEmpty(expectedCount)) {
                        expectedCountNum = Integer.parseInt(expectedCount);
                    }
                    if (expectedCountNum == 0) {
                        progress.setProgress(0);
                    } else {
                        progress.setProgress(completeCountNum * 100 / expectedCountNum);
                    }
                    // A null or empty list hides the recycler and shows the empty-state label. The
                    // adapter's previous items are not cleared, only hidden.
                    List<WalletInfoModel.DataBean.ListBean> list = struct.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            tv_no_bill_data.setVisibility(View.GONE);
                            recycler_view_bill.setVisibility(View.VISIBLE);
                            billAdapter.setNewData(list);
                        } else {
                            tv_no_bill_data.setVisibility(View.VISIBLE);
                            recycler_view_bill.setVisibility(View.GONE);
                        }
                    } else {
                        tv_no_bill_data.setVisibility(View.VISIBLE);
                        recycler_view_bill.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onOtherStatus(String response, String code) {
                    // Status "300" is treated as "no bills" and shows the empty state; any other
                    // non-success status is ignored.
                    if ("300".equals(code)) {
                        tv_no_bill_data.setVisibility(View.VISIBLE);
                        recycler_view_bill.setVisibility(View.GONE);
                    }
                }

                // onStart, onFinish and onFailed are empty, so there is no loading indicator and a
                // network failure changes nothing on screen.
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
     * The entry panel opens IncomeRecordActivity with an empty id, so that screen keeps its
     * default "", and with the current type. The "all" link opens IncommeAllActivity with the
     * type. The back button closes this screen.
     */
    @OnClick({R.id.iv_income_back, R.id.ll_today, R.id.rl_balance_details, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_today:
                Intent intent = new Intent(this, IncomeRecordActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rl_balance_details:
                startActivity(new Intent(this, BalanceDetailsActivity.class));
                break;
            case R.id.iv_income_back:
                finish();
                break;
            case R.id.tv_all://查看全部
                Intent allIntent = new Intent(this, IncommeAllActivity.class);
                allIntent.putExtra("type", type);
                startActivity(allIntent);
                break;
        }
    }
}
