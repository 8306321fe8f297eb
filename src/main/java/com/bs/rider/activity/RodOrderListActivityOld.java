/*
 * Shows the grabbable orders for the logged-in rider, loaded by POSTing the rider's uid and
 * current coordinates, and re-polls on an interval the server supplies. getUrlData is the hub:
 * onCreate, the refresh row, the empty view, pull-to-refresh, the EventBus handler and each grab
 * attempt call it. Its success callback replaces mOrderList, pushes a diff to the adapter,
 * reschedules refreshRunnable and sets the next-order and pause buttons. Each row's grab button
 * either calls getRobOrder directly or first asks for an arrival time in a dialog, and the
 * next-order button rejects the first listed order through refuseOrder. The pause button starts
 * applyRest, whose server error entries open dialogs that can retry it with a higher number.
 */
package com.bs.rider.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.bs.rider.adapter.diff.DiffRodOrderCallback;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.ApplyRestModel;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.PopupDataVO;
import com.bs.rider.model.RodOrderList;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.TextUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.ModifyPrepareTimeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RodOrderListActivityOld extends BaseActivity {

    @BindView(R.id.order_recyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btn_next_order)
    Button btn_next_order;
    /**
     * Built in setOrderListAdapter over the same mOrderList instance, so changes to that list show
     * up here once the adapter is given new data or a diff.
     */
    BaseQuickAdapter<RodOrderList.DataBean.ListBean, BaseViewHolder> orderAdapter;
    @BindView(R.id.ll_no_data)
    RelativeLayout ll_no_data;

    /**
     * Backing list shared with the adapter: getUrlData replaces its contents wholesale,
     * refuseOrder empties it, and the next-order popup reads its element at index 0.
     */
    List<RodOrderList.DataBean.ListBean> mOrderList = new ArrayList<>();
    /**
     * Parsed again from the stored user JSON at the start of each request method; only its uid is
     * read here.
     */
    private UserDataModel.DataBean userDataModelData;

    /**
     * Payload of the latest successful list response; it stays null until the first success, which
     * is why the next-order click stops early on null.
     */
    private RodOrderList.DataBean data;
    @BindView(R.id.ll_ref)
    LinearLayout ll_ref;
    @BindView(R.id.tv_stop_queue)
    RadiusTextView tvRest;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_pro)
    ImageView iv_pro;
    @BindView(R.id.pb_pro)
    ProgressBar pb_pro;

    /**
     * Rest attempt counter sent as "number" to the pause endpoint; each pause-button tap resets it
     * to 1, and the confirm buttons of the duration dialogs increment it before retrying, so a
     * first confirm sends 2.
     */
    private int number = 1;

    /**
     * 自动刷新
     */
    private final Handler mHandler = new Handler();
    /**
     * One shared instance, so mHandler.removeCallbacks can cancel a pending poll by identity; it
     * re-enters getUrlData, whose success posts it again, forming a loop for as long as responses
     * carry a refresh rate.
     */
    private final Runnable refreshRunnable = () -> {
        getUrlData();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rod_order);
        // Views must be bound before the adapter and refresh setup below, since both dereference
        // bound fields such as orderRecyclerView and smartRefreshLayout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));

        //适配器创建
        setOrderListAdapter(mOrderList);
        // Starts with pull-to-refresh and load-more off and installs the refresh listener;
        // getUrlData turns pull-to-refresh on only after a non-success status.
        RefreshLoadMoreData();
        //接单页面请求数据
        setProgressDialog(Constant.LOADING);
        // The adapter already exists at this point, so the success callback can hand it the diff.
        getUrlData();

        // Swaps the static icon for the spinner and refetches; onSucceed, onOtherStatus, onFailed
        // and onFinish each swap them back.
        ll_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pro.setVisibility(View.GONE);
                pb_pro.setVisibility(View.VISIBLE);
                getUrlData();
            }
        });

        // The empty view acts as a second refresh trigger with the same icon and spinner handling
        // as the refresh row.
        ll_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pro.setVisibility(View.GONE);
                pb_pro.setVisibility(View.VISIBLE);
                getUrlData();
            }
        });

    }

    private void getUrlData() {
        // When no user JSON is stored, the method returns without sending a request.
        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataJson)) {
            userDataModelData = JSONObject.parseObject(userDataJson, UserDataModel.class).getData();
            Map<String, String> map = new HashMap<>();

            map.put("uid", userDataModelData.getUid());
            String lat = "0";   //纬度
            String lon = "0";   //经度
            // Latitude and longitude default to "0" whenever the application holds no location
            // fix.
            if (null != App.getInstance().getLocation()) {
                lat = String.valueOf(App.getInstance().getLocation().getLatitude());
                lon = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            map.put("rider_lat", lat);
            map.put("rider_lon", lon);

            // Three outcomes: onSucceed repopulates the list; onOtherStatus shows the empty state
            // and reads a code "400" body for online status; onFailed only resets the indicators
            // and ends the refresh, leaving the list as it was.
            HttpUtils.POST(1, "api/rider/robListV2", map, false, RodOrderList.class, new Callback<RodOrderList>() {
                @Override
                public void onSucceed(String json, String code, RodOrderList mainPageModel) {
                    iv_pro.setVisibility(View.VISIBLE);
                    pb_pro.setVisibility(View.GONE);
                    // Pull-to-refresh stays off while orders are shown; onOtherStatus turns it on
                    // again, so pulling is only possible from the empty state.
                    smartRefreshLayout.setEnableRefresh(false);//禁用刷新
                    data = mainPageModel.getData();
                    List<RodOrderList.DataBean.ListBean> list = data.getList();
                    orderRecyclerView.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    // Clearing and refilling keeps the list instance the adapter holds, and
                    // DiffRodOrderCallback then works out the row changes from it.
                    mOrderList.clear();
                    mOrderList.addAll(list);
                    DiffRodOrderCallback callback = new DiffRodOrderCallback(mOrderList);
                    orderAdapter.setNewDiffData(callback);
                    smartRefreshLayout.finishRefresh();

                    //自动刷新逻辑，只保留一个待执行的刷新
                    if (!TextUtils.isEmpty(data.getRefresh_rate())) {
                        // refresh_rate is in seconds, so "15" gives 15000 ms; removing first
                        // leaves at most one poll pending even when several triggers call
                        // getUrlData in a row.
                        int refreshDelay = Integer.parseInt(data.getRefresh_rate()) * 1000;
                        mHandler.removeCallbacks(refreshRunnable);
                        mHandler.postDelayed(refreshRunnable, refreshDelay);
                    }

                    //next_order为0时不显示next_order按钮
                    if ("0".equals(data.getNext_order())) {
                        // With next_order "0" the button is hidden and the refresh row is left as
                        // it was; otherwise a non-empty list shows the styled, enabled button and
                        // hides the refresh row, and an empty list hides the button and shows the
                        // row.
                        btn_next_order.setVisibility(View.GONE);
                    } else {
                        if (!mOrderList.isEmpty()) {
                            btn_next_order.setEnabled(true);
                            btn_next_order.setBackgroundResource(R.drawable.bg_next_order_btn);
                            btn_next_order.setText(R.string.next_order);
                            btn_next_order.setTextColor(getResources().getColor(R.color.color_FF7408));
                            btn_next_order.setVisibility(View.VISIBLE);
                            ll_ref.setVisibility(View.GONE);
                        } else {
                            btn_next_order.setVisibility(View.GONE);
                            ll_ref.setVisibility(View.VISIBLE);
                        }
                    }

                    // The pause button changes only when an online status is present; without one
                    // it keeps its previous visibility.
                    if (data.isOnLineStatusNoNull()) {  //当前上线状态非空
                        if (data.isNoFreeStatus()) {  //不是空闲状态，不显示暂停查单
                            tvRest.setVisibility(View.GONE);
                        } else {  //是空闲状态，显示暂停查单
                            tvRest.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    // Any status other than success shows the empty view and the refresh row,
                    // whatever the code is.
                    iv_pro.setVisibility(View.VISIBLE);
                    pb_pro.setVisibility(View.GONE);
                    orderRecyclerView.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                    //无单时也隐藏next_order按钮
                    btn_next_order.setVisibility(View.GONE);
                    ll_ref.setVisibility(View.VISIBLE);

                    smartRefreshLayout.setEnableRefresh(true);//启用刷新
                    smartRefreshLayout.finishRefresh();
                    // The raw body is parsed again because this callback gets no model; only a
                    // "400" body is checked, so the pause button follows the same online and
                    // free-status rules as the success branch.
                    RodOrderList list = new Gson().fromJson(json, RodOrderList.class);
                    if (list != null) {
                        if ("400".equals(list.getCode())) {
                            RodOrderList.DataBean data = list.getData();
                            if (data != null && data.isOnLineStatusNoNull()) {  //当前上线状态非空
                                if (data.isNoFreeStatus()) {  //不是空闲状态，不显示暂停查单
                                    tvRest.setVisibility(View.GONE);
                                } else {  //是空闲状态，显示暂停查单
                                    tvRest.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    iv_pro.setVisibility(View.VISIBLE);
                    pb_pro.setVisibility(View.GONE);
                    smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onStart() {


                }

                @Override
                public void onFinish() {
                    // onFinish restores the static icon as well, covering outcomes whose callbacks
                    // do not.
                    iv_pro.setVisibility(View.VISIBLE);
                    pb_pro.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 骑手拒单
     *
     * @param orderid 订单Id
     */
    private void refuseOrder(String orderid) {
        // Rejects the order by POSTing uid, order_id and coordinates; each outcome dismisses the
        // progress dialog, and onFinish dismisses it again.
        showProgressDialog();
        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataJson)) {
            userDataModelData = JSONObject.parseObject(userDataJson, UserDataModel.class).getData();
            Map<String, String> map = new HashMap<>();
            map.put("uid", userDataModelData.getUid());
            map.put("order_id", orderid);

            String lat = "0";   //纬度
            String lon = "0";   //经度
            if (null != App.getInstance().getLocation()) {
                lat = String.valueOf(App.getInstance().getLocation().getLatitude());
                lon = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            map.put("rider_lat", lat);
            map.put("rider_lon", lon);
            HttpUtils.POST(1, "api/rider/rejectOrder", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    dismissProgressDialog();
                    // On success the list is emptied and handed to the adapter, then
                    // RefreshLoadMoreData applies the disabled refresh state and listener again;
                    // the list stays empty until a later getUrlData call.
                    mOrderList.clear();
                    orderAdapter.setNewData(mOrderList);
                    RefreshLoadMoreData();
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                }

                @Override
                public void onFailed(Throwable e) {
                    dismissProgressDialog();
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * Turns off load-more and pull-to-refresh and sets a listener that shows the spinner and
     * refetches; a pull reaches it once onOtherStatus has enabled refreshing.
     */
    private void RefreshLoadMoreData() {
        smartRefreshLayout.setEnableLoadMore(false);//禁用加载
        smartRefreshLayout.setEnableRefresh(false);//禁用刷新
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            iv_pro.setVisibility(View.GONE);
            pb_pro.setVisibility(View.VISIBLE);
            getUrlData();
        });
    }

    /**
     * The parameter has the same name as the field, and onCreate passes that very field, so the
     * adapter and the activity share one list.
     */
    private void setOrderListAdapter(List<RodOrderList.DataBean.ListBean> mOrderList) {
        orderAdapter = new BaseQuickAdapter<RodOrderList.DataBean.ListBean, BaseViewHolder>(R.layout.item_rod_order, mOrderList) {
            // Runs for each bound row; rows are recycled, so every view state set here must be set
            // in both branches.
            @Override
            protected void convert(BaseViewHolder helper, final RodOrderList.DataBean.ListBean item) {
                helper.setText(R.id.tv_receiver_address, item.getReceiver_address());
                TextView addView = helper.getView(R.id.tv_receiver_address);
                addView.setText(item.getReceiver_address());
                // The long-click listener is cleared before TextUtil.addCopyIcon is applied, so a
                // recycled row keeps no listener from its previous binding.
                addView.setOnLongClickListener(null);
                TextUtil.addCopyIcon(addView);

                TextView andressMerchant = helper.getView(R.id.tv_merchant_address);
                andressMerchant.setText(item.getMerchant_address());
                andressMerchant.setOnLongClickListener(null);
                TextUtil.addCopyIcon(andressMerchant);

                helper.setText(R.id.tv_time, item.getExpect_shipping_time_v2());
                helper.setText(R.id.tv_payment_name, item.getPayment_name());
                helper.setText(R.id.tv_shipping_money_text, item.shipping_money_text);
                helper.setText(R.id.tv_rider_income_text, item.rider_income_text);

                // The label prefix is a literal here, while the remark label below comes from
                // resources.
                helper.setText(R.id.tv_type, "Order Type："+item.getType_name());

                TextView tv_map_distance = helper.getView(R.id.tv_map_distance);
                TextView tv_distance = helper.getView(R.id.tv_distance);
                // Both the map icon and the distance text are hidden together when the distance is
                // empty, so a recycled row does not show the previous item's distance.
                if (item.isDistanceNoNull()) {  //distance非空时显示距离
                    tv_map_distance.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_distance, item.getDistance());
                } else {
                    tv_map_distance.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                }
                TextView tv_rider_memo = helper.getView(R.id.tv_custmer_remark);
                // The remark is shown as the resource label followed by rider_memo, and hidden
                // when the memo is empty.
                if (item.isRemarkNotNull()) {  //rider_memo非空显示
                    tv_rider_memo.setVisibility(View.VISIBLE);
                    tv_rider_memo.setText(getResources().getString(R.string.customer_remark) + item.getRider_memo());
                } else {  //rider_memo为空，隐藏
                    tv_rider_memo.setVisibility(View.GONE);
                }

                View rider_income = helper.getView(R.id.ll_rider_income);
                TextView riderIncome = helper.getView(R.id.tv_rider_income);
                if (item.isRiderIncomeNotNull()) {  //rider_income非空
                    rider_income.setVisibility(View.VISIBLE);
                    riderIncome.setText(item.getRider_income());
                } else {
                    rider_income.setVisibility(View.GONE);
                }

                //有奖励显示奖励图标，没有奖励隐藏
                if ("1".equals(item.getIs_reward())) {
                    // Only the exact value "1" shows the reward icon; any other value, including
                    // null, hides it.
                    helper.getView(R.id.iv_reward).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.iv_reward).setVisibility(View.GONE);
                }

                // The listener is replaced on every bind so it captures the current item instead
                // of the row's earlier one.
                helper.getView(R.id.btn_grab).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // need_input "1" opens the time picker with an empty initial time; any
                        // other value grabs at once with an empty arrive_time.
                        if ("1".equals(item.getNeed_input())) {  //需要先选择到达时间
                            initTimePicker(item.getOrder_id(), getString(R.string.time_pickup), "", item.getNeed_input());
                        } else {  //普通直接抢单
                            getRobOrder(item.getOrder_id(), "", item.getNeed_input());
                        }
                    }
                });
            }
        };
        orderRecyclerView.setAdapter(orderAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 时间选择
     *
     * @param orderId   订单Id
     * @param title     标题
     * @param timeColck 时间
     */
    private void initTimePicker(final String orderId, String title, String timeColck, String need_input) {
        // On confirm the chosen arriving_time goes to getRobOrder along with need_input, which
        // makes getRobOrder skip its success popup for these orders.
        ModifyPrepareTimeDialog modifyPrepareTimeDialog = new ModifyPrepareTimeDialog(this, R.style.bs_my_dialog_theme, title, timeColck);
        modifyPrepareTimeDialog.setCanceledOnTouchOutside(true);
        modifyPrepareTimeDialog.setDialogClickListener(arriving_time -> {
            //点击确认按钮
            getRobOrder(orderId, arriving_time, need_input);
        });
        modifyPrepareTimeDialog.show();

    }

    /**
     * Click handler bound by ButterKnife to the back button, the next-order button and the pause
     * button.
     */
    @OnClick({R.id.back, R.id.btn_next_order, R.id.tv_stop_queue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_next_order:  //点击NEXT  ORDER
                //拒绝当前第一个订单
                if (data == null) break;
                // The confirmation popup shows the server's next_order_tips; confirming rejects
                // the first order in the list, fast double taps are filtered out, and an empty
                // list does nothing.
                XPopupUtils.popNextOrderAtCenter(this, data.getNext_order_tips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            if (mOrderList.size() > 0) {
                                refuseOrder(mOrderList.get(0).getOrder_id());
                            }
                        }
                    }
                });
                break;

            case R.id.tv_stop_queue:  //点击暂停查单
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Every fresh tap starts a new rest request sequence at 1.
                    number = 1;  //重置休息次数
                    applyRest();
                }
                break;
        }
    }

    /**
     * 申请暂停查单（休息）
     */
    private void applyRest() {

        // POSTs uid, the current number and status "0"; a successful call leaves this screen.
        showProgressDialog();

        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataJson)) {
            userDataModelData = JSONObject.parseObject(userDataJson, UserDataModel.class).getData();
            Map<String, String> map = new HashMap<>();
            map.put("uid", userDataModelData.getUid());
            map.put("number", String.valueOf(number));  //休息次数
            map.put("status", "0");  //0：休息状态
            HttpUtils.POST(1, "/index.php/api/Rider/changeWorkStatusNew", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    dismissProgressDialog();

                    //通知刷新抢单及上班状态显示
                    EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));

                    // After the status refresh is broadcast, the information screen is opened and
                    // this one is closed.
                    startActivity(new Intent(RodOrderListActivityOld.this, MyInformationActivity.class));
                    finish();

                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();

                    // Only a "400" code with a non-empty body is parsed into ApplyRestModel; each
                    // error entry with both type and content opens a dialog by type, "1" and "2"
                    // being duration reminders that can retry, "3" and "4" both the no-rest
                    // notice, and other types are ignored.
                    if (code.equals("400")) {
                        if (!TextUtils.isEmpty(json)) {
                            //不能休息时的错误提示信息
                            ApplyRestModel applyRestModel = new Gson().fromJson(json, ApplyRestModel.class);

                            if (null != applyRestModel) {
                                if (null != applyRestModel.getData()) {
                                    if (applyRestModel.getData().isErrorListNoNull()) {
                                        for (ApplyRestModel.DataBean.ErrorBean error : applyRestModel.getData().getError()) {
                                            if (error.isTypeNoNull()) {  //成员变量非空
                                                if (error.isContentNoNull()) {  //成员变量非空
                                                    switch (error.getType()) {
                                                        case "1":  //休息时长提示框
                                                            showAlreadyRestDurationRemindDialog(error.getContent());
                                                            break;
                                                        case "2":  //休息总时长提示框
                                                            showAlreadyRestTotalDurationRemindDialog(error.getContent());
                                                            break;
                                                        case "3":  //不能休息提示框
                                                            showNoRestDialog(error.getContent());
                                                            break;
                                                        case "4":  //不能休息提示框
                                                            showNoRestDialog(error.getContent());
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
                }

                @Override
                public void onFailed(Throwable e) {
                    dismissProgressDialog();
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * 暂停查单的提示框
     *
     * @param content 提示信息
     */
    private void showAlreadyRestDurationRemindDialog(String content) {
        // The cancel button does nothing; the confirm button raises number and calls applyRest
        // again, so a first confirm resends with 2.
        XPopupUtils.popNoticeAtCenter(this, true,
                "", content, "cancel", "sure",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        number++;
                        applyRest();
                    }
                });
    }

    private void showAlreadyRestTotalDurationRemindDialog(String content) {
        // Same retry as the duration reminder, but the labels come in the order "sure", "cancel",
        // and it is the first listener that raises number and retries, while the second does
        // nothing.
        XPopupUtils.popNoticeAtCenter2(this, true, "", content, "sure", "cancel",
                (View v) -> {
                    number++;
                    applyRest();
                }, (View v) -> {

                });
    }

    /**
     * 不能休息信息提示框
     *
     * @param content 提示信息
     */
    private void showNoRestDialog(String content) {
        // A notice with only a confirm button whose listener does nothing, so no retry follows.
        XPopupUtils.popNoticeAtCenter(this, false,
                "", content, "", "sure",
                null, view -> {

                });
    }

    @Override
    protected void onPause() {
        // Fires on every pause, including when the screen is closing via finish, so listeners can
        // refresh their order counts.
        super.onPause();
        //发送刷新数据事件，并获取最新的单量数据
        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
    }

    /**
     * rider接单
     */
    private void getRobOrder(String order_id, String arrive_time, String need_input) {
        // arrive_time is an empty string for direct grabs and the picked time for orders that need
        // input.
        showProgressDialog();
        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataJson)) {
            userDataModelData = JSONObject.parseObject(userDataJson, UserDataModel.class).getData();
            Map<String, String> map = new HashMap<>();
            map.put("uid", userDataModelData.getUid());
            map.put("order_id", order_id);
            map.put("arrive_time", arrive_time);
            String lat = "0";   //纬度
            String lon = "0";   //经度
            if (null != App.getInstance().getLocation()) {
                lat = String.valueOf(App.getInstance().getLocation().getLatitude());
                lon = String.valueOf(App.getInstance().getLocation().getLongitude());
            }
            map.put("rider_lat", lat);
            map.put("rider_lon", lon);
            HttpUtils.POST(1, "/index.php/api/rider/robOrder", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO base) {
                    dismissProgressDialog();
                    // Only codes "200" and "201" trigger the refresh and the popup; any other code
                    // reaching onSucceed just dismisses the progress dialog.
                    if ("200".equals(base.getCode()) || "201".equals(base.getCode())) {
                        //通知刷新订单数据，并获取最新的单量数据
                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                        // The list is refetched first; orders grabbed with a picked arrival time
                        // return right after this without a popup.
                        getUrlData();

                        if ("1".equals(need_input)) {  //已选择到达时间的订单不弹框
                            return;
                        }

                        //抢单成功后弹框提示，点击后关闭页面
                        PopupDataVO popupDataVO = new Gson().fromJson(json, PopupDataVO.class);
                        // The popup text is action_time, then two newlines, then content with a
                        // line break after each '.' or '。', e.g. "10:30" and "Go. Call." give
                        // "10:30\n\nGo.\n Call.\n".
                        String title = popupDataVO.data.title;
                        String content_a = popupDataVO.data.action_time + "\n\n";
                        String content_b = popupDataVO.data.content;
                        if (content_b.contains(".")) {
                            content_b = content_b.replace(".", ".\n");
                        }
                        if (content_b.contains("。")) {
                            content_b = content_b.replace("。", "。\n");
                        }
                        String content = content_a + content_b;
                        SpannableString stringTitle = new SpannableString(title);
                        SpannableString stringContent = new SpannableString(content);
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);//第二个参数为true时单位为dp
                        // The bold span covers the text before the first "\n\n", the action time;
                        // the grey 12dp spans start one past that index, so for "10:30\n\n..." the
                        // bold range is 0 to 5 and grey runs from 6 to the end.
                        stringContent.setSpan(styleSpan, 0, content.indexOf("\n\n"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringContent.setSpan(foregroundColorSpan, content.indexOf("\n\n") + 1, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringContent.setSpan(absoluteSizeSpan, content.indexOf("\n\n") + 1, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // The popup has empty button labels; its confirm listener closes the
                        // screen.
                        XPopupUtils.popNoticeAtCenter(RodOrderListActivityOld.this, false,
                                stringTitle,
                                stringContent,
                                "", "",
                                null,
                                view -> {
                                    finish();
                                });
                    }
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                    // A failed grab refetches the list and toasts the desc text from the server's
                    // response.
                    getUrlData();  //抢单失败，刷新抢单页面

                    //抢单失败，显示后端返回的错误信息
                    BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                    Toast.makeText(RodOrderListActivityOld.this, baseVO.desc, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(Throwable e) {
                    dismissProgressDialog();
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });
        }
    }


    private void rest() {
        String userDataJson = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataJson)) {
            userDataModelData = JSONObject.parseObject(userDataJson, UserDataModel.class).getData();
            Map<String, String> map = new HashMap<>();
            map.put("uid", userDataModelData.getUid());
            HttpUtils.POST(1, "api/rider/rest", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {

                }

                @Override
                public void onOtherStatus(String json, String code) {

                }

                @Override
                public void onFailed(Throwable e) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly; only "rob_order_count" is
     * handled, running the refresh animation and a fetch, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "rob_order_count":
                //抢单后更新抢单页面数量
                smartRefreshLayout.autoRefresh();
                getUrlData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Cancels any pending poll so refreshRunnable does not call getUrlData after the
            // activity is destroyed.
            mHandler.removeCallbacks(refreshRunnable);
        }
    }
}
