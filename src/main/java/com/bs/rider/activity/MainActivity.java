/*
 * Drives the rider's main screen. onCreate reads the stored user, binds the list adapter, loads
 * page 1 of the pick-up tab, starts DemoBackService and asks for location; every onResume fetches
 * location, work state and both badge counts again. Order steps reach this class only through
 * EventBus. The adapter's "mOperationsBean" event stores the operation, and a follow-up event
 * leads through permission, GPS and confirmation to a POST on the operation's api_method; its
 * answer is shown, and OK reloads page 1. The fields mType, page, status, mOperationsBean,
 * mOrderId and mCheckCode are shared by these paths, and each new event overwrites them, so a step
 * always uses the values set most recently.
 */
package com.bs.rider.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.MainOrderListAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.enums.InstanceType;
import com.bs.rider.model.ApplyRestModel;
import com.bs.rider.model.ApplyWorkModel;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.LocationMsgModel;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.model.PopCancelOrderBean;
import com.bs.rider.model.PopupDataVO;
import com.bs.rider.model.RemindInfoModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.model.WorkStatusModel;
import com.bs.rider.service.DemoBackService;
import com.bs.rider.utils.AesUtil;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.LocationUtils;
import com.bs.rider.utils.NetworkUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.bs.rider.view.ImageViewAnimationHelper;
import com.bs.rider.view.ModifyPrepareTimeDialog;
import com.bs.rider.view.dialog.CheckCodeDialog;
import com.bs.rider.view.dialog.WarningDialog1;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen after login: the rider's orders by tab, their step buttons (drawn by
 * MainOrderListAdapter, which posts EventBus events handled here), the grab-list and message
 * badges, the work/rest switch, and the reactions to the notice socket (DemoBackService), which
 * this screen starts.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.tv_rob_num)
    TextView tv_rob_num;
    @BindView(R.id.tv_message_num)
    TextView tv_message_num;
    @BindView(R.id.order_titlename)
    TextView orderTitlename;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.order_pickup_recyclerView)
    RecyclerView orderPickUpRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.local_address)
    TextView localAddress;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.order_pickup)
    RadioButton orderPickup;
    @BindView(R.id.order_tofinish)
    RadioButton orderTofinish;
    @BindView(R.id.order_cancel)
    RadioButton order_cancel;
    @BindView(R.id.order_delivery)
    RadioButton orderDelivery;
    @BindView(R.id.radiogroup)
    RadioGroup collectionRadioGroup;
    @BindView(R.id.cursor)
    ImageView cursor;
    @BindView(R.id.iv_rob)
    ImageView iv_rob;
    @BindView(R.id.layout_rob)
    RelativeLayout layout_rob;
    @BindView(R.id.iv_work)
    ImageView ivWork;

    /**
     * The activity itself, set in onCreate and used as the Context for popups built inside
     * callbacks and lambdas.
     */
    Context mActivity;
    /**
     * One list instance shared with the adapter: initData clears or extends it in place and hands
     * the same object to setNewData.
     */
    List<NewMainPageModel.DataBean.ListBean> mOrderList = new ArrayList<>();
    MainOrderListAdapter orderAdapter;
    /**
     * The list sent as "type": 0 to pick up, 1 to deliver, 2 cancelled today, 3 delivered today.
     */
    private int mType = 0;
    /**
     * Page number passed to initData; pull-to-refresh, switchTab and refreshOrderList all set it
     * back to 1.
     */
    int page = 1;
    /**
     * Read by NextPageRunnable: 0 more pages, 1 last page loaded, 2 the last load failed.
     */
    int status = 0;
    /**
     * Stored login data parsed in onCreate; it stays null when no user is stored. Request methods
     * return early while it is null, and taskPopup and updateRemindInfo are reached only through
     * methods that checked it.
     */
    private UserDataModel.DataBean userDataModelData;
    /**
     * Slides the cursor image under the selected tab; switchTab passes the tab's position on
     * screen, 0 to 3.
     */
    private ImageViewAnimationHelper helper;
    /**
     * The operation and order of the last step button; the adapter posts the operation first
     * ("mOperationsBean"), then the event that leads to the step.
     */
    private NewMainPageModel.DataBean.ListBean.OperationsBean mOperationsBean;
    /**
     * Order of the pending step, set by the "checkPermissions" event or by Confirm in the cash
     * warning, and read once GPS is confirmed.
     */
    private String mOrderId = "0";
    /**
     * Package code sent with the step ("code"), from the row or from the code dialog.
     */
    private String mCheckCode = "";
    /**
     * Latest sign-in and work state from getSignStatus; until an answer arrives it is null and
     * taps on the work icon are ignored.
     */
    private WorkStatusModel.DataBean workStatus;
    /**
     * Attempt counter of changeWorkStatusNew; each confirmed warning sends it one higher.
     */
    private int mNumber = 1;
    /**
     * Built once in initLogoutDialog and shown when the "account_logout" event arrives.
     */
    private Dialog logoutDialog;
    /**
     * The intent that started DemoBackService, kept so that "close_websocket" stops that same
     * service.
     */
    private Intent intentOne;
    /**
     * Time in ms of the last back press; it starts at 0, so the first press only shows the toast.
     */
    private double mBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        mActivity = this;
        // The helper needs the bound cursor view, so it is built after ButterKnife.bind.
        helper = new ImageViewAnimationHelper(this, cursor, 4, 100);
        // The user is read before the adapter is created, because the adapter takes the uid (""
        // when no user is stored).
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            userDataModelData = JSONObject.parseObject(userData, UserDataModel.class).getData();
        }

        // Tab labels without counts until the first initData answer replaces them with counted
        // versions.
        orderPickup.setText(getString(R.string.pickup1));
        orderTofinish.setText(getString(R.string.tofinish1));
        // The adapter must exist before initData, whose answer calls orderAdapter.
        setOrderListAdapter();
        RefreshLoadMoreData();
        initData(page);

        // start the notice socket
        Intent intent = new Intent(MainActivity.this, DemoBackService.class);
        startService(intent);
        intentOne = intent;

        // Built here so "account_logout" can later show it at once.
        initLogoutDialog();
        requestLocationPermission();
        // Checked once per creation, not on resume.
        canPop();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so location, work switch and both badges are fetched
        // each time; the order list is not reloaded here.
        super.onResume();
        getLocation();
        getSignStatus();
        getRobOrderCount();
        getMessageCount();
    }

    private void setOrderListAdapter() {
        // The adapter gets the same mOrderList instance and the current tab; switchTab later
        // changes its tab through setType.
        orderAdapter = new MainOrderListAdapter(this, userDataModelData == null ? "" : userDataModelData.getUid(), mType, mOrderList);
        orderPickUpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderPickUpRecyclerView.setAdapter(orderAdapter);
    }

    private void RefreshLoadMoreData() {
        // A refresh reloads page 1 only when a network is connected. The spinner closes after 1000
        // ms either way, not when the answer arrives.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (NetworkUtil.isNetworkConnected(MainActivity.this)) {
                page = 1;
                initData(page);
            } else {
                Toast.makeText(MainActivity.this, getString(R.string.please_check_the_network), Toast.LENGTH_SHORT).show();
            }
            smartRefreshLayout.finishRefresh(1000);
        });

        // Load-more closes its spinner after 1000 ms and hands the next page to NextPageRunnable
        // after 100 ms; that runnable reads status to decide.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            smartRefreshLayout.finishLoadMore(1000);
            new Handler().postDelayed(new NextPageRunnable(this), 100);
        });
    }

    /**
     * Loads one page of the current tab. Page 1 replaces the list; later pages are appended.
     */
    void initData(final int mpage) {
        // Without a stored user nothing is requested and the list stays as it is.
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        // The tab is captured when the request is sent. For example, if a request goes out for
        // type 0 and the rider then taps tab 1 (mType 1), the answer for type 0 is dropped in
        // onSucceed and never fills the other tab's list.
        final int type = mType;
        map.put("type", "" + type);
        map.put("page", "" + mpage);
        HttpUtils.POST(1, UrlConsts.NEW_MAIN_PAGE_DATA_NEW, map, false, NewMainPageModel.class, new Callback<NewMainPageModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, NewMainPageModel data) {
                if (type != mType) {
                    return;
                }
                NewMainPageModel.DataBean dataBean = data.getData();
                // Only page 1 empties the list first; page 2 and later append after the rows
                // already shown.
                if (mpage == 1) {
                    mOrderList.clear();
                }
                if (dataBean.getList() != null) {
                    mOrderList.addAll(dataBean.getList());
                }
                // Countdowns are set up again after each load, so they follow the current rows.
                orderAdapter.setNewData(mOrderList);
                orderAdapter.initOrderCountdown();
                // The empty-state view and the list are toggled opposite to each other from the
                // same size check.
                ll_no_data.setVisibility(mOrderList.isEmpty() ? View.VISIBLE : View.GONE);
                orderPickUpRecyclerView.setVisibility(mOrderList.isEmpty() ? View.GONE : View.VISIBLE);

                // order counts of the four lists
                orderPickup.setText(String.format(getString(R.string.pickup), countText(dataBean.getTotal1())));
                orderTofinish.setText(String.format(getString(R.string.tofinish), countText(dataBean.getTotal2())));
                order_cancel.setText(String.format(getString(R.string.cancelled), countText(dataBean.getTotal3())));
                orderDelivery.setText(String.format(getString(R.string.delivered), countText(dataBean.getTotal4())));

                // count is the number of pages; the last one ends load-more.
                if (TextUtils.isEmpty(dataBean.getCount()) || mpage >= Integer.parseInt(dataBean.getCount())) {
                    status = 1;
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    status = 0;
                    smartRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                // status 2 lets NextPageRunnable see the failure; the server's desc is shown as a
                // toast.
                status = 2;
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                Toast.makeText(MainActivity.this, "" + baseVO.desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Network failures set only status; nothing is shown.
                status = 2;
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private String countText(String total) {
        // A null or empty total shows as "0" in the tab label.
        return TextUtils.isEmpty(total) ? "0" : total;
    }

    /**
     * Shows another tab from its first page and moves the cursor under it.
     */
    private void switchTab(int type, int index) {
        // type is the server list and index is the position on screen. The screen order is pick
        // up, to finish, delivered, cancelled, so delivered is type 3 at index 2 and cancelled is
        // type 2 at index 3.
        mType = type;
        page = 1;
        // The adapter's type is changed before the load, so the new rows are drawn for the new
        // tab.
        orderAdapter.setType(mType);
        initData(page);
        // The array order must match the on-screen index passed in; the tab at index gets the
        // highlight colour and the others get white.
        RadioButton[] tabs = {orderPickup, orderTofinish, orderDelivery, order_cancel};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_item_top : R.color.white));
        }
        helper.startAnimation(index);
    }

    @OnClick({R.id.user_img, R.id.order_img, R.id.order_pickup, R.id.order_tofinish, R.id.order_delivery, R.id.order_cancel, R.id.layout_rob, R.id.iv_work, R.id.layout_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                startActivity(new Intent(MainActivity.this, MyInformationActivity.class));
                break;
            case R.id.order_img:
                MyOrderListActivity.start(MainActivity.this, null, null, null);
                break;
            case R.id.order_pickup:
                // A quick second tap is ignored, so the same tab is not loaded twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    switchTab(0, 0);
                }
                break;
            case R.id.order_tofinish:
                if (!ButtonUtils.isFastDoubleClick()) {
                    switchTab(1, 1);
                }
                break;
            case R.id.order_delivery:
                if (!ButtonUtils.isFastDoubleClick()) {
                    switchTab(3, 2);
                }
                break;
            case R.id.order_cancel:
                if (!ButtonUtils.isFastDoubleClick()) {
                    switchTab(2, 3);
                }
                break;
            case R.id.layout_rob:
                startActivity(new Intent(MainActivity.this, RodOrderListActivity.class));
                break;
            case R.id.layout_message:
                MessageListActivity.startActivity(MainActivity.this);
                break;
            case R.id.iv_work:
                // Taps within 1000 ms of the last one are ignored, and so are taps before the work
                // status is known.
                if (ButtonUtils.isFastDoubleClick(R.id.iv_work, 1000) || workStatus == null) return;
                // Going to rest is sent at once, while starting work first asks for confirmation.
                // Both paths reset the attempt counter to 1.
                if (workStatus.isWorking()) {
                    mNumber = 1;
                    changeWorkStatus(false);
                } else {
                    XPopupUtils.popNoticeAtCenter(this, true, "", getString(R.string.sure_to_work), getString(R.string.cancel_1), getString(R.string.sure_1), null, v -> {
                        mNumber = 1;
                        changeWorkStatus(true);
                    });
                }
                break;
        }
    }

    // ---- order steps ------------------------------------------------------------------------

    /**
     * Location permission and GPS come first, as for every step that changes an order.
     */
    private void checkPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The step goes on only when every requested permission was granted; a
                        // partial grant stops it with no message.
                        if (all) {
                            needLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XPopupUtils.showRefusePermissionDialog(mActivity, permissions);
                    }
                });
    }

    private void needLocation() {
        // GPS must be on
        if (CommentUtil.isOpenGPS(this)) {
            // Uses the operation and order left by the most recent events.
            ButtonComfig(mOperationsBean, mOrderId);
        } else {
            // Without GPS the step stops here; the popup only opens the location settings, and the
            // rider has to start the step again.
            XPopupUtils.popNeedLocationNoticeAtCenter(this, true, "", getString(R.string.location_info), getString(R.string.cancel), getString(R.string.sure), null,
                    v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))).show();
        }
    }

    /**
     * Asks the rider to confirm the step with the server's message, then sends it.
     */
    void ButtonComfig(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, final String orderId) {
        if (!isValidContext()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        builder.setMessage(operationsBean.getMessage());
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fast repeated OK does not send the step twice, and the dialog closes either
                // way.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // mCheckCode is read when OK is pressed, so a code entered through checkCode
                    // before this point is sent with the step.
                    sendOperations(operationsBean, orderId, mCheckCode);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.cancel, null).create().show();
    }

    private synchronized void sendOperations(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String orderId, String packageCode) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("uid", userDataModelData.getUid());
        // The "code" key is left out entirely when there is no package code.
        if (!TextUtils.isEmpty(packageCode)) {
            map.put("code", packageCode);
        }
        // The path is built from the operation's api_method, so each kind of step posts to its own
        // endpoint under /index.php/api/.
        HttpUtils.POST(1, "/index.php/api/" + operationsBean.getApi_method(), map, false, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, BaseVO baseVO) {
                // Success goes through ConfirmOrder, whose OK reloads page 1.
                ConfirmOrder(baseVO.desc);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                // Other statuses show the server's desc and leave the list unchanged.
                XPopupUtils.popNoticeAtCenter(mActivity, "", baseVO.desc, null);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Shows the result of a step; OK reloads the list.
     */
    private void ConfirmOrder(final String desc) {
        if (!isValidContext()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(desc);
        // The dialog cannot be cancelled, so OK, and with it the reload, is the only way to close
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                refreshOrderList();
            }
        });
        builder.create().show();
    }

    private void refreshOrderList() {
        page = 1;
        initData(page);
    }

    /**
     * Pickup or arrival time entry (operations 2, 7 and 15).
     */
    private void initTimePicker(final String orderId, String title, String id) {
        ModifyPrepareTimeDialog modifyPrepareTimeDialog = new ModifyPrepareTimeDialog(this, R.style.bs_my_dialog_theme, title, id);
        modifyPrepareTimeDialog.setCanceledOnTouchOutside(true);
        // The time string the dialog returns goes straight to modifyArriveTime for this order.
        modifyPrepareTimeDialog.setDialogClickListener(s -> modifyArriveTime(orderId, s));
        modifyPrepareTimeDialog.show();
    }

    private void modifyArriveTime(String orderId, String arriveTime) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        map.put("order_id", orderId);
        map.put("arrive_time", arriveTime);
        HttpUtils.POST(1, UrlConsts.MODIFY_ARRIVE_TIME, map, false, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, BaseVO baseVO) {
                // The answer takes the same path as a step: a notice whose OK reloads page 1.
                ConfirmOrder(baseVO.desc);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                XPopupUtils.popNoticeAtCenter(mActivity, "", baseVO.desc, null);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Package code entry before completing; Confirm checks the code on the server and
     * OperationCallback goes on from there.
     */
    private void checkCodeDialog(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, final String orderId, int codeLength, final String orderType) {
        final CheckCodeDialog dialog = new CheckCodeDialog(mActivity);
        // The length comes from the event's object, so the code dialog asks for as many characters
        // as the adapter sent.
        dialog.setCodeLength(codeLength);
        dialog.setTitle(operationsBean.getName());
        // The dialog instance is passed on, so checkCode can read the entered code and
        // OperationCallback receives the dialog as well.
        dialog.rightListener = v -> checkCode(operationsBean, orderId, orderType, dialog);
        dialog.show();
    }

    private void checkCode(NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String orderId, String orderType, CheckCodeDialog dialog) {
        if (userDataModelData == null) {
            return;
        }
        // The code is stored before the check, so a later confirmation through ButtonComfig sends
        // the same code.
        mCheckCode = dialog.getCheckCode();
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        map.put("code", dialog.getCheckCode());
        map.put("d_order_id", orderId);
        HttpUtils.POST(1, UrlConsts.CHECK_CODE, map, false, BaseVO.class, new OperationCallback(this, orderType, operationsBean, orderId, dialog));
    }

    /**
     * Cash-on-delivery reminder (the operation's cod_popup_message); Confirm goes on to the step.
     */
    void showCashAmountOKWarningDialog(final String orderId, final String code, String msg) {
        if (!isValidContext()) {
            return;
        }
        WarningDialog1 dialog = new WarningDialog1(this);
        dialog.setTitle(getString(R.string.warning));
        dialog.setContent(msg);
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setRightText(getString(R.string.sure));
        // Only Confirm stores the order and code; Cancel leaves the earlier mOrderId and
        // mCheckCode in place.
        dialog.rightListener = v -> {
            mOrderId = orderId;
            mCheckCode = code;
            // From here the normal step path follows: permission, then GPS, then the confirmation
            // dialog.
            checkPermissions();
        };
        dialog.show();
    }

    // ---- badges, work status, popups --------------------------------------------------------

    private void getRobOrderCount() {
        loadBadge(InstanceType.BASE_URL, UrlConsts.ROB_ORDER_COUNT, tv_rob_num);
    }

    private void getMessageCount() {
        loadBadge(InstanceType.IM_URL, UrlConsts.IM_MESSAGE_COUNT, tv_message_num);
    }

    /**
     * Shows the count the endpoint answers (data.count) on the badge.
     */
    private void loadBadge(@InstanceType int instance, String url, final TextView badge) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        // No response class is given, so the raw JSON is read by hand.
        HttpUtils.POST(instance, url, map, false, null, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, Object data) {
                // For example, an answer whose data.count is "5" shows 5; "0" or a missing count
                // hides the badge.
                showBadge(badge, JsonUtils.getSinglePara(JsonUtils.getSinglePara(json, "data"), "count"));
            }

            // Failures and other statuses leave the badge as it was.
            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A count badge shows only a count above zero.
     */
    private void showBadge(TextView badge, String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count);
        }
    }

    /* sign-in and work status */
    private void getSignStatus() {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        HttpUtils.POST(1, UrlConsts.GETSIGNSTATUS, map, false, WorkStatusModel.class, new Callback<WorkStatusModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, WorkStatusModel workStatusModel) {
                // Each answer replaces workStatus, even with null, which then hides the switch and
                // blocks taps.
                workStatus = workStatusModel.getData();
                // The switch shows only while signed in with a known working state.
                if (workStatus != null && workStatus.isSignInStatus() && workStatus.isWorkingStatusNoNull()) {
                    ivWork.setVisibility(View.VISIBLE);
                    // The icon reflects the current state: the working image while working, the
                    // resting image otherwise.
                    ivWork.setImageResource(workStatus.isWorking() ? R.drawable.icon_working : R.drawable.icon_resting);
                } else {
                    ivWork.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Starts work (true, "status" 1) or a rest (false, "status" 0). A 400 answer lists warnings;
     * confirming one sends the request again with the attempt count one higher.
     */
    private void changeWorkStatus(final boolean work) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        // number tells the server which attempt this is: 1 for the first send, 2 after one
        // confirmed warning, and so on.
        map.put("number", String.valueOf(mNumber));
        map.put("status", work ? "1" : "0");
        HttpUtils.POST(1, UrlConsts.CHANGEWORKSTATUSNEW, map, false, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSucceed(String json, String code, BaseVO baseVO) {
                // Success posts an event this screen handles itself, and the handler reloads the
                // work status and the grab count.
                EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
            }

            @Override
            public void onOtherStatus(String json, String code) {
                // Only a 400 answer with a body carries warnings; any other status is dropped
                // silently.
                if (!code.equals("400") || TextUtils.isEmpty(json)) {
                    return;
                }
                // Each confirmation raises mNumber before resending. For example, number 1 is
                // sent, a warning comes back, the rider confirms, and number 2 is sent.
                View.OnClickListener retry = v -> {
                    mNumber++;
                    changeWorkStatus(work);
                };
                // For starting work, each warning gets its own popup with only a confirm button,
                // and each confirm resends.
                if (work) {
                    ApplyWorkModel applyWorkModel = new Gson().fromJson(json, ApplyWorkModel.class);
                    if (applyWorkModel != null && applyWorkModel.isDataNoNull() && applyWorkModel.getData().isErrorListNoNull()) {
                        for (ApplyWorkModel.DataBean.ErrorBean errorBean : applyWorkModel.getData().getError()) {
                            XPopupUtils.popNoticeAtCenter(mActivity, false, "", errorBean.getContent(), "", getString(R.string.sure_1), null, retry);
                        }
                    }
                    return;
                }
                ApplyRestModel applyRestModel = new Gson().fromJson(json, ApplyRestModel.class);
                if (applyRestModel != null && applyRestModel.isDataNoNull() && applyRestModel.getData().isErrorListNoNull()) {
                    for (ApplyRestModel.DataBean.ErrorBean errorBean : applyRestModel.getData().getError()) {
                        // Warnings without a type or content are skipped.
                        if (errorBean.isTypeNoNull() && errorBean.isContentNoNull()) {
                            switch (errorBean.getType()) {
                                case "1":// this rest reached its minimum length
                                    XPopupUtils.popNoticeAtCenter(mActivity, true, "", errorBean.getContent(), getString(R.string.cancel_1), getString(R.string.sure_1), null, retry);
                                    break;
                                case "2":// today's rest time is used up
                                    XPopupUtils.popNoticeAtCenter2(mActivity, true, "", errorBean.getContent(), getString(R.string.sure_1), getString(R.string.cancel_1), retry, null);
                                    break;
                                // Any other type only informs: there is no listener and no resend.
                                default:// no rest possible now
                                    XPopupUtils.popNoticeAtCenter(mActivity, false, "", errorBean.getContent(), "", getString(R.string.sure_1), null, null);
                                    break;
                            }
                        }
                    }
                }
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

    /**
     * The task popup shows at most once a day, when the server allows it.
     */
    private void canPop() {
        // Skips the request when today's date is already stored under TASK_POPUP.
        if (userDataModelData == null || CommentUtil.getCurrentDate().equals(SPUtil.getString(Constant.TASK_POPUP))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        HttpUtils.POST(1, UrlConsts.CAN_POP, map, false, null, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, Object data) {
                // Only can_pop "1" goes on; any other value or a missing key shows nothing and
                // stores nothing.
                if ("1".equals(JsonUtils.getSinglePara(JsonUtils.getSinglePara(json, "data"), "can_pop"))) {
                    taskPopup();
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void taskPopup() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        HttpUtils.POST(1, UrlConsts.TASK_POPUP, map, false, PopupDataVO.class, new Callback<PopupDataVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, PopupDataVO popupDataVO) {
                if (popupDataVO.data != null && !TextUtils.isEmpty(popupDataVO.data.content) && isValidContext()) {
                    // The date is stored only when the popup really shows, so an empty content
                    // leaves a later canPop free to ask again.
                    SPUtil.put(Constant.TASK_POPUP, CommentUtil.getCurrentDate());
                    new TaskPopupDialog(mActivity, R.style.bs_my_dialog_theme, popupDataVO.data.content).show();
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * An order was cancelled: the server's text, and with is_show_next_order "1" a button to the
     * grab list.
     */
    private void riderCancelOrderPop() {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        HttpUtils.POST(1, UrlConsts.RIDER_CANCEL_ORDER_POP, map, false, PopCancelOrderBean.class, new Callback<PopCancelOrderBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, PopCancelOrderBean bean) {
                if (bean.data != null && isValidContext()) {
                    // is_show_next_order is passed to the popup, and its second listener opens the
                    // grab list.
                    XPopupUtils.riderCancelOrderPop(mActivity, bean.data.text, bean.data.is_show_next_order, null,
                            v -> startActivity(new Intent(MainActivity.this, RodOrderListActivity.class)));
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Orders waiting at the store; closing the popup tells the server they were seen.
     */
    private void remindInfo(String orderId) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        // A null order id is sent as an empty value.
        map.put("d_order_id", orderId == null ? "" : orderId);
        HttpUtils.POST(1, UrlConsts.REMIND_INFO, map, false, RemindInfoModel.class, new Callback<RemindInfoModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, RemindInfoModel remindInfoModel) {
                final RemindInfoModel.DataBean data = remindInfoModel.getData();
                // The popup needs all of these: the server asks for it, the tips are present,
                // there is content, and the activity is still valid.
                if (data != null && data.isIs_need_popup() && data.getTips() != null && data.haveContent() && isValidContext()) {
                    // Closing it marks the order ids listed in the answer, not the id that was
                    // requested.
                    XPopupUtils.popNoticeAtCenter(mActivity, getString(R.string.tip), data.getTips(), v -> updateRemindInfo(data.getD_order_ids()));
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void updateRemindInfo(String orderIds) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        map.put("d_order_ids", orderIds);
        // No response class and no callback, so the answer is ignored.
        HttpUtils.POST(1, UrlConsts.UPDATE_REMIND_INFO, map, false, null, null);
    }

    private void initLogoutDialog() {
        logoutDialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_custom_confirm_dialog, null);
        TextView tvContent = (TextView) root.findViewById(R.id.tv_dialog_content);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_dialog_confirm);

        tvContent.setText(getString(R.string.logout_info));
        tvCancel.setOnClickListener(v -> logoutDialog.dismiss());
        // Both events are also received by this screen's own handler: "close_main_activity"
        // finishes it and "close_websocket" stops DemoBackService through intentOne.
        tvConfirm.setOnClickListener(v -> {
            // clear the stored user and stop the socket service
            SPUtil.put(Constant.USER_DATA, "");
            EventBus.getDefault().post(new EventBusModel("close_main_activity"));
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            EventBus.getDefault().post(new EventBusModel("close_websocket"));
            finish();
        });

        logoutDialog.setContentView(root);
        Window dialogWindow = logoutDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog cannot be cancelled, so only its two buttons close it.
        logoutDialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // measure(0, 0) passes UNSPECIFIED in both directions, so the window takes the content's
        // natural width.
        root.measure(0, 0);
        lp.width = root.getMeasuredWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    // ---- location -----------------------------------------------------------------------------

    private void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs on any grant, including a partial one; a denial does nothing here.
                        getLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    /**
     * Shows the street address and uploads the position; nothing happens without the location
     * permission.
     */
    private void getLocation() {
        // Each fix both updates the address label and uploads the position; sendCurrentPosition
        // takes longitude first.
        LocationUtils.getLocation(getApplicationContext(), (latitude, longitude) -> {
            getAddress(latitude, longitude);
            sendCurrentPosition(longitude + "", latitude + "");
        });
    }

    private void getAddress(double lat, double lon) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // At most one result is asked for; its first address line is shown, and any geocoder
            // error keeps the old text.
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses != null && addresses.size() > 0) {
                localAddress.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (Exception e) {
        }
    }

    private void sendCurrentPosition(String lon, String lat) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        map.put("lon", lon);
        map.put("lat", lat);
        // The position is sent without a response class or callback.
        HttpUtils.POST(1, UrlConsts.SEND_CURRENT_LOCATION, map, false, null, null);
    }

    /**
     * Sends the position over the notice socket, encrypted, as the server asks.
     */
    private void sendLocationToWebSocket(final WebSocket webSocket) {
        LocationUtils.getLocation(getApplicationContext(), (latitude, longitude) -> {
            // The position is stored as "lat,lng" before any send, so it is saved even when no
            // socket was passed.
            SPUtil.put(Constant.RIDER_LOCATION, latitude + "," + longitude);
            LocationMsgModel currentLocationModel = new LocationMsgModel();
            currentLocationModel.setMain(2);
            currentLocationModel.setSub(3);
            LocationMsgModel.ContentBean locationModelContent = new LocationMsgModel.ContentBean();
            locationModelContent.setLat(latitude + "");
            locationModelContent.setLng(longitude + "");
            if (userDataModelData != null) {
                locationModelContent.setUid(userDataModelData.getUid());
            }
            currentLocationModel.setContent(locationModelContent);
            String content = AesUtil.encrypt("AES_KEY_16_BYTES", "0000000000000000", new Gson().toJson(currentLocationModel));
            if (webSocket != null) {
                webSocket.send(content);
            }
        });
    }

    // ---- events ---------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "mOperationsBean":
                // Only stores the operation; the events that follow read it.
                mOperationsBean = new Gson().fromJson(eventBusModel.getMsg(), NewMainPageModel.DataBean.ListBean.OperationsBean.class);
                break;
            case "checkPermissions":
                // msg carries the order id and data carries the package code.
                mOrderId = eventBusModel.getMsg();
                mCheckCode = eventBusModel.getData();
                checkPermissions();
                break;
            case "initTimePicker":
                // msg carries the order id, data the dialog title and type its id.
                initTimePicker(eventBusModel.getMsg(), eventBusModel.getData(), eventBusModel.getType());
                break;
            case "sendOperations":
                // msg is the operation as JSON, data the order id and type the package code; the
                // step is sent with no confirmation dialog.
                sendOperations(new Gson().fromJson(eventBusModel.getMsg(), NewMainPageModel.DataBean.ListBean.OperationsBean.class),
                        eventBusModel.getData(), eventBusModel.getType());
                break;
            case "checkCodeDialog":
                // The object must be an Integer (the code length), since it is cast and unboxed.
                checkCodeDialog(new Gson().fromJson(eventBusModel.getMsg(), NewMainPageModel.DataBean.ListBean.OperationsBean.class),
                        eventBusModel.getData(), (Integer) eventBusModel.getObject(), eventBusModel.getType());
                break;
            case "showCashAmountOKWarningDialog":
                // msg carries the order id, data the code and type the warning text.
                showCashAmountOKWarningDialog(eventBusModel.getMsg(), eventBusModel.getData(), eventBusModel.getType());
                break;
            case "initData":
            case "refresh_order_list":
                refreshOrderList();
                break;
            case "riderCancelOrderPop":
                // The list is reloaded before the cancel popup is requested.
                refreshOrderList();
                riderCancelOrderPop();
                break;
            case "pickup_remind_info":
                remindInfo(eventBusModel.getMsg());
                break;
            case "customerPayEvent":
                // the customer paid online: the countdown ends
                if (!TextUtils.isEmpty(eventBusModel.getMsg())) {
                    // msg names the order whose countdown is removed, and data is an optional tip
                    // shown to the rider.
                    orderAdapter.removeOrderCountdownByPayEvent(eventBusModel.getMsg());
                }
                if (!TextUtils.isEmpty(eventBusModel.getData())) {
                    XPopupUtils.popTipAtCenter(mActivity, eventBusModel.getData());
                }
                refreshOrderList();
                break;
            case "out_of_area_warning":
                XPopupUtils.popNoticeAtCenter(mActivity, getString(R.string.warning), eventBusModel.getMsg(), null);
                break;
            case "rob_order_count":
                getRobOrderCount();
                break;
            case "Refresh_GARB_and_work_display_status":
                getSignStatus();
                getRobOrderCount();
                break;
            case "send_location_to_websocket":
                // The socket arrives in the event's object.
                sendLocationToWebSocket((WebSocket) eventBusModel.getObject());
                break;
            case "account_logout":
                // logged in elsewhere: log out to the login screen
                if (logoutDialog != null && !logoutDialog.isShowing() && isValidContext()) {
                    logoutDialog.show();
                }
                break;
            case "close_main_activity":
                finish();
                break;
            case "close_websocket":
                // stop the socket service
                stopService(intentOne);
                break;
        }
    }

    /**
     * Back twice within 3 s exits.
     */
    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms with mBackPressed 0 shows the toast and stores 10000; a
        // press at 12000 ms is within 3000 ms and exits.
        if (mBackPressed + 3000 > System.currentTimeMillis()) {
            finish();
            super.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.double_click_exit) + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        }
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // The adapter is told to clear and dismiss its countdown dialog before super.onDestroy
        // runs.
        if (orderAdapter != null) {
            orderAdapter.clear();
            orderAdapter.dismissCountdownDialog();
        }
        super.onDestroy();
    }
}
