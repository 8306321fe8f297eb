/*
 * Shows a rider the orders they can grab, keeps that list current by polling, and lets the rider
 * grab an order, reject the first listed one, or ask to rest. Every list load goes through
 * getUrlData. It pushes into a PublishSubject that is throttled to 500 ms, so bursts of timer
 * ticks, pull-to-refresh and button taps collapse into one getOrderDispatchList call on the main
 * thread. That call's callbacks redraw the list, area, tips and stop-queue views, and re-arm a
 * Handler timer that calls getUrlData again. getRobOrder, refuseOrder and applyRest each send
 * their own request using the stored user's uid. getRobOrder may first open a time-picker dialog,
 * and applyRest may loop through confirmation dialogs with a growing number. The mNeedShowProgress
 * flag is shared by these paths and keeps the polling progress dialog from appearing while one of
 * those dialogs is open.
 */
package com.bs.rider.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityRodOrderNewBinding;
import com.bs.rider.model.ApplyRestModel;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.PopupDataVO;
import com.bs.rider.model.RodOrderList;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.DebouncedOnClickListener;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.TextUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.ModifyPrepareTimeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen's views come from the ActivityRodOrderNewBinding held in mBinding. The back,
 * stop-queue and next-order views send their clicks to onClick. The other clickable views use
 * debounced listeners set up in onCreate.
 */
public class RodOrderListActivity extends BaseViewBindingActivity<ActivityRodOrderNewBinding> implements View.OnClickListener {

