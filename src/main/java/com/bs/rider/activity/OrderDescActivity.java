/*
 * Shows one order's detail for the signed-in rider. The order id comes from the launching intent
 * and the user from stored preferences. A pull-to-refresh posts for the order detail, fills the
 * text views and the settled mark, and shows either an income breakdown or progress and operation
 * chips built in code. Location access goes through the generated dispatcher into
 * needLocationPermission, where lacherNeedLocation chooses between reporting the last known
 * position and opening the confirm dialog for a tapped operation. Confirming posts to that
 * operation's API path, and acknowledging the server's reply reloads the detail.
 */
package com.bs.rider.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.MainPageModel;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.model.OrderDescModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class OrderDescActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shop_phone)
    ImageView mShopTel;
    @BindView(R.id.shop_local)
    ImageView mShoplocal;
    @BindView(R.id.order_user_phone)
    ImageView mUserTel;
    @BindView(R.id.order_user_local)
    ImageView mUserlocal;
    @BindView(R.id.layout05)
    RelativeLayout layout05;

    @BindView(R.id.order_id)
    TextView tv_order_id;
    @BindView(R.id.order_starttime)
    TextView order_starttime;
    @BindView(R.id.order_endtime)
    TextView order_endtime;
    @BindView(R.id.order_dispatch)
    TextView order_dispatch;
    @BindView(R.id.order_shop_name)
    TextView order_shop_name;
    @BindView(R.id.order_shop_address)
    TextView order_shop_address;
    @BindView(R.id.order_user_name)
    TextView order_user_name;
    @BindView(R.id.order_user_address)
    TextView order_user_address;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;
    @BindView(R.id.order_ordernumber)
    TextView order_ordernumber;
    @BindView(R.id.order_totalprice)
    TextView order_totalprice;
    /**
     * mOperationsBean and mOrderId hold the chip tapped in addOperationsTextView, so
     * needLocationPermission can still pass them to ButtonComfig after the permission request or
     * the GPS-settings round trip has interrupted the original call. mOrderId is "0" until a chip
     * is tapped.
     */
    NewMainPageModel.DataBean.ListBean.OperationsBean mOperationsBean;
    String mOrderId="0";

    @BindView(R.id.ll_operations)
    LinearLayout ll_operations;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.ll_income)
    LinearLayout ll_income;
    @BindView(R.id.tv_income_desc)
    TextView tv_income_desc;
    @BindView(R.id.tv_income_value)
    TextView tv_income_value;
    /**
     * Stays null when no user data is stored; initData and sendCurrentPosition then do nothing.
     */
    private UserDataModel.DataBean userModel;

    /**
     * Stays "" when the intent extra is missing or empty, and initData then skips the request.
     */
    private String order_id = "";
    @BindView(R.id.iv_settled)
    ImageView iv_settled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_desc);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.BLACK);

        String stringExtra = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(stringExtra)){
            order_id = stringExtra;
        }
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)){
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userModel = userDataModel.getData();
        }
        // Runs while lacherNeedLocation is still true, so at startup a granted check with GPS on
        // ends in getLocation posting the rider's position, not in an operation dialog.
        OrderDescActivityPermissionsDispatcher.needLocationPermissionWithPermissionCheck(this);
        // autoRefresh below fires this listener, so the first load also arrives through initData
        // here. The indicator is closed after 1000 ms whether or not the request has finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
            refreshLayout.finishRefresh(1000);
        });
        refreshLayout.autoRefresh();

    }

    /**
     * Posts uid and order_id to the detail endpoint and binds the returned item. It does nothing
     * unless both a user and a non-empty order id exist. Only onSucceed has a body, so a failed or
     * non-success response leaves the previous content on screen.
     */
    private void initData() {
        if(userModel!=null && !TextUtils.isEmpty(order_id)){
            Map<String,String> params = new HashMap<>();
            params.put("uid",userModel.getUid());
            params.put("order_id",order_id);
            HttpUtils.POST("/index.php/api/rider/orderDetail", params, OrderDescModel.class, new Callback<OrderDescModel>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, OrderDescModel data) {
                    // A response without an item changes nothing, including the click listeners
                    // set further down.
                    NewMainPageModel.DataBean.ListBean item = data.getData();
                    if (item!=null) {
                        String order_day_no = item.getOrder_day_no();
                        tv_order_id.setText(order_day_no);
                        String expect_shipping_time = item.getExpect_shipping_time();
                        order_endtime.setText(expect_shipping_time);
                        String order_time = item.getOrder_time();
                        order_starttime.setText(order_time);
                        String status_text = item.getStatus_text();
                        order_dispatch.setText(status_text);
                        order_shop_name.setText(item.getMerchant().getName());
                        order_shop_address.setText(item.getMerchant().getAddress());

                        order_user_name.setText(item.getReceiver().getName());
                        order_user_address.setText(item.getReceiver().getAddress());

                        order_goods_num.setText(item.getGoods_count());
                        order_ordernumber.setText(item.getOrder_no());
                        order_totalprice.setText(item.getTotal_money());

                        String settle_status = item.getSettle_status();
                        // Only the exact string "1" shows the settled image; any other value, null
                        // included, hides it.
                        if ("1".equals(settle_status)){
                            iv_settled.setVisibility(View.VISIBLE);
                        }else{
                            iv_settled.setVisibility(View.GONE);
                        }

                        NewMainPageModel.DataBean.ListBean.IncomeBean income = item.getIncome();
                        // A non-null income takes over the lower part of the screen: the progress
                        // and operation sections are hidden, and only the breakdown text and the
                        // total are shown.
                        if (income!=null){
                            ll_income.setVisibility(View.VISIBLE);
                            rl_progress.setVisibility(View.GONE);
                            layout05.setVisibility(View.GONE);
                            String income_value = "";
                            List<NewMainPageModel.DataBean.ListBean.IncomeBean.DetailsBean> details = income.getDetails();
                            // Entries are joined as "value(name)" with " +" between them. For
                            // details base=5 and tip=2 the text is "5(base) +2(tip)". With null
                            // details the description is empty, but the total is still set.
                            if (details!=null){
                                for (int i = 0; i < details.size(); i++) {
                                    NewMainPageModel.DataBean.ListBean.IncomeBean.DetailsBean detailsBean = details.get(i);
                                    String name = detailsBean.getName();
                                    String value = detailsBean.getValue();
                                    if (i==0) {
                                        income_value = income_value + value + "("+ name+")";
                                    }else{
                                        income_value = income_value + " +" + value + "("+ name+")";
                                    }
                                }
                            }
                             tv_income_desc.setText(income_value);
                            String total = income.getTotal();
                             tv_income_value.setText(total);

                        }else {
                            ll_income.setVisibility(View.GONE);
                            // Without income, both lists have size() called directly, so the
                            // response must contain them. removeAllViews runs before the rows are
                            // rebuilt so that repeated refreshes do not stack chips. When a list
                            // is empty its row is only hidden.
                            List<NewMainPageModel.DataBean.ListBean.ProgressBean> progress = item.getProgress();
                            if (progress.size()>0){
                                ll_progress.removeAllViews();
                                rl_progress.setVisibility(View.VISIBLE);

                                for (NewMainPageModel.DataBean.ListBean.ProgressBean progressBean :progress){
                                    addProgressView(ll_progress,progressBean,item.getOrder_id());
                                }
                            }else{
                                rl_progress.setVisibility(View.GONE);
                            }
                            List<NewMainPageModel.DataBean.ListBean.OperationsBean> operations = item.getOperations();
                            if (operations.size()>0){
                                ll_operations.removeAllViews();
                                layout05.setVisibility(View.VISIBLE);

                                for (NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean : operations) {
                                    addOperationsTextView(ll_operations,operationsBean,item.getOrder_id());
                                }
                            }else{
                                layout05.setVisibility(View.GONE);
                            }

                        }
                        // The merchant and receiver captured here feed the four listeners below.
                        // The listeners are set again on every successful load, so taps use the
                        // latest response's coordinates and phone numbers.
                        NewMainPageModel.DataBean.ListBean.MerchantBean merchant = item.getMerchant();

                        mShoplocal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isFastDoubleClick drops rapid repeat taps. The map helper gets
                                // the address, then longitude, then latitude as strings.
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    String lon1 = merchant.getLon();
                                    String lat1 = merchant.getLat();
                                    Log.i("lyk",lon1+"----"+lat1);
                                    CommentUtil.openGoogleMap(OrderDescActivity.this, merchant.getAddress(), lon1, lat1);
                                }
                            }
                        });
                        mShopTel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    // The merchant's mobile string is handed to the call helper
                                    // unchanged.
                                    CommentUtil.callPhoneTel(OrderDescActivity.this, merchant.getMobile());
                                }
                            }
                        });
                        NewMainPageModel.DataBean.ListBean.ReceiverBean receiver = item.getReceiver();

                        mUserlocal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    // Same as the shop map button, but with the receiver's address
                                    // and coordinates.
                                    String lon1 = receiver.getLon();
                                    String lat1 = receiver.getLat();
                                    Log.i("lyk",lon1+"----"+lat1);
                                    CommentUtil.openGoogleMap(OrderDescActivity.this, receiver.getAddress(), lon1, lat1);
                                }
                            }
                        });
                        mUserTel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    CommentUtil.callPhoneTel(OrderDescActivity.this, receiver.getMobile());
                                }
                            }
                        });

                    }

                }

                @Override
                public void onOtherStatus(String json, String code) {
                }

                @Override
                public void onFailed(Throwable ex) {
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Appends one progress step. When the step's speed text is non-empty, an item_progress view
     * showing it is added first. After that a rounded chip with the step's name on its bgcolor
     * background is always added, in that order, so each indicator sits before its chip in the
     * container.
     */
    private void addProgressView(LinearLayout ll_operations, NewMainPageModel.DataBean.ListBean.ProgressBean operationsBean, String order_id) {
        String sportDesc = operationsBean.getSpeed();
        if (!TextUtils.isEmpty(sportDesc)){
            View viewById = View.inflate(this , R.layout.item_progress, null);
            TextView tv_progress_num = viewById.findViewById(R.id.tv_progress_num);
            if (tv_progress_num!=null){
                tv_progress_num.setText(sportDesc);
            }
            ll_operations.addView(viewById);
        }
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.WHITE);
        GradientDrawable shape = new GradientDrawable();
        String bgcolor = operationsBean.getBgcolor();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // bgcolor must be a colour string such as "#FF8800".
        int color = Color.parseColor(bgcolor);
        shape.setColor(color);
        shape.setCornerRadius(CommentUtil.dpToPx(5));
        textView.setBackground(shape);
        LinearLayout .LayoutParams llp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(llp);
        // Padding is 8 horizontally and 5 vertically through CommentUtil.dpToPx, cast to int
        // because setPadding takes whole pixels.
        textView.setPadding((int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(5),(int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(5));
        ll_operations.addView(textView);
    }

    /**
     * Builds a tappable chip for one operation. It is styled like the progress chip but has a
     * right margin of 10 to separate chips in the row. A tap stores the operation and order id,
     * clears lacherNeedLocation and re-enters the permission check. Once permission and GPS are in
     * place, needLocationPermission then opens the confirm dialog instead of posting the position.
     */
    private void addOperationsTextView(LinearLayout ll_operations, NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String order_id) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.WHITE);
        GradientDrawable shape = new GradientDrawable();
        String bgcolor = operationsBean.getBgcolor();
        int color = Color.parseColor(bgcolor);
        shape.setColor(color);
        shape.setCornerRadius(CommentUtil.dpToPx(5));
        textView.setBackground(shape);
        LinearLayout .LayoutParams llp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, (int) CommentUtil.dpToPx(10), 0);
        textView.setLayoutParams(llp);
        textView.setPadding((int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(5),(int)CommentUtil.dpToPx(8),(int)CommentUtil.dpToPx(5));
        ll_operations.addView(textView);
        textView.setOnClickListener(v -> {

            mOperationsBean=operationsBean;
            mOrderId=order_id;
            // Nothing in this class sets the flag back to true. After the first tap, every later
            // pass through needLocationPermission goes to the dialog, including the pass after
            // returning from GPS settings.
            lacherNeedLocation=false;
            OrderDescActivityPermissionsDispatcher.needLocationPermissionWithPermissionCheck(this);
        });
    }

    /**
     * Only the back arrow is bound here; it closes the screen.
     */
    @OnClick({R.id.iv_order_desc_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_order_desc_back:
                finish();
                break;
        }
    }
    /**
     * Request code for the system location-settings screen. onActivityResult matches it to rerun
     * the permission check when the user comes back. It is separate from the dispatcher's
     * permission request code 2.
     */
    private final int LOCATION_INFO_CODE = 1024;
    private boolean lacherNeedLocation=true;

    /**
     * Called by the dispatcher only after both location permissions are granted. With GPS on it
     * either reports the position (startup) or shows the operation dialog (after a chip tap). With
     * GPS off it shows a dialog whose button opens location settings for a result, and
     * onActivityResult then repeats the whole check.
     */
    void needLocationPermission() {
        //检测GPS是否开启
        if (CommentUtil.isOpenGPS(this)) {
            if (lacherNeedLocation) {
                getLocation(OrderDescActivity.this);
            }else{
                ButtonComfig(mOperationsBean,mOrderId);
            }
        } else {//GPS未开启
            CommentUtil.showDialog(this, getString(R.string.location_info), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    //此为设置完成后返回到获取界面
                    startActivityForResult(intent, LOCATION_INFO_CODE);
                }
            });
        }
    }

    /**
     * Goes straight to the system request without showing any explanation to the user.
     */
    void onShowLocationRationale(final PermissionRequest request) {
        request.proceed();
    }

    /**
     * On denial the screen stays as it is: no position is sent, and a tapped operation's dialog is
     * not shown.
     */
    void onLocationDenied() {
    }

    void onLocationNerverAsk() {
    }

    /**
     * Results go to the dispatcher, which acts only on its own request code and calls
     * needLocationPermission when every result is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OrderDescActivityPermissionsDispatcher.onRequestPermissionsResult(OrderDescActivity.this, requestCode, grantResults);
    }

    /**
     * Any return from the settings screen reruns the check, even pressing back without changes. If
     * GPS is still off, the settings dialog appears again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOCATION_INFO_CODE: {
                OrderDescActivityPermissionsDispatcher.needLocationPermissionWithPermissionCheck(OrderDescActivity.this);
                break;
            }
        }
    }

    /**
     * Picks the best enabled provider for coarse, low-power criteria and reads its cached fix
     * without requesting updates. When neither location permission is granted it returns early. A
     * null fix means nothing is looked up or sent.
     */
    public void getLocation(Activity mActivity) {

        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        String locationProvider;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);//设置定位精确度
        criteria.setAltitudeRequired(false);//不要求海拔
        criteria.setBearingRequired(false);//不要求方位
        criteria.setCostAllowed(true);//允许花费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//设置低耗电
        //获取Location
        locationProvider=locationManager.getBestProvider(criteria,true);

        // getLastKnownLocation requires location permission, so this explicit check must come
        // before it. Either fine or coarse permission is enough to continue.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // The fix can be null, for example when the chosen provider has no cached position yet.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            Log.d("lyk","定位成功1------->location------>"+"经度为："+ location.getLatitude()+"\n"+"纬度为"+location.getLongitude());
            getAddress(mActivity ,location.getLatitude(), location.getLongitude());
            // Longitude is sent first, then latitude, each turned into a string by concatenation:
            // 113.25 becomes "113.25".
            sendCurrentPosition(""+location.getLongitude(),""+location.getLatitude());
        }
    }

    /**
     * Asks Geocoder for at most one address in the device locale. Any exception, such as an
     * IOException when no geocoding service can be reached, is caught and ignored, and the method
     * returns nothing to its caller.
     */
    public void getAddress(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null ) {
                int size = addressList.size();
                return;
            }
        } catch (Exception e) {
        }
        return;
    }
    /**
     * 上传位置信息
     */
    private void sendCurrentPosition(String lon, String lat) {
        // Posts uid, lon and lat to postPosition only when a user is loaded. The callback only
        // logs success; other outcomes are ignored.
        if (userModel!=null){
            Map<String,String> params = new HashMap<>();
            params.put("uid",userModel.getUid());
            params.put("lon",lon);
            params.put("lat",lat);
            HttpUtils.POST(1,"/index.php/api/rider/postPosition", params,false,null, new Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, Object o) {
                    Log.i("lyk", "上传位置成功!" );
                }

                @Override
                public void onOtherStatus(String json, String code) {
                }

                @Override
                public void onFailed(Throwable ex) {
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
    /**
     * 点击弹出的提示框
     */
    private void ButtonComfig(final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, final String order_id) {
        // Shows a warning dialog with the operation's own message. The positive button sends the
        // operation unless isFastDoubleClick reports a rapid repeat, and it closes the dialog
        // either way. The negative button just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        builder.setMessage(operationsBean.getMessage());
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (ButtonUtils.isFastDoubleClick()) {
                } else {
                    sendOperations(operationsBean, order_id);
                }
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancel,null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons are read after show(), once the dialog's views exist. The null checks skip
        // colouring for any button that is absent.
        Button okbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okbutton != null) {
            okbutton.setTextColor((getResources().getColor(R.color.color_item_top)));
        }
        Button noButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (noButton != null) {
            noButton.setTextColor(Color.parseColor("#999999"));
        }
    }
    /**
     * Synchronized on the activity. It re-reads user data from preferences instead of using
     * userModel, and it does nothing when none is stored. The path is "/index.php/api/" plus the
     * operation's api_method: an api_method of "rider/accept" posts to
     * "/index.php/api/rider/accept".
     */
    private synchronized void sendOperations(NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String order_id) {
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            Map<String,String> params = new HashMap<>();
            params.put("order_id",order_id);
            params.put("uid",userDataModel.getData().getUid());
            HttpUtils.POST("/index.php/api/"+operationsBean.getApi_method(), params, new Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSucceed(String json, String code, Object o) {
                    // No model class is passed to this POST overload, so the raw json is parsed
                    // with Gson here to get the server's desc text.
                    MainPageModel mainPageModel = new Gson().fromJson(json, MainPageModel.class);
                    ConfirmOrder(mainPageModel.getDesc());
                }

                @Override
                public void onOtherStatus(String json, String code) {
                }

                @Override
                public void onFailed(Throwable ex) {
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
    /**
     * Shows the server's message in a dialog that outside taps and the back key cannot close. Its
     * OK button triggers autoRefresh, so the status and the remaining operations reload after an
     * action. A rapid repeat tap skips that refresh.
     */
    private void ConfirmOrder(String desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        builder.setMessage(desc);
        builder.setCancelable(false);//点击外部或者返回键不会退出
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (ButtonUtils.isFastDoubleClick()) {
                } else {
                    refreshLayout.autoRefresh();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        Button okbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okbutton != null) {
            okbutton.setTextColor((getResources().getColor(R.color.color_item_top)));
        }
    }
}
