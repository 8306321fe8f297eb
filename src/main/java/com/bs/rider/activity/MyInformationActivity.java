/*
 * Shows the rider's profile screen and sends sign-in, sign-out, work and rest requests from it.
 * The header first comes from the user JSON cached in shared preferences. Every time the screen
 * resumes, two server calls refresh the profile sections and repaint the sign and work buttons. A
 * click sends a request, and some non-success codes open dialogs whose confirm button resends the
 * request with changed parameters: is_check "0", an entered code, or a larger attempt number. A
 * successful sign-in or start of work goes through regulationReadStatus, which compares the
 * server's regulation with a locally stored one and opens either that regulation or the order
 * list. Most methods and click branches do nothing while dataModelData, dataBean or workStatus is
 * still null.
 */
package com.bs.rider.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.AdvBanner;
import com.bs.rider.model.AdvVO;
import com.bs.rider.model.ApplyRestModel;
import com.bs.rider.model.ApplyWorkModel;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.ChangeWorkStatusNew;
import com.bs.rider.model.CheckUpdateInfo;
import com.bs.rider.model.CheckUpdateInfoVO;
import com.bs.rider.model.HeadImageModel;
import com.bs.rider.model.PersonalInfoModel;
import com.bs.rider.model.RegulationIdVO;
import com.bs.rider.model.SignStatusModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.model.WorkStatusModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.dialog.VerificationCodeDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInformationActivity extends BaseActivity {


    @BindView(R.id.tel_phone)
    TextView telPhone;
    @BindView(R.id.iv_user_income_status)
    ImageView iv_user_income_status;
    @BindView(R.id.tv_sign_out)
    RadiusTextView tvSignOut;
    @BindView(R.id.tv_sign_in)
    RadiusTextView tvSignIn;
    @BindView(R.id.tv_holiday)
    TextView tv_holiday;
    @BindView(R.id.tv_remitted)
    TextView tv_remitted;
    @BindView(R.id.layout_holiday)
    View layout_holiday;
    @BindView(R.id.layout_remittance)
    View layout_remittance;
    @BindView(R.id.layout_remitted)
    View layout_remitted;

    @BindView(R.id.tv_remittance)
    TextView tv_remittance;
    @BindView(R.id.rl_task)
    View rlTask;
    @BindView(R.id.order_titlename)
    TextView orderTitlename;
    @BindView(R.id.user_pass)
    TextView userPass;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_history_order)
    TextView tvHistoryOrder;
    @BindView(R.id.tv_complain_order)
    TextView tvComplainOrder;
    @BindView(R.id.tv_delivery_area)
    TextView tvDeliveryArea;
    @BindView(R.id.layout_delivery_area)
    View layout_delivery_area;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_sing)
    TextView tv_sing;
    /*收入排行*/
    @BindView(R.id.tv_user_income_rank)
    TextView tv_user_income_rank;
    @BindView(R.id.tv_user_income)
    TextView tv_user_income;
    @BindView(R.id.tv_work)
    RadiusTextView tvWork;
    @BindView(R.id.tv_rest)
    RadiusTextView tvRest;
    @BindView(R.id.layout_work_status)
    View layoutWorkStatus;
    /**
     * Attempt count sent as "number" to changeWorkStatusNew. A new work or rest request resets it
     * to 1, and each retry confirmed in a reminder dialog adds one, so the first tap sends 1 and
     * the next confirmed retry sends 2.
     */
    private int mNumber = 1;
    /**
     * Income rank page address taken from the personal-info response. It stays empty until that
     * request succeeds, so opening the rank row earlier passes an empty url.
     */
    private String rankUrl = "";
    /**
     * Result of the last update check. The "updateVersion" event handler reads it, so it is null
     * until versionUpdate has received data.
     */
    private CheckUpdateInfo checkUpdateInfo;
    /**
     * Logged-in user parsed from shared preferences in onCreate. When nothing is stored it stays
     * null, and every request method then returns without sending anything.
     */
    private UserDataModel.DataBean dataModelData;
    /**
     * Latest personal-center data. It is null until the first successful response, and the sign
     * icon, refer-rider and delivery-area clicks are ignored until then.
     */
    private PersonalInfoModel.DataBean dataBean;
    /**
     * Verification dialog currently shown, kept so that opening a new one can dismiss the old one
     * first.
     */
    private VerificationCodeDialog dialog;
    /**
     * Latest sign and work status from getSignStatus. It decides which action a sign button sends
     * and whether the late and early-leave dialogs resend anything.
     */
    private WorkStatusModel.DataBean workStatus;
    /**
     * Employee category and full-time flag copied from personal info. They choose between the
     * daily and weekly task text and are passed on to TaskActivity.
     */
    private String mIsFulltime;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myinformation_layout);

        ButterKnife.bind(this);
        // If no user JSON is cached, dataModelData stays null and the name, phone and avatar keep
        // their layout defaults.
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel dataModel = JSONObject.parseObject(userData, UserDataModel.class);
            dataModelData = dataModel.getData();
            userPhone.setText(dataModelData.getMobile());
            userName.setText(dataModelData.getName());
            // App.publicParamsModel or its data may not be loaded. The catch keeps that from
            // stopping onCreate, but it also skips the avatar load that follows.
            try {
                telPhone.setText(App.publicParamsModel.getData().getRider_service_phone());
                Glide.with(this).load(dataModelData.getAvator()).into(userImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after dataModelData is filled, because riderInvitePop returns at once when it is
        // null.
        riderInvitePop();

        // The label is built from constants, so it reads "1.3.30(55)" whatever build is installed.
        tvVersionName.setText(String.format("%s(%d)", "1.3.30", 55));
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Posts the uid to the personal-center endpoint and redraws every profile section from the
     * response. Nothing is sent without a cached user. onResume calls it, so returning from any
     * screen opened here shows fresh data.
     */
    private void getPersonalInfo() {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            // Only onSucceed does any work. Other status codes and failures leave the screen as it
            // was, with dataBean unchanged.
            HttpUtils.POST("/index.php/api/rider/personnalCenter", map, PersonalInfoModel.class, new Callback<PersonalInfoModel>() {
                @Override
                public void onSucceed(String json, String code, PersonalInfoModel personalInfoModel) {
                    dataBean = personalInfoModel.getData();
                    if (dataBean != null) {
                        if (dataModelData != null) {
                            // Only a field that really differs sets isSave, so shared preferences
                            // are written at most once per response and not at all when mobile,
                            // avatar and name all match.
                            boolean isSave = false;
                            if (!dataModelData.getMobile().equals(dataBean.getMobile())) {
                                dataModelData.setMobile(dataBean.getMobile());
                                isSave = true;
                            }
                            if (!TextUtils.equals(dataModelData.getAvator(), dataBean.getAvator())) {
                                dataModelData.setAvator(dataBean.getAvator());
                                isSave = true;
                            }
                            if (!dataModelData.getName().equals(dataBean.getName())) {
                                dataModelData.setName(dataBean.getName());
                                isSave = true;
                            }
                            if (isSave) {
                                // Re-reads the stored JSON and swaps in only its data part, so the
                                // other fields of the outer UserDataModel are written back
                                // unchanged. Gson then serializes the whole model.
                                String userData = SPUtil.getString(Constant.USER_DATA);
                                if (!TextUtils.isEmpty(userData)) {
                                    UserDataModel dataModel = JSONObject.parseObject(userData, UserDataModel.class);
                                    dataModel.setData(dataModelData);
                                    SPUtil.put(Constant.USER_DATA, new Gson().toJson(dataModel));
                                }
                            }
                        }
                        //收入排行
                        rankUrl = dataBean.getRank_url();
                        mType = dataBean.getEmployee_type();
                        mIsFulltime = dataBean.getIs_fulltimne();
                        //假期和汇款
                        if ("1".equals(dataBean.getIs_fulltimne())) {
                            layout_holiday.setVisibility(View.VISIBLE);
                            layout_remittance.setVisibility(View.VISIBLE);
                            layout_remitted.setVisibility(View.VISIBLE);
                        } else {
                            layout_holiday.setVisibility(View.GONE);
                            layout_remittance.setVisibility(View.GONE);
                            layout_remitted.setVisibility(View.GONE);
                        }

                        // The task row appears for flag "1" or "2" and is hidden for anything
                        // else.
                        if ("1".equals(dataBean.getIs_fulltimne()) || "2".equals(dataBean.getIs_fulltimne())) {
                            rlTask.setVisibility(View.VISIBLE);
                        } else {
                            rlTask.setVisibility(View.GONE);
                        }

                        userPhone.setText(dataBean.getMobile());
                        userName.setText(dataBean.getName());

                        // The response can arrive after the activity is destroyed. Glide.with
                        // refuses a destroyed activity, so the avatar load is skipped in that
                        // case.
                        if (!isDestroyed()) {
                            Glide.with(MyInformationActivity.this).load(dataBean.getAvator()).into(userImg);
                        }

                        //当日收入
                        String today_income = dataBean.getToday_income();
                        // An empty income leaves the old text in place. Otherwise a peso sign is
                        // prefixed, so "120" is shown as "₱120".
                        if (tv_user_income != null && !TextUtils.isEmpty(today_income)) {
                            tv_user_income.setText("₱" + today_income);
                        }
                        String today_rank = dataBean.getToday_rank();
                        if (tv_user_income_rank != null && !TextUtils.isEmpty(today_rank)) {
                            tv_user_income_rank.setText(today_rank);
                        }
                        String compare = dataBean.getCompare();
                        // A null compare is mapped to "" because a switch on a null String throws.
                        // "1" shows rank_s, "-1" shows rank_x, and "0" or any other value hides
                        // the icon.
                        switch (compare != null ? compare : "") {
                            case "1":
                                iv_user_income_status.setVisibility(View.VISIBLE);
                                iv_user_income_status.setImageResource(R.drawable.rank_s);
                                break;
                            case "0":
                                iv_user_income_status.setVisibility(View.GONE);
                                break;
                            case "-1":
                                iv_user_income_status.setVisibility(View.VISIBLE);
                                iv_user_income_status.setImageResource(R.drawable.rank_x);
                                break;
                            default:
                                iv_user_income_status.setVisibility(View.GONE);
                        }
                        //判断是天任务还是周任务
                        boolean isDayTask = ("2".equals(mIsFulltime) || ("1".equals(mIsFulltime) && "4".equals(mType)));
                        if (isDayTask) {
                            //天任务
                            tv_task.setText(dataBean.getToday_task_day());
                        } else {
                            //周任务
                            tv_task.setText(dataBean.getToday_task());
                        }
                        tv_sing.setText(dataBean.getReporting_time());
                        tv_holiday.setText(dataBean.getHoliday());
                        tv_remittance.setText(dataBean.un_remit);

                        // The history and complaint counts are hidden rather than shown empty when
                        // the server sends no value.
                        if (TextUtils.isEmpty(dataBean.history_order_num)) {
                            tvHistoryOrder.setVisibility(View.GONE);
                        } else {
                            tvHistoryOrder.setVisibility(View.VISIBLE);
                            tvHistoryOrder.setText(dataBean.history_order_num);
                        }

                        if (TextUtils.isEmpty(dataBean.month_mistake_num)) {
                            tvComplainOrder.setVisibility(View.GONE);
                        } else {
                            tvComplainOrder.setVisibility(View.VISIBLE);
                            tvComplainOrder.setText(dataBean.month_mistake_num);
                        }


                        tvDeliveryArea.setText(dataBean.getDelivery_area());
                    }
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
     * Asks for the invite popup and shows only the first banner, and only if that banner has an
     * image. Closing the popup opens adv_url in a web view when present, otherwise the regulation
     * given by data_id, otherwise nothing. Failures and other status codes are ignored.
     */
    private void riderInvitePop() {
        if (dataModelData == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("uid", dataModelData.getUid());
        HttpUtils.GET("api/rider/riderInvitePop", map, AdvVO.class, new Callback<AdvVO>() {
            @Override
            public void onSucceed(String json, String code, AdvVO advVO) {
                if (advVO == null || advVO.data == null || advVO.data.isEmpty()) return;

                // Any banners after index 0 are never shown.
                AdvBanner banner = advVO.data.get(0);
                if (TextUtils.isEmpty(banner.adv_image)) return;
                XPopupUtils.popAdvAtCenter(MyInformationActivity.this, banner, () -> {
                    //关闭弹窗后跳转
                    if (!TextUtils.isEmpty(banner.adv_url)) {
                        //广告跳转链接
                        WebViewActivity.start(MyInformationActivity.this, banner.adv_url, "");
                    } else if (!TextUtils.isEmpty(banner.data_id)) {
                        //资讯ID跳转
                        RegulationInfoActivity.startActivity(MyInformationActivity.this, banner.data_id, false);
                    }
                }, () -> {
                });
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

    @Override
    protected void onResume() {
        // Both refreshes start on each resume, before super.onResume. Their results arrive
        // asynchronously and repaint the screen when they come.
        getPersonalInfo();
        getSignStatus();
        super.onResume();
    }

    @OnClick({R.id.tv_work, R.id.iv_signin_signout, R.id.tv_rest, R.id.layout_delivery_area, R.id.tv_refer_rider, R.id.rl_income_rank, R.id.rl_complain_order, R.id.rl_choose_language, R.id.rl_history_order, R.id.bt_account_exit, R.id.rl_tel_phone, R.id.tv_rule_description, R.id.rl_income, R.id.rl_task, R.id.tv_sign_in, R.id.tv_sign_out, R.id.rl_version_update, R.id.user_pass, R.id.back, R.id.layout_holiday, R.id.layout_remittance, R.id.layout_remitted, R.id.user_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both sign buttons share one branch. The action depends on the current workStatus,
            // not on which button was tapped: signed in sends "0" to sign out, signed out sends
            // "1" to sign in. is_check "1" lets the server answer 301 to warn about lateness or
            // leaving early. Nothing happens while workStatus or its sign value is null.
            case R.id.tv_sign_in:
            case R.id.tv_sign_out:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (workStatus != null && workStatus.isSignStatusNoNull()) {
                    if (workStatus.isSignInStatus()) {//签入状态，点击签出
                        changeSignInSignOutStatus("0", "1", null);
                    } else if (workStatus.isSignOutStatus()) {//签出状态，点击签入
                        changeSignInSignOutStatus("1", "1", null);
                    }
                }
                break;

            // Same toggle as the buttons above, but it reads the sign state from the personal-info
            // dataBean instead of workStatus.
            case R.id.iv_signin_signout:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (dataBean != null) {
                    if (dataBean.isSignIn()) {//签入状态，点击签出
                        changeSignInSignOutStatus("0", "1", null);
                    } else if (dataBean.isSignOut()) {//签出状态，点击签入
                        changeSignInSignOutStatus("1", "1", null);
                    }
                }
                break;

            case R.id.tv_work://上班
                // Uses its own 1000 ms double-click window for this view. The request is only sent
                // after the user confirms the notice, and mNumber goes back to 1 so no earlier
                // retry count carries over.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_work, 1000)) return;
                XPopupUtils.popNoticeAtCenter(this, true, "", getString(R.string.sure_to_work), getString(R.string.cancel_1), getString(R.string.sure_1), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mNumber = 1;
                        applyWork();
                    }
                });
                break;

            case R.id.tv_rest://小休
                // A rest request is sent straight away without a confirmation, again starting at
                // attempt 1.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_rest, 1000)) return;
                mNumber = 1;
                applyRest();
                break;

            case R.id.back:
                finish();
                break;
            case R.id.layout_holiday:
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(MyInformationActivity.this, HolidayActivity.class));
                }
                break;
            case R.id.layout_remittance:

                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(MyInformationActivity.this, CodOrderActivity.class));
                }

                break;
            case R.id.layout_remitted:
                if (!ButtonUtils.isFastDoubleClick()) {
                    RemittanceLogListActivity.startActivity(this);
                }
                break;
            case R.id.rl_complain_order:
                if (ButtonUtils.isFastDoubleClick()) return;
                ComplainOrderListActivity.start(this, "", "");
                break;

            case R.id.tv_refer_rider://推荐骑手
                if (ButtonUtils.isFastDoubleClick()) return;
                if (dataBean == null || TextUtils.isEmpty(dataBean.invite_page_url)) return;
                WebViewActivity.start(this, dataBean.invite_page_url, "");
                break;

            case R.id.layout_delivery_area:
                if (ButtonUtils.isFastDoubleClick()) return;
                // The map screen only opens once personal info has loaded, although nothing from
                // dataBean is passed to it.
                if (dataBean == null) return;
                ShowLocationByMapBoxActivity.start(this);
                break;
            case R.id.rl_choose_language:
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(MyInformationActivity.this, ChooseLanguageActivity.class));
                }
                break;
            case R.id.rl_history_order:
                if (ButtonUtils.isFastDoubleClick()) return;
                // Opens the order list with all three filters null.
                MyOrderListActivity.start(this, null, null, null);
                break;
            case R.id.tv_rule_description:
                if (!ButtonUtils.isFastDoubleClick()) {
                    RegulationListActivity.startActivity(this);
                }
                break;
            case R.id.rl_version_update:
                // Checks for an update on every tap, without the double-click guard the other rows
                // use.
                versionUpdate(1);
                break;
            case R.id.user_pass:
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(MyInformationActivity.this, ChangePwdActivity.class));
                }
                break;
            case R.id.bt_account_exit:
                //账号退出
                SPUtil.put(Constant.USER_DATA, "");
                EventBus.getDefault().post(new EventBusModel("close_main_activity"));
                startActivity(new Intent(MyInformationActivity.this, LoginActivity.class));
                EventBus.getDefault().post(new EventBusModel("close_websocket"));
                finish();
                break;
            case R.id.rl_task:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Passes the task text currently shown, so it reflects the last personal-info
                    // response or the layout default.
                    startActivity(new Intent(MyInformationActivity.this, TaskActivity.class)
                            .putExtra("taskMoney", tv_task.getText().toString())
                            .putExtra("employee_type", mType)
                            .putExtra("is_fulltime", mIsFulltime)
                    );
                }
                break;
            case R.id.rl_income:
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(MyInformationActivity.this, IncomeActivity.class));
                }
                break;
            case R.id.rl_income_rank:
                if (ButtonUtils.isFastDoubleClick()) return;
                // Only requires the public parameters to be loaded. The url passed is rankUrl from
                // personal info, which may still be empty.
                if (App.publicParamsModel != null) {
                    Intent intent = new Intent(MyInformationActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.user_income_rank));
                    intent.putExtra("url", rankUrl);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tel_phone:
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (App.publicParamsModel != null) {
                        String rider_service_phone = App.publicParamsModel.getData().getRider_service_phone();
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call. The number comes from the public parameters loaded elsewhere.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rider_service_phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Sends platform "2", the installed version code and type "3" to the version check. A returned
     * sign of "1" opens UpdateDialogActivity with the info as a Serializable extra. No data, or
     * any other sign, shows the latest-version toast. The dialog is only started while
     * isValidContext holds.
     */
    private void versionUpdate(final int type) {
        Map map = new HashMap();
        map.put("platform", "2");
        map.put("number", "" + CommentUtil.getVersionCode(this));
        map.put("type", "3");
        HttpUtils.POST("/index.php/api/common/checkVersion", map, CheckUpdateInfoVO.class, new Callback<CheckUpdateInfoVO>() {
            @Override
            public void onSucceed(String json, String code, CheckUpdateInfoVO checkUpdateInfoVO) {
                // Stored in the field, not a local variable, so a later "updateVersion" event can
                // act on this result.
                checkUpdateInfo = checkUpdateInfoVO.data;
                if (checkUpdateInfo == null || !"1".equals(checkUpdateInfo.sign)) {
                    //已是最新版本
                    CommentUtil.showSingleToast(getString(R.string.last_version));
                } else {
                    if (isValidContext()) {
                        //系统更新弹窗
                        Intent intent = new Intent(MyInformationActivity.this, UpdateDialogActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("checkUpdateInfo", checkUpdateInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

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


    /**
     * 收到更新版本事件后下载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        // Runs on the main thread. Only the code "updateVersion" triggers any work, and it uses
        // the info kept by the last versionUpdate call.
        String code = eventBusModel.getCode();
        switch (code) {
            case "updateVersion":
                download(checkUpdateInfo);
                break;
        }
    }

    private void download(CheckUpdateInfo info) {

    }

    private void uploadImage(String avatorData) {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            Map<String, String> fileMap = new HashMap<>();
            fileMap.put("avator", avatorData);
            HttpUtils.POST_WHITH_UPLOAD("/index.php/api/rider/modifyHeadpic", map, fileMap, new HashMap<String, List<String>>(), false, HeadImageModel.class, new Callback<HeadImageModel>() {
                @Override
                public void onSucceed(String json, String code, HeadImageModel headImageModel) {
                    CommentUtil.showSingleToast(CommentUtil.getString(R.string.update_head_pic_success));
                    //更新内存和sp头像地址
                    String avatorPic = headImageModel.getData().getAvator();
                    dataModelData.setAvator(avatorPic);
                    String userData = SPUtil.getString(Constant.USER_DATA);
                    if (!TextUtils.isEmpty(userData)) {
                        UserDataModel dataModel = JSONObject.parseObject(userData, UserDataModel.class);
                        dataModel.getData().setAvator(avatorPic);
                        String newUserData = JSONObject.toJSONString(dataModel);
                        SPUtil.put(Constant.USER_DATA, newUserData);
                    }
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
     * Sends a sign change: status "1" signs in and "0" signs out. isCheck "1" is the first
     * attempt, on which the server may warn; "0" is sent after the user has accepted a warning. A
     * code is added only when one was entered. A progress dialog stays up until the success,
     * other-status or failure callback dismisses it.
     */
    private void changeSignInSignOutStatus(String status, String isCheck, String inputCode) {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            map.put("status", status);//签入状态（0表示签出，1表示签入）
            map.put("is_check", isCheck);
            if (!TextUtils.isEmpty(inputCode)) {
                map.put("code", inputCode);
            }
            setProgressDialog(Constant.LOADING);
            showProgressDialog();
            HttpUtils.POST(1, "/index.php/api/Rider/updateSignStatus", map, false, SignStatusModel.class, new Callback<SignStatusModel>() {
                @Override
                public void onSucceed(String json, String code, SignStatusModel signStatusModel) {
                    dismissProgressDialog();
                    // Fetches the sign status again so the buttons repaint to the new state before
                    // any navigation.
                    getSignStatus();
                    if (signStatusModel.isDescNoNull()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCenterSuccessToast(signStatusModel.getDesc());
                            }
                        });
                    }
                    // After a sign-in this screen always finishes. A response that carries a
                    // regulation reference goes through regulationReadStatus; otherwise a refresh
                    // event is posted and the order list opens. A sign-out only posts the refresh
                    // event and stays on this screen.
                    if (status.equals("1")) {
                        if (signStatusModel.getData() != null && signStatusModel.getData().getRegulation() != null && signStatusModel.getData().getRegulation().reference != null) {
                            //打开最新规定
                            regulationReadStatus(new Gson(), signStatusModel.getData().getRegulation());
                        } else {
                            EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                            startActivity(new Intent(MyInformationActivity.this, RodOrderListActivity.class));
                        }
                        finish();
                    } else if (status.equals("0")) {
                        EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                    }
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    dismissProgressDialog();
                    // Non-success replies are parsed again from the raw JSON. 301 with the late or
                    // early flag opens the dialog that matches the status sent, 302 asks for a
                    // verification code, and 400 reports too-frequent requests. Malformed JSON is
                    // only printed, and no dialog appears.
                    try {
                        Gson gson = new Gson();
                        SignStatusModel signStatusModel = gson.fromJson(json, SignStatusModel.class);
                        if (code.equals("301")) {
                            if (signStatusModel.lateOrLeaveEarly()) {
                                if (status.equals("0")) {//签出状态点击签出（早退）
                                    if (signStatusModel.isDescNoNull()) {
                                        showLeaveEarlyDialog(signStatusModel.getDesc());
                                    }
                                } else if (status.equals("1")) {//签入状态点击签入（迟到）
                                    if (signStatusModel.isDescNoNull()) {
                                        showLateDialog(signStatusModel.getDesc(), inputCode);
                                    }
                                }
                            }
                        } else if (code.equals("302")) {
                            //短信验证图形验证码
                            if ("09000000001".equals(dataModelData.getMobile())) {
                                //指定账号跳过验证码
                                changeSignInSignOutStatus("1", "1", "1234");
                            } else {
                                // Opens the code dialog with the server's text and
                                // again_remain_time as its countdown. A code entered there resends
                                // the sign-in with is_check "1".
                                verificationCodeDialog(signStatusModel.getDesc(), signStatusModel.getData().again_remain_time);
                            }
                        } else if (code.equals("400")) {//接口相对较为频繁
                            if (signStatusModel.isDescNoNull()) {
                                showFrequentlySigninDialog(signStatusModel.getDesc());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    dismissProgressDialog();
                    if (e != null) {
                        ToastUtil.showToast(MyInformationActivity.this, e.getMessage());
                    }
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

    //接口相对较为频繁
    private void showFrequentlySigninDialog(String desc) {
        // One-button notice whose confirm button does nothing, so the user has to tap again later.
        XPopupUtils.popNoticeAtCenter(this, false, "", desc, "", getString(R.string.sure_1), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    //签入状态点击签入（迟到）
    private void showLateDialog(String desc, String inputCode) {
        // Confirming resends the sign-in with is_check "0" so the server can accept it despite the
        // lateness, keeping whatever code was entered before. It is sent only if workStatus still
        // shows the rider as signed out.
        XPopupUtils.popNoticeAtCenter(this, false, "", desc, "", getString(R.string.sure_1), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workStatus != null && workStatus.isSignOutStatus()) {//签出状态，点击签入
                    try {
                        //迟到再重复判断一次
                        if ("09000000001".equals(dataModelData.getMobile())) {
                            changeSignInSignOutStatus("1", "0", "1234");
                        } else {
                            changeSignInSignOutStatus("1", "0", inputCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //签出状态点击签出（早退）
    private void showLeaveEarlyDialog(String desc) {
        // The first listener goes with the sure_1 label passed first and resends the sign-out with
        // is_check "0". It only does so if workStatus still shows the rider as signed in. The
        // second listener, paired with cancel, does nothing.
        XPopupUtils.popNoticeAtCenter2(this, true, "", desc, getString(R.string.sure_1), getString(R.string.cancel_1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workStatus != null && workStatus.isSignInStatus()) {//签入状态，点击签出
                    changeSignInSignOutStatus("0", "0", null);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void changeworkstatus(String workStatus) {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            map.put("status", workStatus);
            HttpUtils.POST(1, "/index.php/api/rider/changeWorkStatus", map, false, HeadImageModel.class, new Callback<HeadImageModel>() {
                @Override
                public void onSucceed(String json, String code, HeadImageModel headImageModel) {
                    CommentUtil.showSingleToast("" + headImageModel.getDesc());
                    getPersonalInfo();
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

    private void getworkstatus() {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            HttpUtils.POST(1, "/index.php/api/rider/getWorkStatus", map, false, HeadImageModel.class, new Callback<HeadImageModel>() {
                @Override
                public void onSucceed(String json, String code, HeadImageModel headImageModel) {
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

    /*获取骑手签入和签出状态*/
    private void getSignStatus() {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            HttpUtils.POST(1, "/index.php/api/Rider/getSignStatus", map, false, WorkStatusModel.class, new Callback<WorkStatusModel>() {
                @Override
                public void onSucceed(String json, String code, WorkStatusModel workStatusModel) {
                    if (workStatusModel != null) {
                        workStatus = workStatusModel.getData();
                        // A missing sign value leaves every button unchanged. A signed-in rider
                        // with no working value keeps whatever visibility the work row already
                        // had.
                        if (workStatus != null && workStatus.isSignStatusNoNull()) {
                            if (workStatus.isSignInStatus()) {//已签入
                                // "#373737" with white text marks the active state; "#F2F2F7" with
                                // "#373737" text marks the one the user can switch to.
                                tvSignIn.getDelegate().setBackgroundColor(Color.parseColor("#373737"));
                                tvSignIn.getDelegate().setTextColor(getResources().getColor(R.color.white));
                                tvSignIn.setEnabled(false);
                                tvSignOut.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F7"));
                                tvSignOut.getDelegate().setTextColor(Color.parseColor("#373737"));
                                tvSignOut.setEnabled(true);
                                if (workStatus.isWorkingStatusNoNull()) {
                                    layoutWorkStatus.setVisibility(View.VISIBLE);
                                    if (workStatus.isWorking()) {//工作时
                                        tvWork.getDelegate().setBackgroundColor(Color.parseColor("#373737"));
                                        tvWork.getDelegate().setTextColor(getResources().getColor(R.color.white));
                                        tvWork.setEnabled(false);
                                        tvRest.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F7"));
                                        tvRest.getDelegate().setTextColor(Color.parseColor("#373737"));
                                        tvRest.setEnabled(true);
                                    } else if (workStatus.isRest()) {//小休时
                                        tvWork.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F7"));
                                        tvWork.getDelegate().setTextColor(Color.parseColor("#373737"));
                                        tvWork.setEnabled(true);
                                        tvRest.getDelegate().setBackgroundColor(Color.parseColor("#373737"));
                                        tvRest.getDelegate().setTextColor(getResources().getColor(R.color.white));
                                        tvRest.setEnabled(false);
                                    }
                                }
                            } else if (workStatus.isSignOutStatus()) {//已签出
                                tvSignIn.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F7"));
                                tvSignIn.getDelegate().setTextColor(Color.parseColor("#373737"));
                                tvSignIn.setEnabled(true);
                                tvSignOut.getDelegate().setBackgroundColor(Color.parseColor("#373737"));
                                tvSignOut.getDelegate().setTextColor(getResources().getColor(R.color.white));
                                tvSignOut.setEnabled(false);
                                // Work and rest only apply while signed in, so signing out hides
                                // their row.
                                layoutWorkStatus.setVisibility(View.GONE);
                            }
                        }
                    }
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

    /*申请上班*/
    private void applyWork() {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            map.put("number", String.valueOf(mNumber));
            map.put("status", "1");
            HttpUtils.POST(1, "/index.php/api/Rider/changeWorkStatusNew", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    getSignStatus();
                    Gson gson = new Gson();
                    // The success callback is typed as BaseVO, which has no regulation field, so
                    // the raw JSON is parsed a second time into ChangeWorkStatusNew to read it.
                    ChangeWorkStatusNew cwsn = gson.fromJson(json, ChangeWorkStatusNew.class);
                    if (cwsn != null && cwsn.data != null && cwsn.data.regulation != null && cwsn.data.regulation.reference != null) {
                        regulationReadStatus(gson, cwsn.data.regulation);
                    } else {
                        // With no regulation to check, the refresh event is posted before any
                        // navigation to the order list.
                        EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                        if ("09000000001".equals(dataModelData.getMobile())) return;
                        startActivity(new Intent(MyInformationActivity.this, RodOrderListActivity.class));
                    }

                }

                @Override
                public void onOtherStatus(String json, String code) {
                    if (code.equals("400") && !TextUtils.isEmpty(json)) {
                        ApplyWorkModel applyWorkModel = new Gson().fromJson(json, ApplyWorkModel.class);
                        if (applyWorkModel != null && applyWorkModel.isDataNoNull() && applyWorkModel.getData().isErrorListNoNull()) {
                            for (ApplyWorkModel.DataBean.ErrorBean errorBean : applyWorkModel.getData().getError()) {
                                // Several errors open several stacked dialogs, and confirming each
                                // one triggers its own retry with a higher number.
                                showWorkTimeDialog(errorBean.getContent());
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    if (e != null) {
                        ToastUtil.showToast(MyInformationActivity.this, e.getMessage());
                    }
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
     * Decides between opening the regulation and going to the order list. When the stored
     * reference equals the new one and is marked read, it posts the refresh event and opens the
     * order list. When the same regulation is stored but unread, it opens that regulation. A
     * different or missing record is replaced by the new one, which is then opened.
     */
    private void regulationReadStatus(Gson gson, RegulationIdVO regulationVo) {
        // When no record is stored, the parse gives null and the outer else branch below saves the
        // new regulation.
        RegulationIdVO regulationIdVO_SP = gson.fromJson(SPUtil.getString(Constant.REGULATION_KEY), RegulationIdVO.class);
        if (regulationIdVO_SP != null) {
            if (regulationIdVO_SP.reference.equals(regulationVo.reference)) {//是同一条规定

                if (regulationIdVO_SP.isReaded) {//已读
                    EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                    startActivity(new Intent(MyInformationActivity.this, RodOrderListActivity.class));
                } else {//未读，进入规定
                    RegulationInfoActivity.startActivity(MyInformationActivity.this, regulationVo.id, true);
                }
            } else {//有新规定，进入规定
                // The new regulation is stored as sent by the server, so its read flag starts as
                // whatever the response carried.
                SPUtil.put(Constant.REGULATION_KEY, gson.toJson(regulationVo));
                RegulationInfoActivity.startActivity(MyInformationActivity.this, regulationVo.id, true);
            }
        } else {//本地无记录，保存后进入规定
            SPUtil.put(Constant.REGULATION_KEY, gson.toJson(regulationVo));
            RegulationInfoActivity.startActivity(MyInformationActivity.this, regulationVo.id, true);
        }
    }

    //显示上班次数
    private void showWorkTimeDialog(String desc) {
        XPopupUtils.popNoticeAtCenter(this, false, "", desc, "", getString(R.string.sure_1), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each confirm sends the next attempt number. If attempt 1 came back with 400,
                // confirming sends 2, and a further 400 would lead to 3.
                mNumber++;
                applyWork();
            }
        });
    }

    /*申请小休*/
    private void applyRest() {
        if (dataModelData != null) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", dataModelData.getUid());
            map.put("number", String.valueOf(mNumber));
            map.put("status", "0");
            HttpUtils.POST(1, "/index.php/api/Rider/changeWorkStatusNew", map, false, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSucceed(String json, String code, BaseVO baseVO) {
                    getSignStatus();
                    EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
                }

                @Override
                public void onOtherStatus(String json, String code) {
                    if (code.equals("400") && !TextUtils.isEmpty(json)) {
                        ApplyRestModel applyRestModel = new Gson().fromJson(json, ApplyRestModel.class);
                        if (applyRestModel != null && applyRestModel.isDataNoNull() && applyRestModel.getData().isErrorListNoNull()) {
                            for (ApplyRestModel.DataBean.ErrorBean errorBean : applyRestModel.getData().getError()) {
                                if (errorBean.isTypeNoNull()) {
                                    // Every branch also needs non-null content, so an error
                                    // without text opens no dialog.
                                    if (errorBean.getType().equals("1")) {//当次小休时长到达保底时长
                                        if (errorBean.isContentNoNull()) {
                                            showAlreadyRestDurationRemindDialog(errorBean.getContent());
                                        }
                                    } else if (errorBean.getType().equals("2")) {//当次小休时长到达累计休息时长
                                        if (errorBean.isContentNoNull()) {
                                            showAlreadyRestTotalDurationRemindDialog(errorBean.getContent());
                                        }
                                    } else {
                                        if (errorBean.isContentNoNull()) {
                                            showNoRestDialog(errorBean.getContent());
                                        }
                                    }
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

    }

    //当次小休时长到达保底时长
    private void showAlreadyRestDurationRemindDialog(String desc) {
        // Listeners follow the label order cancel then sure. Cancel does nothing, and sure raises
        // mNumber and sends the rest request again.
        XPopupUtils.popNoticeAtCenter(this, true, "", desc, getString(R.string.cancel_1), getString(R.string.sure_1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumber++;
                applyRest();//小休+1
            }
        });
    }

    //当次小休时长到达累计休息时长
    private void showAlreadyRestTotalDurationRemindDialog(String desc) {
        // popNoticeAtCenter2 takes sure first, so here the first listener is the retry and the
        // second, paired with cancel, does nothing.
        XPopupUtils.popNoticeAtCenter2(this, true, "", desc, getString(R.string.sure_1), getString(R.string.cancel_1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumber++;
                applyRest();//小休+1
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    //超额再次小休，系统无法通过
    private void showNoRestDialog(String desc) {
        // Informational only; confirming sends nothing and mNumber stays as it was.
        XPopupUtils.popNoticeAtCenter(this, false, "", desc, "", getString(R.string.sure_1), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /*短信验证图形验证码*/
    private void verificationCodeDialog(String desc, int timer) {
        // Dismissing only while isValidContext holds avoids touching a window whose activity is
        // already gone.
        if (dialog != null && isValidContext()) dialog.dismiss();
        dialog = new VerificationCodeDialog(this);
        dialog.setTitle(desc);
        dialog.setTimer(timer);
        dialog.setUid(dataModelData.getUid());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        dialog.setOnInputCodeListener(new VerificationCodeDialog.OnInputCodeListener() {
            @Override
            public void onSingIn(String inputCode) {
                changeSignInSignOutStatus("1", "1", inputCode);
            }
        });
        // The window attributes are read after show(), then the width is forced to 280 dp
        // converted to pixels.
        if (dialog != null && isValidContext()) {
            dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) CommentUtil.dpToPx(280);
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
