/*
 * Shows one regulation document, fetched from the server as HTML. In forced-read mode the rider
 * must reach its end and wait out a ten-second countdown before confirming it was read. The
 * document id and the forced-read flag come from the launch intent, and cached user data supplies
 * the uid for the request. After the content is rendered, the countdown starts at once if the text
 * fits without scrolling; otherwise it starts when the scroll reaches the bottom. Confirming marks
 * the stored regulation record as read, posts a refresh event, opens the order list and closes
 * this screen.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.RegulationIdVO;
import com.bs.rider.model.RegulationInfoVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.imggetter.CustomerImageGetter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegulationInfoActivity extends BaseButterKnifeActivity {

    @BindView(R.id.base_back_tv)
    TextView mBase_back_tv;
    @BindView(R.id.base_title_tv)
    TextView mBase_title_tv;
    @BindView(R.id.tv_content)
    TextView mTv_content;
    @BindView(R.id.sl_content)
    NestedScrollView mScrollView;
    @BindView(R.id.btn_make_read)
    TextView mBtnMakeRead;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.rl_regulation_read)
    RelativeLayout rl_regulation_read;

    private UserDataModel.DataBean userDataModelData;
    /**
     * Static, so it is shared across instances of this screen. initEvent assigns a new one and
     * onDestroy cancels and clears whatever is current.
     */
    private static CountDownTimer timer;
    /**
     * Set on each tick and cleared on finish or destroy. It stops the scroll handler from
     * restarting or relabelling a countdown that is still running.
     */
    private volatile boolean timerIsRunning = false;
    /**
     * In forced-read mode the back arrow is hidden, the confirm button is shown, and system back
     * is ignored.
     */
    private boolean mIsForeRead = false;
    private String id = "";

    public static void startActivity(Context context, String id, boolean isForeReadRegulation) {
        Intent intent = new Intent(context, RegulationInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isForeRead", isForeReadRegulation);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulation_info;
    }

    @Override
    protected void initData() {
        // With no cached user JSON, userDataModelData stays null and the request sends an empty
        // uid.
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            userDataModelData = userDataModel.getData();
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mIsForeRead = intent.getBooleanExtra("isForeRead", false);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .barColor(R.color.black)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initEvent() {
        mBase_back_tv.setOnClickListener(v -> finish());
        // INVISIBLE rather than GONE keeps the arrow's space in the title bar. A failed or empty
        // load makes it visible again.
        if (mIsForeRead) {
            mBase_back_tv.setVisibility(View.INVISIBLE);
            mBtnMakeRead.setVisibility(View.VISIBLE);
        } else {
            mBase_back_tv.setVisibility(View.VISIBLE);
        }
        // Saves the read flag, notifies listeners, opens the order list, then finishes so this
        // screen is not left in the back stack.
        mBtnMakeRead.setOnClickListener(v -> {
            setRegulationRead();
            EventBus.getDefault().post(new EventBusModel("Refresh_GARB_and_work_display_status"));
            startActivity(new Intent(RegulationInfoActivity.this, RodOrderListActivity.class));
            finish();
        });
        // 10000 ms in 1000 ms steps. Each tick shows the remaining whole seconds. For example,
        // 7400 ms left gives 7400 / 1000 = 7, shown as "(7)". When the countdown finishes, the
        // button is enabled.
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerIsRunning = true;
                String learnText = String.format(getResources().getString(R.string.complete_learning_functions) + "(%d)", millisUntilFinished / 1000);
                mBtnMakeRead.setText(learnText);
            }

            @Override
            public void onFinish() {
                timerIsRunning = false;
                // In forced-read mode this is the only place the button is re-enabled after
                // getUrlData disables it.
                mBtnMakeRead.setEnabled(true);
                mBtnMakeRead.setBackground(getResources().getDrawable(R.drawable.shape_corner_10dp_solid_2890ff));
                mBtnMakeRead.setText(R.string.complete_learning_functions);
            }

        };
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Runs on every scroll change and treats the bottom as reached when scrollY is at
            // least the child height minus the viewport height. For example, with a 3000 px child
            // in a 1200 px view, that happens at scrollY 1800.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 如果滑动到底部
                if (mScrollView.getScrollY() >= (mScrollView.getChildAt(0).getHeight() - mScrollView.getMeasuredHeight())) {
                    // Returns while counting down, so the label is not reset in the middle of a
                    // count.
                    if (timerIsRunning) return;
                    mBtnMakeRead.setText(R.string.complete_learning_functions);
                    // Requiring a disabled button means that, once the countdown has finished,
                    // scrolling back to the bottom does not start it again.
                    if (timer != null && !timerIsRunning && !mBtnMakeRead.isEnabled()) {
                        timer.start();
                    }
                }
            }
        });
    }

    /**
     * 将制度阅读标识改为true
     */
    private static void setRegulationRead() {
        // Gson returns null for a null or empty stored string. In that case nothing is written
        // back and no read flag is saved.
        String regulationIdStr = SPUtil.getString(Constant.REGULATION_KEY);
        Gson gson = new Gson();
        RegulationIdVO regulationIdHasRead = gson.fromJson(regulationIdStr, RegulationIdVO.class);
        if (regulationIdHasRead != null) {
            regulationIdHasRead.isReaded = true;
            SPUtil.put(Constant.REGULATION_KEY, gson.toJson(regulationIdHasRead));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the screen is destroyed.
        if (timer != null) {
            timerIsRunning = false;
            timer.cancel();
            timer = null;

        }
    }

    @Override
    public void onBackPressed() {
        // In forced-read mode system back does nothing. Only the confirm button, or the back arrow
        // shown after a failed load, leaves the screen.
        if (!mIsForeRead) {
            super.onBackPressed();
        }
    }

    @Override
    public void loadData() {
        getUrlData();
    }

    /**
     * 获取制度详情数据
     */
    private void getUrlData() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty uid when no user was cached.
        map.put("uid", userDataModelData != null ? userDataModelData.getUid() : "");
        map.put("id", id);
        // Paired with dismissProgressDialog in the callback's onFinish.
        showProgressDialog();
        HttpUtils.POST(1, "api/rider/regulationInfo", map, false, RegulationInfoVO.class, new Callback<RegulationInfoVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String url, String code, RegulationInfoVO responseBody) {
                // A null body or null data is handled like empty content: the no-data view is
                // shown.
                if (responseBody != null && responseBody.data != null) {
                    mBase_title_tv.setText(responseBody.data.title);
                    if (!TextUtils.isEmpty(responseBody.data.content)) {
                        // The image getter is given the text view so that images inside the HTML
                        // can be drawn in it.
                        Spanned htmlSpan=Html.fromHtml(responseBody.data.content,new CustomerImageGetter(RegulationInfoActivity.this,mTv_content),null);
                        mTv_content.setText(htmlSpan);
                        if (mIsForeRead) {
                            // Stays disabled until the countdown's onFinish enables it.
                            mBtnMakeRead.setEnabled(false);
                            rl_regulation_read.setVisibility(View.VISIBLE);
                            // Posting defers the check until the new text has been laid out, so
                            // its measured height is current. If the scroll view is at least as
                            // tall as the text (say 1500 px against 900 px), no scroll can reach
                            // the bottom, so the countdown starts here instead.
                            mTv_content.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mScrollView.getHeight() >= mTv_content.getMeasuredHeight()) {
                                        if (timer != null && !timerIsRunning && !mBtnMakeRead.isEnabled()) {
                                            timer.start();
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // With no content there is nothing to confirm, so the read area is hidden.
                        // In forced-read mode the back arrow is restored as the way out.
                        ll_no_data.setVisibility(View.VISIBLE);
                        rl_regulation_read.setVisibility(View.GONE);
                        if (mIsForeRead) {
                            mBase_back_tv.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rl_regulation_read.setVisibility(View.GONE);
                    if (mIsForeRead) {
                        mBase_back_tv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onOtherStatus(String url, String code) {
                // A non-success status from the server gets the same no-data handling.
                ll_no_data.setVisibility(View.VISIBLE);
                rl_regulation_read.setVisibility(View.GONE);
                if (mIsForeRead) {
                    mBase_back_tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A failed request gets the same no-data handling as an empty result.
                ll_no_data.setVisibility(View.VISIBLE);
                rl_regulation_read.setVisibility(View.GONE);
                if (mIsForeRead) {
                    mBase_back_tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened before the request was sent.
                dismissProgressDialog();
            }
        });
    }
}
