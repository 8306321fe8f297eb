/*
 * Collects an SMS verification code and runs a resend countdown on the send-code button. The
 * caller sets the user id and an initial wait in seconds, then show() starts the countdown, and
 * the send-code button stays disabled while it runs. Tapping send posts the uid to the server,
 * whose reply supplies a new wait and restarts the countdown. The confirm button hands the typed
 * code to the OnInputCodeListener and closes the dialog. dismiss stops the timer, so no tick
 * touches the view after closing.
 */
package com.bs.rider.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.SignStatusModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class VerificationCodeDialog extends Dialog {

    private Context context;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.dialog_left_btn)
    TextView mLeftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.et_check_code)
    RadiusEditText mEtCheckCode;

    /**
     * The running countdown, or null when none is running. startTimeCount and dismiss both cancel
     * it before replacing or dropping it.
     */
    private TimeCount mTimeCount;
    /**
     * Remaining wait in seconds, set by setTimer or by the send-code reply. A negative value means
     * no countdown is started.
     */
    private int again_remain_time;

    /**
     * Sent as the "uid" form field in sendCode; it stays null until setUid is called.
     */
    private String uid;

    public VerificationCodeDialog(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public VerificationCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        View view = View.inflate(context, R.layout.dialog_verification_code, null);
        // The layout view is set on the window before binding, so ButterKnife finds all five views
        // in it.
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);

        mLeftBtn.setOnClickListener(v -> dismiss());
        mRightBtn.setOnClickListener(v -> {
            // The check trims, so whitespace-only input is refused, but the listener still gets
            // the text untrimmed.
            if (TextUtils.isEmpty(getCheckCode().trim())) {
                ToastUtil.showToast(context, "Please enter the code");
            } else {
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onSingIn(getCheckCode());
                }
                dismiss();
            }
        });
        tv_send_code.setOnClickListener(v -> {
            sendCode();
        });
    }

    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }

    public void setTimer(int time) {
        // Only stored here; the countdown starts on the next show() or after a successful resend.
        again_remain_time = time;
    }

    private void startTimeCount() {
        // Cancelling the old timer first keeps two countdowns from writing to the same button.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (again_remain_time >= 0) {
            // Seconds become milliseconds with a one-second tick: a value of 60 gives a 60000 ms
            // timer that ticks about once a second.
            mTimeCount = new TimeCount(again_remain_time * 1000, 1000);
            mTimeCount.start();
        }
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /*******************************************************************
     *                                                                 回调事件
     *******************************************************************/

    private OnInputCodeListener mOnInputCodeListener;

    public void setOnInputCodeListener(OnInputCodeListener listener) {
        mOnInputCodeListener = listener;
    }

    public interface OnInputCodeListener {
        void onSingIn(String value);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is cancelled after the window is dismissed and then set to null, so a later
        // show() starts from a fresh timer.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @Override
    public void show() {
        super.show();
        // The countdown starts only once the dialog is on screen, using the value last set by
        // setTimer.
        startTimeCount();
    }

    /*******************************************************************
     *                                                                 获取验证码
     *******************************************************************/

    public String getCheckCode() {
        // Returns the raw field text, spaces included.
        return mEtCheckCode.getText().toString();
    }

    /*******************************************************************
     *                                                                 倒计时
     *******************************************************************/

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Each tick re-disables the button, so it stays unclickable for the whole countdown.
            // For example, 42300 ms left shows 42 followed by the re_send string.
            tv_send_code.setClickable(false);
            tv_send_code.setText((l / 1000) + CommentUtil.getString(R.string.re_send));
        }

        @Override
        public void onFinish() {
            // Re-enabling happens only here, when the countdown runs out.
            tv_send_code.setText(CommentUtil.getString(R.string.get_sms_again));
            tv_send_code.setClickable(true);
        }
    }

    /*******************************************************************
     *                                                                 重新发送验证码
     *******************************************************************/

    private void sendCode() {

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        HttpUtils.POST(1, "api/Rider/sendCode", map, false, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onOtherStatus(String status, String v) {

            }

            @Override
            public void onSucceed(String succeedResult, String currentTime, BaseVO entity) {
                // The raw reply is parsed again as SignStatusModel to read its desc message and
                // its data's again_remain_time. The wait it returns then restarts the countdown.
                SignStatusModel signStatusModel = new Gson().fromJson(succeedResult, SignStatusModel.class);
                Toast.makeText(context, signStatusModel.getDesc(), Toast.LENGTH_SHORT).show();
                again_remain_time = signStatusModel.getData().again_remain_time;
                startTimeCount();
            }

            @Override
            public void onFailed(Throwable e) {
                // A failed request only shows a network toast and leaves the button state as it
                // was.
                ToastUtil.showToast(context, CommentUtil.getString(R.string.please_check_the_network));
            }

            @Override
            public void onFinish() {

            }
        });

    }

}
