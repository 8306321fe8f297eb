/*
 * Shows a rider's three order-grabbing ranges (distance from the rider, delivery distance and
 * income) in a list, and lets the rider change or reset them on the server. On create, the views
 * are wired and the config is fetched. A successful fetch tags each of the three detail objects
 * with a type code and loads them into the adapter; otherwise an empty layout is shown. Tapping a
 * row opens a bottom popup on a copy of that row, and both its reset button and its range-change
 * callback call setRiderSingleSetting, as does confirming the centered reset-all prompt. A
 * successful save closes the row popup and fetches the config again, so the list is redrawn from
 * server values.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.rider.R;
import com.bs.rider.adapter.CodGrabbingSettingListAdapter;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityGrabbingSettingBinding;
import com.bs.rider.interfaces.OnRobConfigChangeListener;
import com.bs.rider.model.GrabbingSettingConfigDetail;
import com.bs.rider.model.RobConfigInfoVO;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrabbingSettingActivity extends BaseViewBindingActivity<ActivityGrabbingSettingBinding> {
    /**
     * Cleared and refilled on every successful fetch with exactly three entries, in the order
     * distance from me, delivery distance, income.
     */
    private List<GrabbingSettingConfigDetail> configDetailList = new ArrayList<>();
    private CodGrabbingSettingListAdapter mAdapter;
    private View mEmptyView;
    private BasePopupView mPopGrabbingSettingDialog;
    /**
     * Codes "1" to "3" match the switch cases in setRiderSingleSetting that pick the request field
     * names. "4" is sent only together with is_reset, from the reset-all prompt.
     */
    public static String RESET_TYPE_DISTANCE_ME = "1";
    public static String RESET_TYPE_DELIVERY_DISTANCE = "2";
    public static String RESET_TYPE_INCOME = "3";
    public static String RESET_TYPE_ALL = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fetch, because the fetch callbacks use the adapter and the progress
        // dialog that initView sets up.
        initView();
        //获取配置信息
        getRiderSetting();

    }

    private void initView() {
        //返回按钮
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //smartRefreshLayout设置
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        //recycler设置适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recycler.setLayoutManager(layoutManager);
        mAdapter = new CodGrabbingSettingListAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        //无数据时显示的布局
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        //设置适配器的item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The JSON round trip produces a separate object, so range edits in the popup leave
            // the list entry unchanged until the next fetch. This copy's detail type is what both
            // popup callbacks send as "type".
            String json = JsonUtils.toJson(mAdapter.getItem(position));
            //复制一份数据,避免直接修改列表中的对象
            GrabbingSettingConfigDetail grabbingSettingConfigDetail = JsonUtils.fromJson(json, GrabbingSettingConfigDetail.class);
            // Closes any earlier row popup before the field is overwritten, so an older popup is
            // not left open without a reference.
            dismissGrabbingSettingDialog();
            mPopGrabbingSettingDialog = XPopupUtils.popGrabbingSettingAtBottom(mContext, grabbingSettingConfigDetail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With isReset true, the empty max and min are ignored and only type and
                    // is_reset are sent.
                    setRiderSingleSetting(grabbingSettingConfigDetail.getDetailType(), "", "", true);
                }
            }, new OnRobConfigChangeListener() {
                @Override
                public void onRobConfigChange(String currentType, float robConfigCurrentUpperLimit, float robConfigCurrentLowLimit) {
                    // The floats become strings by concatenation, e.g. 5.0f gives "5.0" and 12.5f
                    // gives "12.5".
                    setRiderSingleSetting(grabbingSettingConfigDetail.getDetailType(), robConfigCurrentUpperLimit + "", robConfigCurrentLowLimit + "", false);
                }
            });

        });
        //全部重置的点击事件
        mBinding.tvGrabbingReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popTipAtCenter(GrabbingSettingActivity.this, "Sure to reset？");
            }
        });
        // This only configures the loading text; the request callbacks show and hide the dialog.
        setProgressDialog(Constant.LOADING);
    }

    private void dismissGrabbingSettingDialog() {
        try {
            // The reference is cleared only when the popup is still showing, so a popup the rider
            // already closed keeps its reference until the next call. If the context is no longer
            // valid, the dismiss is skipped but the reference is still dropped. Any exception is
            // swallowed.
            if (mPopGrabbingSettingDialog != null) {
                if (mPopGrabbingSettingDialog.isShow()) {
                    if (isValidContext()) {
                        mPopGrabbingSettingDialog.dismiss();
                    }
                    mPopGrabbingSettingDialog = null;
                }
            }
        } catch (Exception exception) {
            return;
        }
    }

    /**
     * 接口:获取骑手抢单配置
     */
    private void getRiderSetting() {
        Map<String, String> map = new HashMap<>();
        // The request sends no parameters; the response's data field carries the three range
        // details.
        HttpUtils.POST("apiv1/rider.rob_config/index", map, RobConfigInfoVO.class, new Callback<RobConfigInfoVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String msg, String code, RobConfigInfoVO data) {
                dismissProgressDialog();
                // A null body or null data shows the empty layout. The other-status and failure
                // callbacks only hide the progress dialog, so the list keeps whatever it showed
                // before.
                if (data != null && null != data.data) {
                    setAdapterList(data);
                } else {
                    loadNoData();
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailed(Throwable throwable) {
                dismissProgressDialog();

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 接口:设置骑手订单抢单配置
     */
    final void setRiderSingleSetting(String type, String max, String min, boolean isReset) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // A reset sends type plus is_reset "1" and no range keys. Type "4" resets every range at
        // once.
        if (isReset) {
            map.put("is_reset", "1");
        } else {
            String valueKMax = "";
            String valueKMin = "";
            // For example, type "2" with max "8.0" and min "1.0" sends {type: "2",
            // delivery_distance_max: "8.0", delivery_distance_min: "1.0"}.
            switch (type) {
                case "1":
                    valueKMax = "distance_from_max";
                    valueKMin = "distance_from_min";
                    break;
                case "2":
                    valueKMax = "delivery_distance_max";
                    valueKMin = "delivery_distance_min";
                    break;
                case "3":
                    valueKMax = "income_max";
                    valueKMin = "income_min";
                    break;
            }
            map.put(valueKMax, max);
            map.put(valueKMin, min);
        }
        showProgressDialog();
        HttpUtils.POST("apiv1/rider.rob_config/set", map, RobConfigInfoVO.class, new Callback<RobConfigInfoVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String msg, String code, RobConfigInfoVO data) {
                // The response body is not read; the refetch below is what brings the stored
                // values into the list.
                ToastUtil.showToast(mContext, "Submitted successfully");
                dismissProgressDialog();
                dismissGrabbingSettingDialog();

                getRiderSetting();
            }

            @Override
            public void onOtherStatus(String json, String code) {
                // Neither failure path closes the row popup, so the rider's entered range remains
                // on screen.
                dismissProgressDialog();
                ToastUtil.showToast(mContext, "Submitted failed");

            }

            @Override
            public void onFailed(Throwable throwable) {
                dismissProgressDialog();
                ToastUtil.showToast(mContext, "Submitted failed");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 重新设置规则设置列表,填充adapter
     */
    private void setAdapterList(RobConfigInfoVO data) {
        // Clearing first keeps repeated fetches from growing the list past three entries.
        configDetailList.clear();
        // These tags are read back by the row click handler to choose which request keys the
        // popup's changes are sent under.
        data.data.getDistance_from_me().setDetailType(RESET_TYPE_DISTANCE_ME);
        data.data.getDelivery_distance().setDetailType(RESET_TYPE_DELIVERY_DISTANCE);
        data.data.getIncome().setDetailType(RESET_TYPE_INCOME);
        configDetailList.add(data.data.getDistance_from_me());//离我距离
        configDetailList.add(data.data.getDelivery_distance());//送达距离
        configDetailList.add(data.data.getIncome());//收益范围
        //绑定Adapter
        mAdapter.setNewData(configDetailList);
    }

    /**
     * 弹窗提示
     */
    private void popTipAtCenter(Context context, String tip) {
        // Tapping outside closes the prompt without sending anything, the same as the cancel
        // button.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupView(context) {

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_comfirm3;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvComfirm = findViewById(R.id.tv_comfirm);
                        tvTitle.setText(tip);
                        tvComfirm.setText(R.string.sure);
                        tvCancel.setText(R.string.cancel_2);
                        tvCancel.setOnClickListener(v -> dismiss());
                        tvComfirm.setOnClickListener(v -> {
                            // The prompt closes right after the request is sent, without waiting
                            // for the result; the result toast and refetch come from
                            // setRiderSingleSetting's callbacks.
                            setRiderSingleSetting(RESET_TYPE_ALL, "", "", true);
                            dismiss();
                        });
                    }
                })
                .show();
    }

    /**
     * 加载没数据时,放置一个默认的布局
     */
    private void loadNoData() {
        // The empty view is set before the data is cleared, so the adapter shows the empty layout
        // in place of rows.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setNewData(null);
        // These calls reset the refresh layout's state even though refresh and load-more are
        // disabled in initView.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.setNoMoreData(false);
    }


}