    /**
     * Built once in setOrderListAdapter over mOrderList, so the response handlers only need to
     * refill that list and call setNewData.
     */
    BaseQuickAdapter<RodOrderList.DataBean.ListBean, BaseViewHolder> orderAdapter;
    /**
     * Backing list shared with orderAdapter. Each successful load clears it and refills it, and
     * the next-order action rejects its first element.
     */
    List<RodOrderList.DataBean.ListBean> mOrderList = new ArrayList<>();
    /**
     * Re-parsed from stored user data at the start of every request method, so it always reflects
     * the latest saved login.
     */
    private UserDataModel.DataBean userDataModelData;
    /**
     * The data of the last successful load. It is overwritten even with null, which is why the
     * next-order branch of onClick checks it before reading the next-order tips.
     */
    private RodOrderList.DataBean data;
    private BasePopupView mErrorMsgPopupView;
    /**
     * Sent as "number" by applyRest. A stop-queue click resets it to 1, and confirming a
     * rest-duration reminder increments it before retrying, so the first retry sends 2.
     */
    private int number = 1;
    public Location mLastLocation;

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the activity
     * and runs refreshRunnable there, where touching views is allowed.
     */
    private final Handler mHandler = new Handler();
    // Define the code block to be executed
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Reloads the order list; rescheduled every refresh_rate milliseconds after each load, except one whose data is null
            getUrlData();
        }
    };
    /**
     * Holds the subscription to mOrderListSubject so that onDestroy can stop it.
     */
    private Disposable mSubjectDisposable;
    /**
     * When false, background list loads skip showProgressDialog. It is cleared while the grab time
     * picker or the post-grab popup is showing, so a polling tick does not put a progress dialog
     * over them.
     */
    private boolean mNeedShowProgress = true;

    /**
     * Polling interval in milliseconds. It keeps its last value when the server sends an empty
     * rate.
     */
    private int refresh_rate = 30000;
    /**
     * Stays null until createOrderSubject runs. getUrlData calls that method first, so emitting
     * never touches a null subject.
     */
    PublishSubject<String> mOrderListSubject = null;
    /**
     * Builds the subject and subscription only once; later calls return at the null check.
     * throttleFirst forwards the first emission and drops any others in the next 500 ms. For
     * example, a pull-to-refresh at 0 ms and a timer tick at 200 ms produce one request. A second
     * emission at 600 ms would pass.
     */
    private void createOrderSubject() {
        if (mOrderListSubject != null) return;
        mOrderListSubject = PublishSubject.create();
        mSubjectDisposable=mOrderListSubject.throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The emitted value is ignored; only the fact that an emission happened
                    // triggers a load.
                    getOrderDispatchList();
                }, (throwable) -> {
                    // An error here only gets its stack trace printed.
                    throwable.printStackTrace();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subject must exist before getUrlData runs a few lines below.
        createOrderSubject();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        setProgressDialog(Constant.LOADING);
        // The adapter must be attached before the first load, because onSucceed calls
        // orderAdapter.setNewData.
        setOrderListAdapter(mOrderList);
        // Turns on pull-to-refresh, which also routes through getUrlData.
        RefreshLoadMoreData();
        getUrlData();
        mBinding.back.setOnClickListener(this);
        mBinding.tvStopQueue.setOnClickListener(this);
        mBinding.btnNextOrder.setOnClickListener(this);
        // The refresh view and the empty-state view both trigger a manual reload. Each swaps the
        // ivPro icon for the pbPro spinner, and the response callbacks swap them back.
        mBinding.llRef.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                mBinding.ivPro.setVisibility(View.GONE);
                mBinding.pbPro.setVisibility(View.VISIBLE);
                getUrlData();
            }
        });
        mBinding.llNoData.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                mBinding.ivPro.setVisibility(View.GONE);
                mBinding.pbPro.setVisibility(View.VISIBLE);
                getUrlData();
            }
        });
        mBinding.tvGrabbingSetting.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(RodOrderListActivity.this, GrabbingSettingActivity.class);
                RodOrderListActivity.this.startActivity(intent);
            }
        });
        // The map link and the area text both open the same map screen.
        mBinding.tvGotoShowMap.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ShowLocationByMapBoxActivity.start(mContext);
            }
        });
        mBinding.tvCurrentLocationAddress.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ShowLocationByMapBoxActivity.start(mContext);
            }
        });
    }

    /**
     * The single entry point for list loads: from onCreate, the timer, pull-to-refresh, the reload
     * views, and after a grab attempt.
     */
    private void getUrlData() {
        createOrderSubject();
        mOrderListSubject.onNext("1");
    }

    /**
     * Sends the rider's uid and current position to the grab endpoint and renders the reply. With
     * no stored user data, nothing is sent and no callback runs, so the timer is not re-armed on
     * that path.
     */
    private void getOrderDispatchList() {
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();

            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            // Defaults of "0" are sent when the App has no location yet.
            String longitude = "0";
            String latitude = "0";
            if (App.getInstance().getLocation() != null) {
                latitude = String.valueOf(App.getInstance().getLocation().getLatitude());
                longitude = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            params.put("rider_lat", latitude);
            params.put("rider_lon", longitude);
            // Background polls skip the progress dialog while mNeedShowProgress is false.
            if (mNeedShowProgress) {
                showProgressDialog();
            }
            // The reply is parsed into a RodOrderList. Its callbacks run onSucceed, onOtherStatus
            // or onFailed depending on the outcome, and onFinish also exists.
            HttpUtils.POST(1, "apiv1/rider.order_dispatch/grab", params, false, RodOrderList.class, new Callback<RodOrderList>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, RodOrderList mainPageModel) {
                    dismissProgressDialog();
                    mBinding.ivPro.setVisibility(View.VISIBLE);
                    mBinding.pbPro.setVisibility(View.GONE);
                    // Pull-to-refresh is re-enabled and finished in every outcome, so the refresh
                    // gesture is never left hanging.
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                    // data is stored before the null check below, so a null reply also clears the
                    // previously stored data.
                    data = mainPageModel.getData();
                    if (data == null) return;
                    List<RodOrderList.DataBean.ListBean> list = data.getList();
                    // The COD credit line is shown only for a non-empty quota; its visibility also
                    // feeds the clRiderInfo check at the end.
                    if (!TextUtils.isEmpty(data.getRider_cod_quota())){
                        mBinding.tvCodOrderCredit.setVisibility(View.VISIBLE);
                        mBinding.tvCodOrderCredit.setText(String.format("COD order credit: %s", data.getRider_cod_quota()));
                    }else {
                        mBinding.tvCodOrderCredit.setVisibility(View.GONE);
                    }

                    mBinding.orderRecyclerView.setVisibility(View.VISIBLE);
                    // The list is cleared and refilled in place, so the adapter, which holds the
                    // same list, shows exactly the new orders.
                    mOrderList.clear();
                    mOrderList.addAll(list);
                    orderAdapter.setNewData(mOrderList);
                    mBinding.smartRefreshLayout.finishRefresh();

                    // The server sends the interval in seconds; it is stored in milliseconds, for
                    // example "15" becomes 15000. A value that is not an integer throws
                    // NumberFormatException. An empty value keeps whatever interval was last set,
                    // starting at 30000. The pending refresh is removed before posting so only one
                    // timer chain exists, even when a manual refresh and a timer tick both
                    // succeed. Polling is also rescheduled in onOtherStatus and onFailed. A null
                    // data leaves no timer, and it resumes only after the next load that
                    // reschedules.
                    if (!TextUtils.isEmpty(data.getRefresh_rate())) {
                        refresh_rate = Integer.parseInt(data.getRefresh_rate()) * 1000;
                    }
                    // remove before post
                    mHandler.removeCallbacks(refreshRunnable);
                    // Schedule the refreshRunnable to be executed after a certain time
                    mHandler.postDelayed(refreshRunnable, refresh_rate);

                    // An inFence of 0 shows the out-of-area alarm icon, and any other value shows
                    // the normal address icon.
                    if (data.getInFence() == 0) {
                        mBinding.ivOutOfArea.setBackgroundResource(R.drawable.rob_icon_out_area_alarm);
                    } else {
                        mBinding.ivOutOfArea.setBackgroundResource(R.drawable.rider_icon_my_address);
                    }

                    // A non-empty area tip shows the icon, the area text and the map link
                    // together; otherwise all three are hidden.
                    if (!TextUtils.isEmpty(data.getArea_tips())) {
                        mBinding.tvCurrentLocationAddress.setText(data.getArea_tips());
                        mBinding.ivOutOfArea.setVisibility(View.VISIBLE);
                        mBinding.tvCurrentLocationAddress.setVisibility(View.VISIBLE);
                        mBinding.tvGotoShowMap.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivOutOfArea.setVisibility(View.GONE);
                        mBinding.tvCurrentLocationAddress.setVisibility(View.GONE);
                        mBinding.tvGotoShowMap.setVisibility(View.GONE);
                    }
                    // An empty list shows the empty-state panel. When the server sends
                    // outside_tips, that single tip replaces the two default tips.
                    if (!mOrderList.isEmpty()) {
                        mBinding.llRef.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(data.getOutside_tips())) {
                            mBinding.tvTips3.setText(data.getOutside_tips());
                            mBinding.tvTips3.setVisibility(View.VISIBLE);
                            mBinding.tvTips.setVisibility(View.GONE);
                            mBinding.tvTips2.setVisibility(View.GONE);
                        } else {
                            mBinding.tvTips3.setVisibility(View.GONE);
                            mBinding.tvTips.setVisibility(View.VISIBLE);
                            mBinding.tvTips2.setVisibility(View.VISIBLE);
                        }
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.llRef.setVisibility(View.VISIBLE);
                    }

                    // The stop-queue button changes only when online status is present. If it is
                    // absent, the button keeps its previous visibility.
                    if (data.isOnLineStatusNoNull()) {
                        if (data.isNoFreeStatus()) {
                            //No Free status
                            mBinding.tvStopQueue.setVisibility(View.GONE);
                        } else {
                            //Free status
                            mBinding.tvStopQueue.setVisibility(View.VISIBLE);
                        }
                    }
                    // This must run after both the area text and the COD line have been set. The
                    // rider info block hides only when both are GONE.
                    if (mBinding.tvCurrentLocationAddress.getVisibility() == View.GONE &&
                            mBinding.tvCodOrderCredit.getVisibility() == View.GONE){
                        mBinding.clRiderInfo.setVisibility(View.GONE);
                    } else {
                        mBinding.clRiderInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                    mBinding.ivPro.setVisibility(View.VISIBLE);
                    mBinding.pbPro.setVisibility(View.GONE);
                    mBinding.orderRecyclerView.setVisibility(View.GONE);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.llRef.setVisibility(View.VISIBLE);
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                    mBinding.smartRefreshLayout.finishRefresh();
                    mHandler.removeCallbacks(refreshRunnable);
                    mHandler.postDelayed(refreshRunnable, refresh_rate);
                    // Gson can return null for empty json, which the check below covers.
                    RodOrderList baseModel = new Gson().fromJson(json, RodOrderList.class);
                    if (baseModel != null) {

                        if (baseModel.getData() != null) {
                            // 区域显示
                            if (!TextUtils.isEmpty(baseModel.getData().getArea_tips())) {
                                mBinding.tvCurrentLocationAddress.setText(baseModel.getData().getArea_tips());
                                mBinding.ivOutOfArea.setVisibility(View.VISIBLE);
                                mBinding.tvCurrentLocationAddress.setVisibility(View.VISIBLE);
                                mBinding.tvGotoShowMap.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivOutOfArea.setVisibility(View.GONE);
                                mBinding.tvCurrentLocationAddress.setVisibility(View.GONE);
                                mBinding.tvGotoShowMap.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(baseModel.getData().getOutside_tips())) {
                                mBinding.tvTips3.setText(baseModel.getData().getOutside_tips());
                                mBinding.tvTips3.setVisibility(View.VISIBLE);
                                mBinding.tvTips.setVisibility(View.GONE);
                                mBinding.tvTips2.setVisibility(View.GONE);
                            } else {
                                mBinding.tvTips3.setVisibility(View.GONE);
                                mBinding.tvTips.setVisibility(View.VISIBLE);
                                mBinding.tvTips2.setVisibility(View.VISIBLE);
                            }
                        }

                        // The stop-queue button is updated here only when the code is "400". The
                        // COD line is not touched on this path, so the clRiderInfo check below
                        // uses whatever COD visibility the last success left.
                        if ("400".equals(baseModel.getCode())) {
                            RodOrderList.DataBean data = baseModel.getData();
                            if (data != null && data.isOnLineStatusNoNull()) {
                                if (data.isNoFreeStatus()) {
                                    //No Free status
                                    mBinding.tvStopQueue.setVisibility(View.GONE);
                                } else {
                                    //Free status
                                    mBinding.tvStopQueue.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (mBinding.tvCurrentLocationAddress.getVisibility() == View.GONE &&
                                mBinding.tvCodOrderCredit.getVisibility() == View.GONE){
                            mBinding.clRiderInfo.setVisibility(View.GONE);
                        } else {
                            mBinding.clRiderInfo.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailed(Throwable mThrowable) {
                    dismissProgressDialog();
                    mBinding.ivPro.setVisibility(View.VISIBLE);
                    mBinding.pbPro.setVisibility(View.GONE);
                    mBinding.smartRefreshLayout.finishRefresh();
                    mHandler.removeCallbacks(refreshRunnable);
                    mHandler.postDelayed(refreshRunnable, refresh_rate);
                    if (mThrowable != null && !TextUtils.isEmpty(mThrowable.getMessage())) {
                        ToastUtil.showToast(mContext, mThrowable.getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                    mBinding.ivPro.setVisibility(View.VISIBLE);
                    mBinding.pbPro.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Rejects one order by id, sending the rider's position. On success it only empties the list
     * in the UI and re-registers pull-to-refresh. It sends no new list request itself, so the list
     * fills again on the next timer tick or refresh.
     */
    private void refuseOrder(String orderid) {
        showProgressDialog();
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();

            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            params.put("order_id", orderid);
            String longitude = "0";
            String latitude = "0";
            if (App.getInstance().getLocation() != null) {
                latitude = String.valueOf(App.getInstance().getLocation().getLatitude());
                longitude = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            params.put("rider_lat", latitude);
            params.put("rider_lon", longitude);

            HttpUtils.POST(1, "api/rider/rejectOrder", params, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    dismissProgressDialog();
                    mOrderList.clear();
                    orderAdapter.setNewData(mOrderList);
                    RefreshLoadMoreData();
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                }

                @Override
                public void onFailed(Throwable mThrowable) {
                    dismissProgressDialog();
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Load-more is disabled because the endpoint returns the whole list. Each pull-to-refresh
     * emits through getUrlData and is therefore throttled. Calling this method again just replaces
     * the refresh listener.
     */
    private void RefreshLoadMoreData() {
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableRefresh(true);

        mBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mBinding.ivPro.setVisibility(View.GONE);
            mBinding.pbPro.setVisibility(View.VISIBLE);
            getUrlData();
        });

    }

    /**
     * Binds each order row. Rows are recycled, so every conditional view is set in both branches;
     * otherwise a row would keep the visibility left by the order shown in it before.
     */
    private void setOrderListAdapter(List<RodOrderList.DataBean.ListBean> mOrderList) {
        orderAdapter = new BaseQuickAdapter<RodOrderList.DataBean.ListBean, BaseViewHolder>(R.layout.item_rod_order_new, mOrderList) {
            //填充数据
            @Override
            protected void convert(BaseViewHolder helper, final RodOrderList.DataBean.ListBean item) {
                // The orderTurnigGroup view is shown only when return_order equals 1.
                if(item.getReturn_order() == 1){
                    helper.getView(R.id.orderTurnigGroup).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.orderTurnigGroup).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_receiver_address, item.getReceiver_address());
                TextView receiveAddress = helper.getView(R.id.tv_receiver_address);
                receiveAddress.setText(item.getReceiver_address());
                // Clears any long-click listener left on the recycled view before
                // TextUtil.addCopyIcon is applied to the address.
                receiveAddress.setOnLongClickListener(null);
                TextUtil.addCopyIcon(receiveAddress);

                TextView merchantAddress = helper.getView(R.id.tv_merchant_address);
                merchantAddress.setText(item.getMerchant_address());
                merchantAddress.setOnLongClickListener(null);
                TextUtil.addCopyIcon(merchantAddress);


                helper.setText(R.id.tv_time, item.getExpect_shipping_time_v2());
                helper.setText(R.id.tv_payment_name, item.getPayment_name());
                helper.setText(R.id.tv_shipping_money_text, item.shipping_money_text);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_text);
                helper.setText(R.id.tv_type, "Order Type：" + item.getType_name());
                TextView tv_map_distance=helper.getView(R.id.tv_map_distance);
                TextView tv_distance=helper.getView(R.id.tv_distance);
                // Both the distance label and its value are shown or hidden together, based on
                // isDistanceNoNull.
                if (item.isDistanceNoNull()) {
                    tv_map_distance.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_distance, item.getDistance());
                } else {
                    tv_map_distance.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                }

                TextView tv_custmer_remark = helper.getView(R.id.tv_custmer_remark);
                if (item.isRemarkNotNull()) {
                    tv_custmer_remark.setVisibility(View.VISIBLE);
                    tv_custmer_remark.setText(getResources().getString(R.string.customer_remark) +item.getRider_memo() + "");
                } else {
                    tv_custmer_remark.setVisibility(View.GONE);
                }

                View ll_rider_income=helper.getView(R.id.ll_rider_income);
                TextView tv_rider_income=helper.getView(R.id.tv_rider_income);
                if(item.isRiderIncomeNotNull()){
                    ll_rider_income.setVisibility(View.VISIBLE);
                    tv_rider_income.setText(item.getRider_income());
                }else{
                    ll_rider_income.setVisibility(View.GONE);
                }

                // The reward icon is shown only for an is_reward of exactly "1"; any other value,
                // including null, hides it.
                if ("1".equals(item.getIs_reward())) {
                    helper.getView(R.id.iv_reward).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_reward).setVisibility(View.GONE);
                }

                // When need_input is "1", the time picker opens first and its chosen value becomes
                // arrive_time. Otherwise the grab is sent at once with an empty arrive_time.
                helper.getView(R.id.btn_grab).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("1".equals(item.getNeed_input())) {
                            initTimePicker(item.getOrder_id(), getString(R.string.time_pickup), "", item.getNeed_input());
                        } else {
                            getRobOrder(item.getOrder_id(), "", item.getNeed_input());
                        }
                    }
                });

                // The same boolean is passed for the parent and the tips view so they toggle
                // together. The tip text is rendered with Html.fromHtml.
                if (!TextUtils.isEmpty(item.pre_order_tips)) {
                    helper.setGone(R.id.ll_pre_order_parent, true);
                    helper.setGone(R.id.tv_pre_order_tips, true);
                    TextView tv_pre_order_tips = helper.getView(R.id.tv_pre_order_tips);
                    tv_pre_order_tips.setText(Html.fromHtml(item.pre_order_tips));
                } else {
                    helper.setGone(R.id.ll_pre_order_parent, false);
                    helper.setGone(R.id.tv_pre_order_tips, false);
                }
            }
        };
        mBinding.orderRecyclerView.setAdapter(orderAdapter);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.orderRecyclerView.setLayoutManager(linearLayoutManager);
    }


    //时间选择器
    private void initTimePicker(final String orderId, String title, String id, String need_input) {
        // Passes an empty id to the dialog. The dialog's result string is forwarded to getRobOrder
        // together with the original order id and need_input.
        ModifyPrepareTimeDialog modifyPrepareTimeDialog = new ModifyPrepareTimeDialog(this, R.style.bs_my_dialog_theme, title, id);
        modifyPrepareTimeDialog.setCanceledOnTouchOutside(true);
        modifyPrepareTimeDialog.setDialogClickListener(s -> getRobOrder(orderId, s, need_input));
        // Cleared both before show and in onShow, and restored only on dismiss, so polling stays
        // silent for as long as the picker is open.
        mNeedShowProgress = false;
        modifyPrepareTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mNeedShowProgress = true;
            }
        });
        modifyPrepareTimeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mNeedShowProgress = false;
            }
        });
        modifyPrepareTimeDialog.show();
    }

    /**
     * Has the same three branches as onClick, except that the next-order branch reads data without
     * the null check that onClick performs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_stop_queue:
                if (ButtonUtils.isFastDoubleClick()) return;
                number = 1;
                applyRest();
                break;
            case R.id.btn_next_order:
                XPopupUtils.popNextOrderAtCenter(this, data.getNext_order_tips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(ButtonUtils.isFastDoubleClick())return;
                        if (mOrderList.size() > 0) {
                            refuseOrder(mOrderList.get(0).getOrder_id());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 申请休息
     */
    private void applyRest() {
        showProgressDialog();
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();

            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            params.put("number", String.valueOf(number));
            params.put("status", "0");

            HttpUtils.POST(1, "/index.php/api/Rider/changeWorkStatusNew", params, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    dismissProgressDialog();
                    EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                    startActivity(new Intent(RodOrderListActivity.this, MyInformationActivity.class));
                    finish();
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                    if (code.equals("400")) {
                        if (!TextUtils.isEmpty(json)) {
                            ApplyRestModel baseModel = new Gson().fromJson(json, ApplyRestModel.class);
                            if (baseModel != null) {
                                if (baseModel.getData() != null) {
                                    if (baseModel.getData().isErrorListNoNull()) {
                                        // Entries without a type or content are skipped, and any
                                        // type other than "1" to "4" falls through the switch with
                                        // no dialog.
                                        for (ApplyRestModel.DataBean.ErrorBean errorBean : baseModel.getData().getError()) {
                                            if (errorBean.isTypeNoNull() && errorBean.isContentNoNull()) {
                                                switch (errorBean.getType()) {
                                                    case "1"://单次休息时长提醒
                                                        showAlreadyRestDurationRemindDialog(errorBean.getContent());
                                                        break;
                                                    case "2"://当日累计休息时长提醒
                                                        showAlreadyRestTotalDurationRemindDialog(errorBean.getContent());
                                                        break;
                                                    case "3"://当日已下班
                                                    case "4"://当日申请休息次数已达上限
                                                        showNoRestDialog(errorBean.getContent());
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Throwable mThrowable) {
                    dismissProgressDialog();
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }

                @Override
                public void onStart() {
                }
            });
        }

    }

    /**
     * 单次休息时长
     */
    private void showAlreadyRestDurationRemindDialog(String content) {
        // Cancel comes first here, so the second listener is the one that retries with number
        // incremented.
        XPopupUtils.popNoticeAtCenter(this,
                true,
                "",
                content,
                "cancel", "sure",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        number++;
                        applyRest();
                    }
                });
    }

    /**
     * 当日累计休息时长
     */
    private void showAlreadyRestTotalDurationRemindDialog(String content) {
        // popNoticeAtCenter2 lists "sure" before "cancel", so here the first listener is the one
        // that retries.
        XPopupUtils.popNoticeAtCenter2(this,
                true,
                "",
                content,
                "sure", "cancel",
                view -> {
                    number++;
                    applyRest();
                },
                view -> {

                });
    }

    /**
     * 当日已下班 或者 当日申请休息次数已达上限
     */
    private void showNoRestDialog(String content) {
        // The cancel text and listener are empty, leaving a single confirm action that sends no
        // request.
        XPopupUtils.popNoticeAtCenter(
                this,
                false,
                "",
                content,
                "",
                "sure",
                null,
                view -> {

                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause, including when this screen opens another activity, so other
        // screens showing orders get a refresh event.
        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
    }


    /**
     * Grabs one order. arrive_time is empty unless the time picker supplied it. A code of "200" or
     * "201" counts as success: a refresh event is posted and the list reloads. When need_input is
     * "1", it stops there. Otherwise it parses a PopupDataVO from the same json and shows its
     * title, time and content. A null parse or a JsonSyntaxException finishes the activity
     * instead.
     */
    private void getRobOrder(String order_id, String arrive_time, String need_input) {
        showProgressDialog();
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();

            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            params.put("order_id", order_id);
            params.put("arrive_time", arrive_time);
            String longitude = "0";
            String latitude = "0";
            if (App.getInstance().getLocation() != null) {
                latitude = String.valueOf(App.getInstance().getLocation().getLatitude());
                longitude = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            params.put("rider_lat", latitude);
            params.put("rider_lon", longitude);
            HttpUtils.POST(1, "/index.php/api/rider/robOrder", params, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO base) {
                    dismissProgressDialog();
                    mBinding.smartRefreshLayout.finishRefresh(0);
                    if ("200".equals(base.getCode()) || "201".equals(base.getCode())) {
                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                        getUrlData();
                        if ("1".equals(need_input)) return;
                        try {
                            final PopupDataVO popupDataVO = new Gson().fromJson(json, PopupDataVO.class);

                            if (popupDataVO == null) {
                                finish();
                                return;
                            }
                            String title = popupDataVO.data.title;
                            // Appending "\n\n" marks where the time ends, and the spans below are
                            // placed using that marker.
                            String action_time = popupDataVO.data.action_time + "\n\n";
                            String content = popupDataVO.data.content;
                            // Each full stop gets a line break after it. For example, "Go now.
                            // Thanks." becomes "Go now.\n Thanks.\n". The "。" replacement does the
                            // same for the full-width stop.
                            if (content.contains(".")) {
                                content = content.replace(".", ".\n");
                            }
                            if (content.contains("。")) {
                                content = content.replace("。", "。\n");
                            }
                            SpannableString ssTitle = new SpannableString(title);
                            SpannableString ssContent = new SpannableString(action_time + content);
                            // Example: action_time "10:30" gives the text "10:30\n\n…", and
                            // indexOf("\n\n") is 5. The bold span covers characters 0 to 5, the
                            // time itself. The colour and size spans start at 6 and run to the
                            // end, so they cover the second newline and the content.
                            ssContent.setSpan(new StyleSpan(Typeface.BOLD), 0, (action_time + content).indexOf("\n\n"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssContent.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), (action_time + content).indexOf("\n\n") + 1, (action_time + content).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssContent.setSpan(new AbsoluteSizeSpan(12, true), (action_time + content).indexOf("\n\n") + 1, (action_time + content).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Keeps polling from showing a progress dialog over this popup. Both
                            // buttons restore the flag, and the second one also closes the screen.
                            mNeedShowProgress = false;
                            XPopupUtils.popNoticeAtCenter(RodOrderListActivity.this,
                                    false,
                                    ssTitle,//title
                                    ssContent,//content
                                    "",
                                    "",
                                    v -> {
                                        mNeedShowProgress = true;

                                    },
                                    v -> {
                                        mNeedShowProgress = true;
                                        finish();
                                    });
                        } catch (JsonSyntaxException e) {
                            finish();
                        }

                    }
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    mBinding.smartRefreshLayout.finishRefresh(0);
                    dismissProgressDialog();
                    getUrlData();
                    BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                    Toast.makeText(RodOrderListActivity.this, baseVO.desc, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(Throwable mThrowable) {
                    dismissProgressDialog();
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }

                @Override
                public void onStart() {
                }
            });
        }
    }


    private void rest() {
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();

            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            HttpUtils.POST(1, "api/rider/rest", params, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, BaseVO baseModel) {

                }

                @Override
                public void onOtherStatus(String json, String code) {

                }

                @Override
                public void onFailed(Throwable mThrowable) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "rob_order_count":

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(refreshRunnable);
        }
        if (mSubjectDisposable != null && !mSubjectDisposable.isDisposed()) {
            mSubjectDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_stop_queue:
                if (ButtonUtils.isFastDoubleClick()) return;
                number = 1;
                applyRest();
                break;
            case R.id.btn_next_order:
                // The next-order action does nothing until a load has stored non-null data. After
                // the rider confirms in the popup, it rejects only the first order in mOrderList,
                // and only if the list is not empty.
                if (data == null) break;
                XPopupUtils.popNextOrderAtCenter(this, data.getNext_order_tips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(ButtonUtils.isFastDoubleClick())return;
                        if (mOrderList.size() > 0) {
                            refuseOrder(mOrderList.get(0).getOrder_id());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
