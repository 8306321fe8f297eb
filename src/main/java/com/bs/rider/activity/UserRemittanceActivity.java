/*
 * Shows the rider's receipt records requested with status 0 in a pull-to-refresh, paged list, lets
 * the rider tick rows, and submits the ticked record ids in one request. Pages come from
 * getUrlData, which the refresh and load-more listeners drive through the shared page counter. The
 * adapter's row clicks, the select-all box and each page-1 load all update the shared money and
 * total fields, which setMoneyText renders. Submitting goes through ButtonComfig's confirmation
 * dialog to putData, and a successful submit triggers a refresh that reloads page 1 and clears the
 * selection.
 */
package com.bs.rider.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.model.UserRemittanceModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.MyListView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class UserRemittanceActivity extends BaseActivity {
    /**
     * Sum of order_money over the checked rows, kept to two decimals by the adapter callback;
     * reset to 0 whenever page 1 reloads or a submit succeeds.
     */
    private  double money = 0;
    /**
     * Count of checked rows; it moves by +1 or -1 per row toggle, and the select-all box sets it
     * to the list size or 0.
     */
    private int total = 0;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.back)
    ImageView back;
    private UserRemittanceAdapter taskAdapter;
    /**
     * Next page to request; each refresh sets it back to 1, and it advances only after a page
     * loads that is not the last one.
     */
    private int page = 1;

    private ProgressDialog progressDialog;
    /**
     * The pattern #.00 keeps two decimals but prints no digit before the point for zero, so
     * setMoneyText handles zero itself.
     */
    private DecimalFormat form = new DecimalFormat("#.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_remittance);
        // Shown only while putData's submit request is running.
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));//设置状态栏
        // The adapter reports each toggle as a signed amount string and a count delta. For
        // example, with money 12.50 and a row of 3.25 being unticked, mm is "-3.25", money becomes
        // round(9.25 × 100) / 100.0 = 9.25 and total drops by one. Rounding to cents after each
        // step keeps the running double at two decimals.
        taskAdapter = new UserRemittanceAdapter(this, new UserRemittanceAdapter.UserRemittanceAdapterListener() {
            @Override
            public void adapterOnclick(String mm, int num) {
                money = Math.round((money + Double.valueOf(mm)) * 100) / 100.0;
                total = total+num;
                setMoneyText();
            }
        });
        listView.setAdapter(taskAdapter);
        // Registers both listeners and starts an automatic refresh, which fires onRefresh and so
        // loads page 1.
        RefreshLoadMoreData();//刷新请求数据
        tv_total.setText(getString(R.string.totle)+" "+total);
        initData();
    }

    /**
     * Loads one page of records for the stored user; when no user data is saved, no request is
     * sent.
     */
    private void getUrlData() {
        String str = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(str)) {
            UserDataModel model = JSONObject.parseObject(str, UserDataModel.class);
            Map<String, String> param = new HashMap<>();
            param.put("uid", model.getData().getUid());
            param.put("status","0");//0是未交款的
            param.put("page", page + ""); // 当前页码
            HttpUtils.POST(1, "/index.php/api/rider/receiptRecord", param, false, UserRemittanceModel.class, new Callback<UserRemittanceModel>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(String jsonStr, String code, UserRemittanceModel mainPageModel) {
                    // Only body codes 200 and 201 update the list and indicators.
                    if ("200".equals(mainPageModel.getCode()) || "201".equals(mainPageModel.getCode())) {
                        // A page-1 load replaces the list, and the old rows take their check flags
                        // with them, so the selected sum and count are reset to match.
                        if (page == 1) {
                            taskAdapter.getList().clear();
                            money = 0;
                            total = 0;
                            setMoneyText();
                        }
                        taskAdapter.getList().addAll(mainPageModel.getData().getList());
                        taskAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                        // getCount() is compared with the page just loaded, so it acts as the last
                        // page number. With a count of 3, pages 1 and 2 each advance page and keep
                        // load-more on, and page 3 turns it off.
                        if (page == mainPageModel.getData().getCount()) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            page++;
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        smartRefreshLayout.finishLoadMore();
                        // The bottom layout becomes visible only once a page has loaded
                        // successfully.
                        findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onOtherStatus(String jsonStr, String code) {
                    // Only a first page ending this way shows the no-data view; rows already
                    // loaded from earlier pages stay listed.
                    if (page == 1) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                @Override
                public void onFailed(Throwable ex) {
                    // finish(false) ends both indicators in their failed state.
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * Renders money and total. Because #.00 would print zero as ".00", zero is written out as
     * "0.00".
     */
    private void setMoneyText() {
        if (money == 0) {
            tv_content.setText("0.00");
        }else {
            tv_content.setText(""+form.format(money));
        }
        tv_total.setText(getString(R.string.totle)+" "+total);
    }

    /*加载完成刷新数据  上拉加载数据*/
    private void RefreshLoadMoreData() {
        // A refresh always restarts from page 1, so getUrlData replaces the list instead of
        // appending.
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
                // This call closes the load-more indicator after 1000 ms whatever the response.
                // The request itself goes out 100 ms later through a Handler on the calling
                // thread's looper.
                smartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUrlData();
                    }
                }, 100);
            }
        });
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

    private void initData() {
        // Shows the raw double until a page-1 load calls setMoneyText.
        tv_content.setText(""+money);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all rebuilds the sum from scratch instead of adjusting it, so the result
                // does not depend on which single rows were ticked before.
                money = 0;
                if (checkBox.isChecked()) {
                    for (int i=0; i< taskAdapter.getList().size(); i++) {
                        taskAdapter.getList().get(i).setCheck(true);
                        money = money + Double.valueOf(taskAdapter.getList().get(i).getOrder_money());
                    }
                    // Every loaded row is now checked, so the count equals the list size.
                    total = taskAdapter.getList().size();
                }else {
                    for (int i=0; i< taskAdapter.getList().size(); i++) {
                        taskAdapter.getList().get(i).setCheck(false);
                    }
                    total = 0;
                }
                taskAdapter.notifyDataSetChanged();
                setMoneyText();
            }
        });
        // Submitting always passes through the confirmation dialog first.
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonComfig();
            }
        });
    }



    /**
     * Sends the ids of the checked rows as one comma-separated string. When no user data is
     * stored, nothing is sent and no progress dialog appears.
     */
    private void putData() {
        String str = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(str)) {
            progressDialog.show();
            UserDataModel model = JSONObject.parseObject(str, UserDataModel.class);
            Map<String, String> param = new HashMap<>();
            param.put("uid", model.getData().getUid());
            String ids= "";
            // Checked rows with ids 5 and 9 give "5,9,", which becomes "5,9" below; with no
            // checked rows the value sent is empty.
            for (int i=0; i<  taskAdapter.getList().size(); i++) {
                if (taskAdapter.getList().get(i).isCheck()) {
                    ids = ids + taskAdapter.getList().get(i).getId() +",";
                }
            }
            // 去掉末尾的逗号
            param.put("ids", ids.isEmpty() ? "" : ids.substring(0, ids.length()-1));
            HttpUtils.POST(1, "/index.php/api/rider/remmitReceipt", param, false, UserRemittanceModel.class, new Callback<UserRemittanceModel>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(String jsonStr, String code, UserRemittanceModel mainPageModel) {
                    // On success, the auto refresh reloads page 1 of status-0 records, and the
                    // counters are cleared at once instead of waiting for that reload.
                    if ("200".equals(mainPageModel.getCode()) || "201".equals(mainPageModel.getCode())) {
                        //成功  弹窗提示
                        smartRefreshLayout.autoRefresh();
                        money = 0;
                        total = 0;
                        setMoneyText();
                        // The server's desc text is handed to the result dialog.
                        UserRemittanceDialog dialog = new UserRemittanceDialog(UserRemittanceActivity.this, R.style.bs_my_dialog_theme, mainPageModel.getDesc());
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }else {
                        CommentUtil.showSingleToast(mainPageModel.getDesc());
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onOtherStatus(String jsonStr, String code) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    progressDialog.dismiss();
                }

                @Override
                public void onFailed(Throwable ex) {
                    progressDialog.dismiss();
                }

                @Override
                public void onFinish() {
                    // Dismissing again is harmless when an earlier callback has already closed the
                    // progress dialog.
                    progressDialog.dismiss();
                }
            });
        }

    }

    /**
     * Asks for confirmation before calling putData. The positive button submits only when
     * ButtonUtils.isFastDoubleClick() returns false, and it closes the dialog either way.
     */
    private void ButtonComfig () {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.user_remittance_msg);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    putData();
                }
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // AlertDialog returns its buttons only after the dialog has been shown, so the colours are
        // set after show() and each button is null-checked.
        Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (null != btnPositive) {
            btnPositive.setTextColor(getResources().getColor(R.color.color_item_top));
        }
        Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (null != btnNegative) {
            btnNegative.setTextColor(Color.parseColor("#999999"));
        }
    }
}
