/*
 * Main screen for a rider, with a pickup tab and a to-finish tab over one paged order list loaded
 * from the rider index API. mType picks the tab and page picks the page; initData posts both and
 * merges the reply into mOrderList, which the adapter shares and shows. Each order row gets action
 * buttons from the server's operations. Tapping one stores the operation and order id in fields,
 * passes a location-permission check, asks for confirmation and posts to that operation's API.
 * EventBus events drive logout, list refresh, stopping the websocket service and encrypted
 * location messages over a WebSocket, while resume and the timer upload the last known position.
 */
package com.bs.rider.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.LocationMsgModel;
import com.bs.rider.model.MainPageModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.service.DemoBackService;
import com.bs.rider.utils.AesUtil;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.LocationUtils;
import com.bs.rider.utils.NetworkUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.ImageViewAnimationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

public class OldMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.order_titlename)
    TextView orderTitlename;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.radiogroup)
    RadioGroup collectionRadioGroup;
    @BindView(R.id.order_pickup)
    RadioButton orderPickup;
    @BindView(R.id.order_tofinish)
    RadioButton orderTofinish;
    @BindView(R.id.order_pickup_recyclerView)
    RecyclerView orderPickUpRecyclerView;
    @BindView(R.id.local_address)
    TextView localAddress;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.cursor)
    ImageView cursor;

    /**
     * Backing list shared with orderAdapter; initData clears and appends to this same instance, so
     * the adapter sees changes after notifyDataSetChanged without being given a new list.
     */
    List<MainPageModel.DataBean.ListBean> mOrderList = new ArrayList<>();
    private UserDataModel.DataBean userDataModelData;
    BaseQuickAdapter<MainPageModel.DataBean.ListBean, BaseViewHolder> orderAdapter;
    public static String TAG = "test";
    /**
     * Selected tab, sent as the "type" parameter: 0 after the pickup tab is tapped (also the start
     * value), 1 after the to-finish tab. ButtonComfig picks its confirmation text from it.
     */
    private int mType = 0;
    /**
     * Page last requested; reset to 1 on tab switch or pull-to-refresh, raised by load-more.
     */
    private int page = 1;
    /**
     * Set by initData from whether the list was empty just before the new page was added; the
     * load-more handler switches on it.
     */
    private int status = 0;
    ImageViewAnimationHelper helper;
    /**
     * Operation and order id of the last tapped action button, held in fields because the
     * generated permission check ends in buttonNeed(), which takes no arguments and reads them
     * back.
     */
    MainPageModel.DataBean.ListBean.OperationsBean mOperationsBean;
    String mOrderId = "0";
    private Dialog logoutDialog;

    private final int NO_ORDER_TIME = 180000;
    //定时获取位置的间隔(毫秒)
    private final int ORDER_TIME = 30000;

    /**
     * Timer and task for the repeating location upload; onDestroy cancels both.
     */
    private TimerTask timerTask;
    private Timer timer;

    /**
     * Starts periodic location reads: getLocation first runs ORDER_TIME (30000 ms) after
     * scheduling and then every 30000 ms, on the Timer's own background thread rather than the UI
     * thread. The task object is created once and kept in timerTask.
     */
    private void setDiffss() {
        if (timerTask == null) {

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    getLocation(OldMainActivity.this);
                }
            };

        }
        timer = new Timer();

        timer.schedule(timerTask, ORDER_TIME, ORDER_TIME);

    }

    /**
     * Order matters here: the layout must be set before ButterKnife binds views, binding must come
     * before the cursor animation helper is built, and the saved user must be parsed before
     * initData, which does nothing without a uid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        helper = new ImageViewAnimationHelper(this, cursor, 2, 100);
        String userData = SPUtil.getString(Constant.USER_DATA);
        // With no saved user data, userDataModelData stays null, so initData and
        // sendCurrentPosition skip their requests.
        if (!TextUtils.isEmpty(userData)) {
            userDataModelData = JSONObject.parseObject(userData, UserDataModel.class).getData();
        }

        // Tab labels show their zero-count forms until the first response supplies totals.
        orderPickup.setText(getString(R.string.pickup1));
        orderTofinish.setText(getString(R.string.tofinish1));
        initData(page);
        setOrderListAdapter(mOrderList);
        RefreshLoadMoreData();


        //开启websocket
        Intent intent = new Intent(OldMainActivity.this, DemoBackService.class);
        // Starts the websocket service; the Intent is kept in intentOne so the close_websocket
        // event can stop the same service.
        startService(intent);
        intentOne = intent;

        initLogoutDialog();

    }

    /**
     * Intent used to start DemoBackService, reused by stopService in handleEventBus.
     */
    private Intent intentOne;

    /**
     * Builds the logout confirmation dialog once; it stays hidden until an account_logout event
     * shows it. It is not cancelable, so the user must pick one of its two buttons.
     */
    private void initLogoutDialog() {
        logoutDialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_custom_confirm_dialog, null);
        TextView tvContent = (TextView) root.findViewById(R.id.tv_dialog_content);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_dialog_confirm);

        tvContent.setText(getString(R.string.logout_info));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    logoutDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        // Confirm clears the saved user, then posts close_main_activity. EventBus calls a
        // MAIN-mode subscriber directly when posting from the main thread, so this activity's
        // finish() is requested right away. It then opens the login screen and posts
        // close_websocket, which this still-registered activity handles by stopping the service.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //结束掉服务
                    //清除掉sp中user
                    SPUtil.put(Constant.USER_DATA, "");
                    EventBus.getDefault().post(new EventBusModel("close_main_activity"));
                    Intent intent = new Intent(OldMainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventBusModel("close_websocket"));
                    finish();
                } catch (Exception e) {

                }

            }
        });

        logoutDialog.setContentView(root);
        Window dialogWindow = logoutDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        logoutDialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;

        // Measuring with unspecified specs (0, 0) gives the content's natural size, which then
        // becomes the dialog window's width and height.
        root.measure(0, 0);
        lp.width = root.getMeasuredWidth();
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Time of the last back press in milliseconds; 0 at start, so the first press only shows the
     * exit toast.
     */
    private double mBackPressed;

    /**
     * Loads one page of orders for the current tab. The tab is captured in the final local type
     * when the request starts, so a reply that arrives after the user has switched tabs is dropped
     * rather than mixed into the other tab's list.
     */
    private void initData(final int mpage) {
        if (userDataModelData == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        final int type = mType;
        map.put("type", "" + type);
        map.put("page", "" + mpage);
        HttpUtils.POST(1, "/index.php/api/rider/index", map, false, MainPageModel.class, new Callback<MainPageModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, MainPageModel data) {
                // Example: a pickup-tab request (type 0) whose reply lands after the user tapped
                // to-finish (mType 1) returns here without touching the list or labels.
                if (type != mType) {
                    return;
                }
                ll_no_data.setVisibility(View.GONE);
                orderPickUpRecyclerView.setVisibility(View.VISIBLE);
                List<MainPageModel.DataBean.ListBean> list = data.getData().getList();
                // Clearing depends on the field page, not the mpage argument; a first-page load
                // replaces the list and later pages append.
                if (page == 1) {
                    mOrderList.clear();
                }
                // status becomes 1 when the list was empty before this page's items are added (for
                // example after a first-page clear) and 0 otherwise.
                if (mOrderList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }

                //初始化任务数量信息
                String total1 = data.getData().getTotal1();
                String total2 = data.getData().getTotal2();
                String pickUp = "";
                String toFinish = "";
                // A null or empty total shows as "0" in the tab label, e.g. total1 "" gives the
                // pickup text formatted with "0".
                if (total1 != null && !total1.equals("")) {
                    pickUp = String.format(getString(R.string.pickup), total1);
                } else {
                    pickUp = String.format(getString(R.string.pickup), "0");
                }
                if (total2 != null && !total2.equals("")) {
                    toFinish = String.format(getString(R.string.tofinish), total2);
                } else {
                    toFinish = String.format(getString(R.string.tofinish), "0");
                }


                orderPickup.setText(pickUp);
                orderTofinish.setText(toFinish);

                mOrderList.addAll(list);
                orderAdapter.notifyDataSetChanged();

                // When the reply's page value equals its count, the last page has been reached and
                // load-more is switched off; pull-to-refresh is how paging starts again.
                if (data.getData().getPage().equals(data.getData().getCount())) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    smartRefreshLayout.setNoMoreData(true);
                }


            }

            @Override
            public void onOtherStatus(String json, String code) {
                // Code "400" shows the server's desc as a toast and resets both tab labels; a
                // reply that is not valid JSON for MainPageModel is skipped silently.
                if ("400".equals(code)) {
                    try {
                        MainPageModel toDaModel = new Gson().fromJson(json, MainPageModel.class);
                        Toast.makeText(OldMainActivity.this, "" + toDaModel.getDesc(), Toast.LENGTH_SHORT).show();

                        orderPickup.setText(getString(R.string.pickup1));
                        orderTofinish.setText(getString(R.string.tofinish1));

                    } catch (JsonSyntaxException e) {
                    }

                } else if ("300".equals(code)) {
                    MainPageModel toDaModel = new Gson().fromJson(json, MainPageModel.class);
                    //初始化任务数量信息
                    String total1 = toDaModel.getData().getTotal1();
                    String total2 = toDaModel.getData().getTotal2();
                    String pickUp = "";
                    String toFinish = "";
                    // A label is updated only when its total is present in the reply; a null total
                    // leaves the previous label text in place.
                    if (toDaModel.getData().getTotal1() != null) {
                        if (total1 != null && !total1.equals("")) {
                            total1 = String.format(getString(R.string.pickup), total1);
                            pickUp = total1;
                        } else {
                            pickUp = String.format(getString(R.string.pickup), "0");
                        }
                        orderPickup.setText(pickUp);
                    }
                    if (toDaModel.getData().getTotal2() != null) {
                        if (total2 != null && !total2.equals("")) {
                            toFinish = String.format(getString(R.string.tofinish), total2);
                        } else {
                            toFinish = String.format(getString(R.string.tofinish), "0");
                        }
                        orderTofinish.setText(toFinish);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);
                    orderPickUpRecyclerView.setVisibility(View.GONE);
                } else {
                    orderPickup.setText(getString(R.string.pickup1));
                    orderTofinish.setText(getString(R.string.tofinish1));
                }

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
     * Posts the rider's position to the server; lon and lat arrive as decimal strings from
     * getLocation. The reply body is not parsed (no model class is given).
     */
    private void sendCurrentPosition(String lon, String lat) {
        if (userDataModelData == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModelData.getUid());
        map.put("lon", lon);
        map.put("lat", lat);
        HttpUtils.POST(1, "/index.php/api/rider/postPosition", map, false, null, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, Object data) {
                Log.i("lyk", "上传位置成功!");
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
     * Creates the adapter over the shared order list and attaches it with a vertical
     * LinearLayoutManager.
     */
    private void setOrderListAdapter(List<MainPageModel.DataBean.ListBean> mOrderList) {
        orderAdapter = new BaseQuickAdapter<MainPageModel.DataBean.ListBean, BaseViewHolder>(R.layout.order_list_item, mOrderList) {
            @Override
            protected void convert(BaseViewHolder helper, MainPageModel.DataBean.ListBean item) {

                helper.setText(R.id.order_id, item.getOrder_day_no());
                helper.setText(R.id.order_endtime, item.getExpect_shipping_time());
                helper.setText(R.id.order_starttime, item.getOrder_time());
                TextView orderDispatch = helper.getView(R.id.order_dispatch);
                orderDispatch.setText(item.getStatus_text());
                helper.setText(R.id.order_shop_name, item.getMerchant().getName());
                helper.setText(R.id.order_shop_address, item.getMerchant().getAddress());
                helper.setText(R.id.order_user_name, item.getReceiver().getName());
                helper.setText(R.id.order_user_address, item.getReceiver().getAddress());
                helper.setText(R.id.order_goods_num, item.getGoods_count());
                helper.setText(R.id.order_ordernumber, item.getOrder_no());
                helper.setText(R.id.order_totalprice, item.getTotal_money());

                ImageView shoplocal = helper.getView(R.id.shop_local);
                ImageView shopphone = helper.getView(R.id.shop_phone);
                ImageView user_local = helper.getView(R.id.order_user_local);
                ImageView user_phone = helper.getView(R.id.order_user_phone);
                LinearLayout ll_operations = helper.getView(R.id.ll_operations);

                List<MainPageModel.DataBean.ListBean.OperationsBean> operations = item.getOperations();
                // Rows are recycled, so the old action buttons must be removed before adding this
                // order's ones; without this, buttons from earlier bindings would pile up in the
                // row.
                ll_operations.removeAllViews();
                if (operations.size() > 0) {
                    for (MainPageModel.DataBean.ListBean.OperationsBean operationsBean : operations) {
                        addTextView(ll_operations, operationsBean, item.getOrder_id());
                    }
                }


                MainPageModel.DataBean.ListBean.MerchantBean merchant = item.getMerchant();
                shoplocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ButtonUtils.isFastDoubleClick filters rapid repeated taps so one tap
                        // opens the map or dialer only once.
                        if (!ButtonUtils.isFastDoubleClick()) {

                            String lon = merchant.getLon();
                            String lat = merchant.getLat();
                            Log.i("lyk", "" + lon + "----" + lat);
                            CommentUtil.openGoogleMap(OldMainActivity.this, merchant.getAddress(), lon, lat);

                        }
                    }
                });
                shopphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            CommentUtil.callPhoneTel(OldMainActivity.this, merchant.getMobile());
                        }
                    }
                });
                MainPageModel.DataBean.ListBean.ReceiverBean receiver = item.getReceiver();
                user_local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            String lon = receiver.getLon();
                            String lat = receiver.getLat();
                            Log.i("lyk", "" + lon + "----" + lat);
                            CommentUtil.openGoogleMap(OldMainActivity.this, receiver.getAddress(), lon, lat);
                        }
                    }
                });
                user_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            CommentUtil.callPhoneTel(OldMainActivity.this, receiver.getMobile());
                        }

                    }
                });
            }
        };
        orderPickUpRecyclerView.setAdapter(orderAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        orderPickUpRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Wires pull-to-refresh and load-more on the SmartRefreshLayout.
     */
    private void RefreshLoadMoreData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always returns to page 1; with no network it only shows a toast, and the
                // spinner is closed after 1000 ms either way.
                page = 1;
                if (NetworkUtil.isNetworkConnected(OldMainActivity.this)) {

                    page = 1;
                    initData(page);
                } else {
                    Toast.makeText(OldMainActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
                smartRefreshLayout.finishRefresh(1000);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is told to finish after 1000 ms; the actual request runs
                // in a Handler post 100 ms later.
                smartRefreshLayout.finishLoadMore(1000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 0 and 1 both request the next page; they differ only in which
                        // adapter load-more state is set. initData is asynchronous, so setNewData
                        // re-binds the list as it is now and the new rows are appended later by
                        // onSucceed.
                        switch (status) {
                            case 0:
                                page = page + 1;
                                initData(page);
                                orderAdapter.setNewData(mOrderList);
                                orderAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page = page + 1;
                                initData(page);
                                orderAdapter.setNewData(mOrderList);
                                orderAdapter.loadMoreEnd();
                                break;
                            case 2:
                                orderAdapter.loadMoreFail();
                                break;
                        }

                    }
                }, 100);

            }
        });


    }

    /**
     * Adds one server-defined action button to a row: white text on a rounded background whose
     * colour comes from the operation's bgcolor. That string must be one Color.parseColor accepts,
     * such as "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
     */
    private void addTextView(LinearLayout ll_operations, final MainPageModel.DataBean.ListBean.OperationsBean operationsBean, final String orderId) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.WHITE);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(operationsBean.getBgcolor()));
        shape.setCornerRadius(CommentUtil.dpToPx(5));
        textView.setBackground(shape);

        // 设置外边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // dp values go through CommentUtil.dpToPx so spacing scales with screen density: 10 dp gap
        // to the right, 8 dp horizontal and 5 dp vertical padding.
        layoutParams.setMargins(0, 0, (int) CommentUtil.dpToPx(10), 0);
        textView.setLayoutParams(layoutParams);

        // 设置内边距
        textView.setPadding(
                (int) CommentUtil.dpToPx(8),
                (int) CommentUtil.dpToPx(5),
                (int) CommentUtil.dpToPx(8),
                (int) CommentUtil.dpToPx(5)
        );

        ll_operations.addView(textView);

        // The click only stores the operation and order id, then runs the generated permission
        // check. buttonNeed runs once location permission is held and reads these fields.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperationsBean = operationsBean;
                mOrderId = orderId;
                //动态权限判断,防止权限被禁用

                OldMainActivityPermissionsDispatcher.buttonNeedWithPermissionCheck(OldMainActivity.this);
            }
        });
    }

    /**
     * Asks the rider to confirm an order action; the message depends on the tab (ching for mType
     * 0, ching1 for mType 1), and no dialog is shown for any other mType.
     */
    private void ButtonComfig(final MainPageModel.DataBean.ListBean.OperationsBean operationsBean, final String orderId) {
        if (mType == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.warning);
            builder.setMessage(R.string.ching);
            builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        sendOperations(operationsBean, orderId);
                    }
                    dialog.dismiss();
                    dialog.cancel();
                }
            }).setNegativeButton(R.string.cancel, null).create().show();
        } else if (mType == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.warning);
            builder.setMessage(R.string.ching1);
            builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (!ButtonUtils.isFastDoubleClick()) {
                        sendOperations(operationsBean, orderId);
                    }
                    // Dismissing or showing a dialog on an activity that is finishing or destroyed
                    // can throw a window-token error, so both are skipped in that state.
                    if (isFinishing() || isDestroyed()) {

                    } else {
                        dialog.dismiss();
                        dialog.cancel();
                    }

                }
            }).setNegativeButton(R.string.cancel, null);
            if (isFinishing() || isDestroyed()) {

            } else {
                builder.create().show();
            }
        }
    }

    /**
     * Generated dispatcher entry point: it runs only after the fine or coarse location permission
     * check succeeds, using the operation stored by the last button tap.
     */
    @NeedsPermission(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void buttonNeed() {
        ButtonComfig(mOperationsBean, mOrderId);
    }

    /**
     * Shows the server's reply text in a dialog that cannot be dismissed by back or outside taps;
     * OK reloads the current page so the list reflects the performed action.
     */
    private void ConfirmOrder(final String desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(desc);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    //刷新数据
                    initData(page);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Sends the chosen operation for an order. The uid is re-read from SharedPreferences on every
     * call; if no user is saved, nothing is sent. The endpoint path is built from the operation's
     * api_method, e.g. api_method "rider/pickup" gives "/index.php/api/rider/pickup".
     */
    private synchronized void sendOperations(final MainPageModel.DataBean.ListBean.OperationsBean operationsBean, String orderId) {
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            Map<String, String> map = new HashMap<>();
            map.put("order_id", orderId);
            map.put("uid", userDataModel.getData().getUid());
            HttpUtils.POST("/index.php/api/" + operationsBean.getApi_method(), map, new Callback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSucceed(String json, String code, Object data) {
                    // On success the reply's desc is shown through ConfirmOrder, whose OK button
                    // then reloads the list.
                    MainPageModel mainPageModel = new Gson().fromJson(json, MainPageModel.class);
                    String desc = mainPageModel.getDesc();
                    ConfirmOrder(desc);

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
    }


    /**
     * Each resume re-checks location permission through the dispatcher, so a permission revoked in
     * settings is asked for again; when granted, needlocation reads the position once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //动态权限判断,防止权限被禁用
        OldMainActivityPermissionsDispatcher.needlocationWithPermissionCheck(this);
    }

    /**
     * Reverse-geocodes the position and shows the first address line. Geocoder.getFromLocation is
     * a synchronous call that can throw IOException when no geocoding service is reachable; any
     * exception leaves the label unchanged.
     */
    public void getAddress(Context context, double lat, double lon) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses != null) {
                if (addresses.size() > 0) {
                    Address address = addresses.get(0);
                    localAddress.setText(address.getAddressLine(0));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called by the dispatcher once location permission is granted; reads and uploads the last
     * known position.
     */
    @NeedsPermission(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void needlocation() {
        getLocation(this);
    }

    /**
     * Denial only leaves the address label and server position unchanged.
     */
    @OnPermissionDenied(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedlocation() {

    }

    /**
     * The dispatcher maps the result back to needlocation or buttonNeed on grant, or to the denial
     * handler.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        OldMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Avatar opens the profile screen and the order icon opens the order list. The two tab buttons
     * set mType, reset to page 1, reload, swap highlight colours and move the cursor to the
     * matching tab index.
     */
    @OnClick({R.id.user_img, R.id.order_img, R.id.order_pickup, R.id.order_tofinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                Intent intent = new Intent(OldMainActivity.this, MyInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.order_img:
                MyOrderListActivity.start(OldMainActivity.this, null, null, null);
                break;
            case R.id.order_pickup:
                if (!ButtonUtils.isFastDoubleClick()) {
                    mType = 0;
                    page = 1;
                    //请求数据
                    initData(page);

                    orderPickup.setTextColor(getResources().getColor(R.color.color_item_top));
                    orderTofinish.setTextColor(getResources().getColor(R.color.white));
                    helper.startAnimation(0);
                }
                break;
            case R.id.order_tofinish:
                if (!ButtonUtils.isFastDoubleClick()) {
                    mType = 1;
                    page = 1;
                    initData(page);
                    orderPickup.setTextColor(getResources().getColor(R.color.white));
                    orderTofinish.setTextColor(getResources().getColor(R.color.color_item_top));
                    helper.startAnimation(1);
                }
                break;

        }
    }

    /**
     * 双击退出事件
     */
    @Override
    public void onBackPressed() {
        // Exit needs two presses within 3000 ms: a press at t shows the toast and records t; a
        // second press at t+2000 finishes the activity, while one at t+4000 only shows the toast
        // again.
        if (mBackPressed + 3000 > System.currentTimeMillis()) {
            finish();
            super.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.double_click_exit) + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        }
        mBackPressed = System.currentTimeMillis();
    }


    @Override
    public void onClick(View v) {


    }

    /**
     * Runs on the main thread, so each case can touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "close_main_activity":
                finish();
                break;
            case "send_location_to_websocket":
                // The event's object must be a WebSocket (or null), otherwise this cast throws
                // ClassCastException.
                WebSocket mWebSocket = (WebSocket) eventBusModel.getObject();


                LocationUtils.getLocation(getApplicationContext(), new LocationUtils.LocationCallback() {
                    @Override
                    public void GetLocation(double latitude, double longitude) {
                        // The fix is saved as "lat,lng", e.g. latitude 22.5 and longitude 114.1
                        // give "22.5,114.1", under RIDER_LOCATION.
                        String currentPosition = latitude + "," + longitude;
                        Log.i("lyk", "当前位置:" + currentPosition);
                        String locationSp = SPUtil.getString(Constant.RIDER_LOCATION);
                        if (!TextUtils.isEmpty(currentPosition)) {
                            SPUtil.put(Constant.RIDER_LOCATION, currentPosition);

                            //构建成websocket发送的格式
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

                            //json化
                            String s = new Gson().toJson(currentLocationModel);

                            Log.i("lyk", s);

                            //加密
                            String content = AesUtil.encrypt("AES_KEY_16_BYTES", "0000000000000000", s);

                            Log.i("lyk", "加密后:" + content);

                            if (mWebSocket != null) {
                                mWebSocket.send(content);
                            }
                        }


                    }
                });

                break;
            case "refresh_order_list":
                initData(page);


                break;
            // Stops the service started in onCreate through the same Intent.
            case "close_websocket":
                //销毁掉服务
                stopService(intentOne);

                break;
            case "account_logout":
                //弹框,退出当前账号,到登录页面
                if (logoutDialog != null) {
                    if (!logoutDialog.isShowing()) {
                        logoutDialog.show();
                    }
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistering happens before super.onDestroy so no further events reach this destroyed
        // instance; the repeating location task and timer are cancelled as well.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Takes a one-off reading of the last known location from the best enabled provider matching
     * low-accuracy, low-power criteria; it never requests a fresh fix. It returns early without
     * fine or coarse permission, or without a matching enabled provider.
     */
    public void getLocation(OldMainActivity mainActivity) {
        LocationManager locationManager = (LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);//低精度
        criteria.setAltitudeRequired(false);//不要求海拔
        criteria.setBearingRequired(false);//不要求方位
        criteria.setCostAllowed(true);//允许有花费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//低功耗

        //从可用的位置提供器中，匹配以上标准的最佳提供器
        String provider = locationManager.getBestProvider(criteria, true);

        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }
        if (provider == null) {
            return;
        }
        // getLastKnownLocation returns null when the provider has no cached fix; then neither the
        // address label nor the server position is updated.
        final Location location = locationManager.getLastKnownLocation(provider);

        Log.d(TAG, "onCreate: " + (location == null) + "..");
        if (location != null) {
            Log.d(TAG, "onCreate: location");
            Log.d("lyk", "定位成功1------->location------>经度为：" + location.getLatitude() + "\n纬度为" + location.getLongitude());
            getAddress(mainActivity, location.getLatitude(), location.getLongitude());
            // Longitude goes first to match sendCurrentPosition's (lon, lat) parameter order.
            sendCurrentPosition(location.getLongitude() + "", location.getLatitude() + "");

        }
    }


}
