/*
 * Shows the report log for one order. startActivity passes the order id as an Intent extra,
 * initData reads it back together with the uid parsed from the stored user JSON, initView attaches
 * the list adapter, and loadData posts both values to the report-log endpoint. The callback hides
 * the progress dialog in every outcome. It then fills the adapter on success, or toasts either the
 * server's desc text or a network message. loadData relies on initData having set orderId and
 * userDataModelData first.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.ReportAdapter;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.ReportVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class ReportLogActivity extends BaseButterKnifeActivity
{
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, ReportLogActivity.class);
        // The key "orderId" must match the one initData reads. A null id is carried through and
        // later put into the request map unchanged.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.base_back_tv) TextView mBase_back_tv;
    @BindView(R.id.base_title_tv) TextView mBase_title_tv;
    @BindView(R.id.recycler) RecyclerView mRecycler;
    private ReportAdapter mAdapter;
    private String orderId;
    private UserDataModel.DataBean userDataModelData;

    @Override protected int getLayoutId() {
        return R.layout.activity_report_log;
    }

    @Override protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        String userData = SPUtil.getString(Constant.USER_DATA);
        // With no stored user data, userDataModelData stays null, and loadData then sends an empty
        // uid instead of failing.
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userModel = JSONObject.parseObject(userData, UserDataModel.class);
            userDataModelData = userModel.getData();
        }
    }

    @Override protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        mBase_title_tv.setText(R.string.report_log);
        // A default LinearLayoutManager stacks the report rows vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new ReportAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    @Override public void initEvent() {
        mBase_back_tv.setOnClickListener(v -> finish());
    }

    @Override public void loadData() {
        // Only prepares the dialog with the loading text. It is shown later, in the callback's
        // onStart.
        setProgressDialog(Constant.LOADING);
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData != null ? userDataModelData.getUid() : "");
        map.put("order_id", orderId);
        int requestType = 1;
        HttpUtils.POST(requestType, "api/rider/getReportLog", map, false, ReportVO.class,
                new Callback<ReportVO>() {
                    @Override public void onStart() {
                        showProgressDialog();
                    }

                    @Override public void onSucceed(String responseString, String url,
                            ReportVO response) {
                        dismissProgressDialog();
                        // Hands the response's data list to the adapter as its new contents. The
                        // response is only as complete as ReportVO parsing made it.
                        mAdapter.setNewData(response.data);
                    }

                    @Override public void onOtherStatus(String responseString, String url) {
                        dismissProgressDialog();
                        // On a non-success status the raw body is parsed a second time as BaseVO,
                        // just to read its desc message for the toast.
                        CommentUtil.showSingleToast(
                                new Gson().fromJson(responseString, BaseVO.class).desc);
                    }

                    @Override public void onFailed(Throwable throwable) {
                        dismissProgressDialog();
                        CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_check_the_network));
                    }

                    @Override public void onFinish() {
                        // onFinish dismisses the dialog too, so it is hidden even on a path that
                        // skipped its own dismiss.
                        dismissProgressDialog();
                    }
                });
    }
}
