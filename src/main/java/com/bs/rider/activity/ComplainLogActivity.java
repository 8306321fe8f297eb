/*
 * Shows the complaint log entries for a single order. startActivity puts the order id and rider
 * uid into the launch intent, and initData reads them back under the same keys. onCreate inflates
 * the view binding, runs initView to set up the title bar and list adapter, then initData, then
 * loadData, which posts both ids and replaces the list with the returned entries. initView must
 * run before loadData because the success callback writes into mAdapter.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.rider.R;
import com.bs.rider.adapter.ComplainLogAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.databinding.ActivityComplainLogBinding;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.ComplainLogVO;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class ComplainLogActivity extends BaseActivity {

    ActivityComplainLogBinding mViewBing;
    private ComplainLogAdapter mAdapter;
    private String mOrderId;
    private String mUId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBing = ActivityComplainLogBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBing.getRoot());
        initView();
        initData();
        loadData();
    }

    /**
     * The extra keys used here must match the ones read in initData; a missing extra is read back
     * as null and sent as-is.
     */
    public static void startActivity(Context context, String orderId, String uId) {
        Intent intent = new Intent(context, ComplainLogActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("uId", uId);
        context.startActivity(intent);
    }

    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mUId = getIntent().getStringExtra("uId");
    }

    protected void initView() {
        // The keyboard option lets the immersive status bar adjust the layout when the soft
        // keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        mViewBing.titleLayout.baseTitleTv.setText(R.string.complain_log);
        mViewBing.titleLayout.baseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBing.recycler.setLayoutManager(layoutManager);
        mAdapter = new ComplainLogAdapter();
        mViewBing.recycler.setAdapter(mAdapter);
    }

    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", mUId);
        params.put("order_id", mOrderId);
        HttpUtils.POST(1, "api/rider/getComplainLog", params, false, ComplainLogVO.class, new Callback<ComplainLogVO>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, ComplainLogVO complainLogVO) {
                // Replaces the whole list with the returned entries instead of appending to it.
                mAdapter.setNewData(complainLogVO.data);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                // A non-success status is parsed from the raw body as BaseVO so its desc message
                // can be shown as a toast.
                BaseVO vo = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(vo.desc);
            }

            // On a network failure the list stays as it was and a toast tells why.
            @Override
            public void onFailed(Throwable e) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_check_the_network));
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
